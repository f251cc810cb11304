/*
 * Starts the app on a new PhoneHost with no stored login and checks that the launcher opens the
 * splash screen, which then gives way to the login screen with its phone field.
 */
package com.example.kaili_younuo

import com.example.kaili_younuo.ui.activity.LoginActivity
import com.example.kaili_younuo.ui.activity.SplashActivity
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.PhoneHost

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun withoutStoredLoginTheLauncherOpensLogin() {
        val phone = PhoneHost()
        assertTrue(phone.launch() is SplashActivity)
        phone.until(what = "login screen") { phone.current is LoginActivity }
        assertNotNull(phone.view("login_phone"))
    }
}
