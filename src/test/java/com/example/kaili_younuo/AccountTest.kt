package com.example.kaili_younuo

import com.example.kaili_younuo.ui.activity.HomeActivity
import com.example.kaili_younuo.ui.activity.LoginActivity
import com.example.kaili_younuo.ui.activity.RegisterActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.PhoneHost

@RunWith(RobolectricTestRunner::class)
class AccountTest {

    private val run = PhoneHost.withServers()
    private val phone = run.first
    private val servers = run.second

    @Test
    fun registerPassesTheCaptchaAndLogsIn() {
        phone.launch()
        phone.until(what = "login") { phone.current is LoginActivity }
        phone.tap("mRegisterTv")
        phone.tap("agree_button")
        phone.until(what = "register") { phone.current is RegisterActivity }
        phone.type("login_phone", "13800000001")
        phone.tap("sen_message")
        phone.until(what = "puzzle") { servers.rest.captcha.latestHoleX() != null && phone.dialog() != null }
        phone.settle(500)
        println("SCREEN " + phone.describe())
        phone.solveCaptcha(servers.rest.captcha.latestHoleX()!!)
        phone.until(what = "sms code") { servers.rest.smsCode("13800000001", "1") != null }
        phone.type("login_message", servers.rest.smsCode("13800000001", "1")!!)
        phone.type("et_password", "abc12345")
        phone.tap("mLoginBt")
        phone.until(what = "home") { phone.current is HomeActivity }
        assertEquals("abc12345", servers.rest.user("13800000001")!!.password)
    }
}
