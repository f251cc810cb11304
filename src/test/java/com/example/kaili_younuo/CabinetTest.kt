/*
 * Robolectric tests of the cabinet dashboard: paging and online state, controls, fault records,
 * renaming, unbinding, and controls that take no input while a cabinet is off. Each test seeds a
 * user and cabinets through cabinets and logs in through logIn. It then acts on the screen and
 * reads the result both from views, with text, and from the cabinet server, with state.
 * forgetTheLogin runs before each login and after each test, so one test's saved login does not
 * carry into the next.
 */
package com.example.kaili_younuo

import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.kaili_younuo.mvp.model.bean.UserInfo
import com.example.kaili_younuo.ui.activity.DeviceActivity
import com.example.kaili_younuo.ui.activity.DeviceNameActivity
import com.example.kaili_younuo.ui.activity.HomeActivity
import com.example.kaili_younuo.ui.activity.MessageActivity
import com.example.kaili_younuo.ui.activity.SettingActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.PhoneHost
import stubs.StubDevice

/** J6 dashboard, J8 control, J9 fault records, J10 rename, J11 unbind. */
@RunWith(RobolectricTestRunner::class)
class CabinetTest {

    private val run = PhoneHost.withServers()
    private val phone = run.first
    private val servers = run.second

    @Test
    fun dashboardPagesThroughTheCabinetsAndFollowsTheirState() {
        val (_, b) = cabinets("13900000511", "Cellar A", "Cellar B")
        // This cabinet is added with an extra argument, and its page is read from device_name
        // rather than device_name_one.
        servers.cabinets.addCabinet("13900000511", "Cellar C", "2")
        logIn("13900000511")
        assertEquals("运行中", text("stuate"))
        phone.page("viewpager", 1)
        assertEquals("Cellar B", text("device_name_one"))
        servers.cabinets.setOnline(b.imei, false)
        // Going offline must switch the page to the offline text and layout and disable the power
        // switch.
        phone.until(what = "offline layout") { text("stuate") == "离线" && phone.view("wine_o").isShown }
        assertFalse(phone.view("device_switch").isEnabled)
        servers.cabinets.setOnline(b.imei, true)
        phone.until(what = "back online") { text("stuate") == "运行中" }
        phone.page("viewpager", 2)
        phone.until(what = "two rooms") { text("device_name") == "Cellar C" }
        // After recreation the pager must stay on the third page.
        phone.recreate()
        phone.settle(1000)
        assertEquals("Cellar C", text("device_name"))
    }

    @Test
    fun eachControlEndsInTheReportThatClosesTheSpinner() {
        val (a) = cabinets("13900000512", "Cellar")
        logIn("13900000512")
        phone.tap("device_switch")
        phone.until(what = "off") { phone.dialog() == null && text("stuate") == "待机" }
        assertEquals("00", state(a).switchState)
        phone.settle(1000) // the switch takes one tap in 800 ms
        phone.tap("device_switch")
        phone.until(what = "on") { phone.dialog() == null && text("stuate") == "运行中" }
        // Each button sets one light code, e.g. bt3 gives 02; the loop starts away from bt2, the
        // mode a cabinet starts in, and ends on it.
        for ((bt, mode) in listOf("bt3" to "02", "bt4" to "03", "bt1" to "00", "bt2" to "01")) {
            phone.tap(bt)
            // Each control counts as done only when the spinner dialog closes and the server
            // reports the new value.
            phone.until(what = "light $mode") { phone.dialog() == null && state(a).roomLight == mode }
            assertTrue((phone.view(bt) as RadioButton).isChecked)
        }
        phone.seek("sb", 17)
        phone.until(what = "17 ℃") { state(a).roomTempSet == 17 }
        phone.settle(500)
        assertEquals("17", text("device_temperature"))
        phone.tap("child_lock")
        phone.until(what = "locked") { phone.dialog() == null && state(a).vLock }
        assertEquals("已锁", text("child_lock_state"))
    }

    @Test
    fun aFaultShowsOnTheDashboardAndInTheRecords() {
        val (a) = cabinets("13900000513", "Cellar")
        logIn("13900000513")
        // A fault string like 温度传感器故障(E1) is expected to show split into the code line 故障代码 E1 and
        // the message without the bracket.
        servers.cabinets.raiseFault(a.imei, "温度传感器故障(E1)")
        phone.until(what = "fault") { text("error_number") == "故障代码 E1" }
        assertEquals("温度传感器故障", text("error_msg"))
        phone.tap("setting")
        phone.until(what = "settings") { phone.current is SettingActivity }
        assertTrue(phone.view("red_buttom").isShown)
        phone.tap("wine_message")
        phone.until(what = "records") { phone.current is MessageActivity && text("dev_msg") == "设备 WC-20 温度传感器故障(E1)" }
        phone.back()
        phone.back()
        servers.cabinets.raiseFault(a.imei, "压缩机故障(E3)")
        phone.until(what = "second fault") { text("error_number") == "故障代码 E3" }
        phone.tap("setting")
        phone.tap("wine_message")
        // Both faults are current, so neither row may show the wine_alpha view.
        phone.until(what = "both records") { phone.current is MessageActivity && (phone.view("device_msg") as RecyclerView).childCount == 2 }
        val rows = phone.view("device_msg") as RecyclerView
        assertTrue("a current fault is greyed", (0..1).none { rows.getChildAt(it).findViewById<View>(R.id.wine_alpha).isShown })
    }

    @Test
    fun aRenameShowsOnTheDashboard() {
        val (a) = cabinets("13900000514", "Cellar")
        logIn("13900000514")
        phone.tap("setting")
        phone.until(what = "settings") { phone.current is SettingActivity }
        phone.tap("wine_name_setting")
        phone.until(what = "rename") { phone.current is DeviceNameActivity }
        phone.type("new_name", "Wine Wall")
        phone.tap("finish_change")
        phone.until(what = "renamed") { phone.current is DeviceActivity && text("device_name_one") == "Wine Wall" }
        assertEquals("Wine Wall", state(a).alias)
    }

    @Test
    fun unbindingTheLastCabinetLandsOnHome() {
        cabinets("13900000515", "Cellar A", "Cellar B")
        logIn("13900000515")
        // Unbinding the first of two cabinets leaves the dashboard on the other one; unbinding the
        // last goes to home.
        unbindShown()
        phone.until(what = "the other cabinet") { phone.current is DeviceActivity && text("device_name_one") == "Cellar B" }
        unbindShown()
        phone.until(what = "home") { phone.current is HomeActivity }
        assertTrue(servers.rest.devicesOf("13900000515").isEmpty())
    }

    @Test
    fun theDashboardOpensOnAnOfflineOrFaultyCabinetsState() {
        val (a, b) = cabinets("13900000516", "Asleep", "Broken")
        servers.cabinets.setOnline(a.imei, false)
        servers.cabinets.raiseFault(b.imei, "压缩机故障(E3)")
        logIn("13900000516")
        assertEquals("离线", text("stuate"))
        assertFalse(phone.view("device_switch").isEnabled)
        phone.page("viewpager", 1)
        phone.until(what = "fault") { text("error_number") == "故障代码 E3" }
        // The faulty but online cabinet shows the standby text.
        assertEquals("待机", text("stuate"))
    }

    @Test
    fun controlsTakeNoInputUnlessTheCabinetRuns() {
        val (a) = cabinets("13900000517", "Cellar")
        logIn("13900000517")
        // Tapping the light mode that is already active must not send a command, so no dialog
        // opens.
        phone.tap("bt2") // the active light mode
        assertNull(phone.dialog())
        phone.tap("device_switch")
        phone.until(what = "off") { phone.dialog() == null && text("stuate") == "待机" }
        phone.tap("bt3")
        phone.seek("sb", 8)
        phone.tap("child_lock")
        phone.settle(1000)
        assertNull(phone.dialog())
        // With the cabinet off, none of the light, temperature or lock inputs may change the
        // server's state from its starting 01, 12 and unlocked.
        assertEquals(listOf("01", 12, false), state(a).let { listOf(it.roomLight, it.roomTempSet, it.vLock) })
    }

    @After
    fun forgetTheLogin() {
        UserInfo.login = false // UserInfo's preferences outlive a test in this JVM
    }

    /**
     * Adds the user, then one cabinet per alias in order, and returns the cabinets in that order
     * for destructuring.
     */
    private fun cabinets(number: String, vararg aliases: String): List<StubDevice> {
        servers.rest.addUser(number, "abc12345")
        return aliases.map { servers.cabinets.addCabinet(number, it) }
    }

    /** Logs in with the password screen and waits for the first page. */
    private fun logIn(number: String) {
        // Without this reset the app could skip the password screen and log in by itself.
        forgetTheLogin()
        phone.logIn(number, "abc12345")
        // Reads the first cabinet the server lists for the user; with no cabinet this throws.
        val first = servers.rest.devicesOf(number)[0].alias
        phone.until(what = "dashboard") { phone.current is DeviceActivity && text("device_name_one") == first }
    }

    /**
     * Taps unbind and confirms; each caller waits for the screen it expects next.
     */
    private fun unbindShown() {
        phone.tap("setting")
        phone.until(what = "settings") { phone.current is SettingActivity }
        phone.tap("unbind")
        phone.tapText("确定")
    }

    /**
     * Gives null instead of throwing when the view is missing or is not a TextView, so until
     * conditions can poll across screen changes.
     */
    private fun text(id: String) = runCatching { (phone.view(id) as TextView).text.toString() }.getOrNull()

    /**
     * Throws if the cabinet server keeps no state for the device's imei.
     */
    private fun state(d: StubDevice) = servers.cabinets.state(d.imei)!!
}
