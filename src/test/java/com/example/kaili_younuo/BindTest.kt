/*
 * Robolectric tests of the cabinet binding wizard: a user with no cabinet, on the cabinets' Wi-Fi,
 * scans over Bluetooth, picks a cabinet and sends it the Wi-Fi password. One test binds and names
 * a cabinet and checks it on the dashboard. The other starts with nothing in range, rescans and
 * sends a wrong password to reach the failure screen. CabinetBle is built on servers.cabinets, so
 * a cabinet that comes in range is one the servers also know.
 */
package com.example.kaili_younuo

import com.example.kaili_younuo.ui.activity.DeviceActivity
import com.example.kaili_younuo.ui.activity.DeviceAddActivity
import com.example.kaili_younuo.ui.activity.DeviceConnectFiledActivity
import com.example.kaili_younuo.ui.activity.DeviceConnectSuccessActivity
import com.example.kaili_younuo.ui.activity.HomeActivity
import com.example.kaili_younuo.ui.activity.ScanBleActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.CabinetBle
import stubs.PhoneHost

@RunWith(RobolectricTestRunner::class)
class BindTest {

    private val run = PhoneHost.withServers()
    private val phone = run.first
    private val servers = run.second
    private val ble = CabinetBle(servers.cabinets)

    /** Logs in with no cabinet on Wi-Fi and goes through the wizard to the scan. */
    private fun openScan(number: String) {
        servers.rest.addUser(number, "abc12345")
        phone.joinWifi(servers.cabinets.wifiSsid)
        phone.logIn(number, "abc12345")
        phone.until(what = "home") { phone.current is HomeActivity }
        phone.tap("add")
        phone.tap("cb")
        phone.tap("confirm_btn")
        phone.until(what = "scan") { phone.current is ScanBleActivity }
    }

    /** Picks the cabinet, sends the Wi-Fi password and lets the 25 s link and 3 s transfer steps run. */
    private fun sendWifi(cabinet: String, password: String) {
        // Waits for the name that comeInRange returned to show on the scan screen.
        phone.until(what = "cabinet listed") { phone.describe().contains(cabinet) }
        phone.tapText(cabinet)
        phone.type("et_password", password)
        phone.tap("confirm_btn")
        // Each advance is one second longer than the step it covers.
        phone.advance(Duration.ofSeconds(26))
        phone.advance(Duration.ofSeconds(4))
    }

    @Test
    fun bindsACabinetNearbyAndNamesIt() {
        val cabinet = ble.comeInRange("WC-20")
        openScan("13800000701")
        sendWifi(cabinet, servers.cabinets.wifiPassword)
        phone.until(20000, "bound") { phone.current is DeviceConnectSuccessActivity }
        phone.advance(Duration.ofSeconds(3))
        phone.until(what = "naming") { phone.current is DeviceAddActivity }
        phone.type("new_name", "书房酒柜")
        phone.tap("finish_change")
        phone.tapText("确定")
        phone.until(what = "cabinets") { phone.current is DeviceActivity && phone.describe().contains("书房酒柜") }
        val bound = servers.rest.devicesOf("13800000701").single()
        assertEquals("书房酒柜", bound.alias)
        // The new cabinet's dashboard shows a temperature of 12.
        assertTrue(phone.describe().contains("device_temperature=12"))
        // After the flow, no receiver of a class in the app's ui package may stay registered.
        val receivers = shadowOf(RuntimeEnvironment.getApplication()).registeredReceivers
        assertTrue("a closed screen's receiver is registered", receivers.none { it.broadcastReceiver.javaClass.name.startsWith("com.example.kaili_younuo.ui.") })
    }

    @Test
    fun noCabinetShowsTheScanErrorAndAWrongPasswordFails() {
        openScan("13800000702")
        phone.until(what = "scan error") { phone.view("rescan").isShown }
        val cabinet = ble.comeInRange("WC-20")
        phone.tap("rescan")
        sendWifi(cabinet, "wrong-password")
        // With the wrong password, 31 more seconds pass before the failure screen is expected.
        phone.advance(Duration.ofSeconds(31))
        phone.until(what = "failure screen") { phone.current is DeviceConnectFiledActivity }
        // A failed binding must leave the user with no device on the server.
        assertTrue(servers.rest.devicesOf("13800000702").isEmpty())
    }
}
