/*
 * Robolectric tests that drive the account screens end to end: registration behind the slider
 * puzzle and an SMS code, SMS login with an area code, the password rules, auto-login after a
 * restart, profile edits, a password change, sign-out, account cancellation and the privacy page.
 * Each test gets a phone and servers from PhoneHost.withServers and seeds users on servers.rest.
 * It then taps views by id name and waits with phone.until, and checks what the servers kept.
 * smsCode ties the puzzle to the SMS code, so any screen that sends a code reuses it.
 */
package com.example.kaili_younuo

import android.webkit.WebView
import com.example.kaili_younuo.ui.LogoutActivity
import com.example.kaili_younuo.ui.activity.HomeActivity
import com.example.kaili_younuo.ui.activity.LoginActivity
import com.example.kaili_younuo.ui.activity.MineActivity
import com.example.kaili_younuo.ui.activity.MineListActivity
import com.example.kaili_younuo.ui.activity.PasswordLoginActivity
import com.example.kaili_younuo.ui.activity.RegisterActivity
import com.example.kaili_younuo.ui.activity.SplashActivity
import com.example.kaili_younuo.ui.activity.WebActivity
import java.util.logging.Handler
import java.util.logging.LogRecord
import java.util.logging.Logger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.PhoneHost

@RunWith(RobolectricTestRunner::class)
class AccountTest {

    /**
     * JUnit builds a new instance for each test, so each test has its own phone and servers; the
     * pair holds the phone first and the servers second.
     */
    private val run = PhoneHost.withServers()
    private val phone = run.first
    private val servers = run.second

    private fun toLogin() {
        phone.launch()
        phone.until(what = "login") { phone.current is LoginActivity }
    }

    /**
     * Taps the send button and waits until a dialog is up and the captcha server holds a hole
     * position. It solves the puzzle at that x, then waits for the code the servers recorded for
     * this number and type; the tests pass type 1 on the register screen and 0 on the login
     * screen.
     */
    private fun smsCode(number: String, type: String, send: String): String {
        phone.tap(send)
        phone.until(what = "puzzle") { phone.dialog() != null && servers.rest.captcha.latestHoleX() != null }
        phone.settle(300)
        phone.solveCaptcha(servers.rest.captcha.latestHoleX()!!)
        phone.until(what = "sms code") { servers.rest.smsCode(number, type) != null }
        return servers.rest.smsCode(number, type)!!
    }

    @Test
    fun registerPassesTheCaptchaAndLogsIn() {
        // Collects every message logged under the okhttp3.OkHttpClient java.util.logging name, so
        // the end of the test can check that the password never shows up in it.
        val logged = StringBuilder()
        val httpLog = Logger.getLogger("okhttp3.OkHttpClient")
        httpLog.addHandler(object : Handler() {
            override fun publish(record: LogRecord) { logged.append(record.message).append('\n') }
            override fun flush() {}
            override fun close() {}
        })
        toLogin()
        phone.tap("mRegisterTv")
        phone.tap("agree_button")
        phone.until(what = "register") { phone.current is RegisterActivity }
        phone.type("login_phone", "13800000001")
        // The phone number is typed first, so the code is sent for it and smsCode finds it under
        // the same number.
        phone.type("login_message", smsCode("13800000001", "1", "sen_message"))
        phone.type("et_password", "abc12345")
        phone.tap("mLoginBt")
        phone.until(what = "home") { phone.current is HomeActivity }
        // The server must hold the password exactly as it was typed.
        assertEquals("abc12345", servers.rest.user("13800000001")!!.password)
        assertFalse("the password went to the log", logged.contains("abc12345"))
    }

    @Test
    fun smsCodeLoginWithAreaCode() {
        servers.rest.addUser("13800000002", "abc12345")
        toLogin()
        phone.tap("number_country")
        phone.tapText("+93")
        phone.until(what = "back on login") { phone.current is LoginActivity }
        assertEquals("+93", (phone.view("number_country") as android.widget.TextView).text.toString())
        phone.type("login_phone", "13800000002")
        phone.type("login_message", smsCode("13800000002", "0", "sen_message"))
        phone.tap("checkBox")
        phone.tap("mLoginBt")
        phone.until(what = "home") { phone.current is HomeActivity }
    }

    @Test
    fun passwordLoginRulesThenAutoLoginAtRestart() {
        servers.rest.addUser("13800000003", "abc12345")
        // An empty password is refused on the spot with the security-rules toast, so no wait is
        // needed before the check.
        phone.logIn("13800000003", "")
        assertEquals("您输入的密码不满足安全性要求，请检查后进行修改。", phone.toast())
        phone.type("et_password", "abc99999")
        phone.tap("mLoginBt")
        phone.until(what = "wrong password message") { phone.toast() == "密码不正确" }
        assertTrue(phone.current is PasswordLoginActivity)
        phone.type("et_password", "abc12345")
        phone.tap("mLoginBt")
        phone.until(what = "home") { phone.current is HomeActivity }

        phone.closeAll()
        // After all screens close, a launch starts at the splash screen and goes on to home
        // without the login screen.
        assertTrue(phone.launch() is SplashActivity)
        phone.until(what = "auto-login") { phone.current is HomeActivity }

        // Clearing the token on the server makes the next launch's auto-login fail, so the app
        // lands on the login screen.
        servers.rest.user("13800000003")!!.token = ""
        phone.closeAll()
        phone.launch()
        phone.until(what = "login again") { phone.current is LoginActivity }
        phone.settle(1000)
        phone.back()
        // Back on the login screen must leave no screen open beneath it.
        assertNull("a screen under the login screen", phone.current)
    }

    @Test
    fun profileChangePasswordSignOutAndCancel() {
        servers.rest.addUser("13800000004", "abc12345")
        phone.logIn("13800000004", "abc12345")
        phone.until(what = "home") { phone.current is HomeActivity }
        phone.tap("usermsg")
        phone.tap("userimg")
        phone.until(what = "profile") { phone.current is MineActivity }
        // On the profile screen rl3 picks the sex; the same id on the screen underneath opens the
        // password change further down.
        phone.tap("rl3")
        phone.tapText("女")
        phone.until(what = "profile kept") { servers.rest.user("13800000004")!!.sex == "女" }
        // The nickname is typed while the keyboard is shown, and the server is expected to have it
        // only after the keyboard is hidden.
        phone.keyboard(true)
        phone.type("file_name", "小明")
        phone.keyboard(false)
        phone.until(what = "nickname kept") { servers.rest.user("13800000004")!!.nickName == "小明" }
        phone.back()

        phone.tap("rl3")
        phone.type("new_pwd_et", "xyz98765")
        phone.tap("finish_pwd")
        phone.until(what = "login after change") { phone.current is LoginActivity }
        phone.passwordLogIn("13800000004", "abc12345")
        phone.until(what = "old password refused") { phone.toast() == "密码不正确" }
        phone.type("et_password", "xyz98765")
        phone.tap("mLoginBt")
        phone.until(what = "home") { phone.current is HomeActivity }

        phone.tap("usermsg")
        phone.until(what = "mine") { phone.current is MineListActivity }
        phone.tap("logout")
        phone.tapText("确定")
        phone.until(what = "signed out") { phone.current is LoginActivity }

        phone.passwordLogIn("13800000004", "xyz98765")
        phone.until(what = "home") { phone.current is HomeActivity }
        phone.tap("usermsg")
        phone.tap("userimg")
        // Here logout on the profile screen opens account cancellation; the logout button on that
        // screen, once confirmed, deletes the user on the server.
        phone.tap("logout")
        phone.until(what = "cancel screen") { phone.current is LogoutActivity }
        phone.tap("logout")
        phone.tapText("确定")
        phone.until(what = "account gone") { phone.current is LoginActivity }
        assertNull(servers.rest.user("13800000004"))
    }

    @Test
    fun privacyPolicyOpensTheAgreementPage() {
        toLogin()
        phone.tap("policyTv")
        phone.until(what = "web page") { phone.current is WebActivity }
        val web = phone.view("myWebView") as WebView
        // The policy link must load the agreement page under the REST server's base URL.
        assertEquals(servers.restBaseUrl + "agreement", shadowOf(web).lastLoadedUrl)
    }
}
