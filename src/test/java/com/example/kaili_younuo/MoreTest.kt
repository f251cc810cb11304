/*
 * Robolectric tests of three extras: the update check with its badge and APK download, the hotline
 * that needs a permission before it dials, and a push notification that starts the app and logs in
 * by itself.
 */
package com.example.kaili_younuo

import android.content.Intent
import com.example.kaili_younuo.ui.activity.HomeActivity
import com.example.kaili_younuo.ui.activity.MineListActivity
import com.example.kaili_younuo.ui.activity.SplashActivity
import com.example.kaili_younuo.ui.activity.VersionActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.PhoneHost
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MoreTest {

    private val run = PhoneHost.withServers()
    private val phone = run.first
    private val servers = run.second

    private fun login(number: String) {
        servers.rest.addUser(number, "abc12345")
        phone.logIn(number, "abc12345")
        phone.until(what = "home") { phone.current is HomeActivity }
    }

    private fun openMine() {
        phone.tap("usermsg")
        phone.until(what = "personal page") { phone.current is MineListActivity }
        phone.settle(500)
    }

    @Test
    fun updateCheckSaysLatestThenDownloadsANewerApk() {
        login("13800000811")
        openMine()
        assertFalse(phone.view("new_version").isShown)
        phone.tap("rl5")
        phone.until(what = "version screen") { phone.current is VersionActivity }
        phone.tap("check_version")
        assertEquals("已经是最新版本！", phone.toast())

        // Byte i holds i % 251, e.g. byte 251 is 0 again, so a download that is cut short or
        // shifted fails the comparison.
        val apk = ByteArray(300_000) { (it % 251).toByte() }
        servers.rest.registerApk("1.0.1", apk)
        try {
            // The personal page is left and opened again so that it shows the badge for the newer
            // version.
            phone.back()
            phone.back()
            openMine()
            phone.until(what = "new version badge") { phone.view("new_version").isShown }
            phone.tap("rl5")
            phone.until(what = "version screen") { phone.current is VersionActivity }
            phone.tap("check_version")
            phone.until(what = "update offer") { phone.dialog() != null }
            phone.tapText("Download")
            phone.until(what = "downloaded") { phone.toast()?.startsWith("Downloaded to ") == true }
            // The toast gives the saved path after the Downloaded to prefix; the file must match
            // the APK byte for byte.
            assertArrayEquals(apk, File(phone.toast()!!.removePrefix("Downloaded to ")).readBytes())
        } finally {
            // Puts version 1.0.0 with an empty APK back, even when an assertion fails.
            servers.rest.registerApk("1.0.0", ByteArray(0))
        }
    }

    @Test
    fun hotlineAsksForThePermissionThenDials() {
        login("13800000812")
        openMine()
        // The first tap only asks for the call permission; after it is granted, a second tap and a
        // confirmation place the call.
        phone.tap("rl4")
        phone.allow()
        phone.settle(800)
        phone.tap("rl4")
        phone.tapText("确定")
        // The last intent sent out of the app must be a direct call.
        val call = phone.outside.last()
        assertEquals(Intent.ACTION_CALL, call.action)
        assertEquals("tel:4000000000", call.dataString)
    }

    @Test
    fun openingAPushNotificationStartsTheApp() {
        login("13800000813")
        phone.closeAll()
        phone.openNotification("酒柜", "温度已调好")
        assertTrue(phone.current is SplashActivity)
        phone.until(what = "home after auto-login") { phone.current is HomeActivity }
    }
}
