/*
 * Pins small app rules with unit tests run under Robolectric: deriving one MAC from another,
 * reading temperatures as signed hex, accepting mobile numbers, and how MyGsonConverterFactory
 * turns replies into beans or a MyException. Each test calls the helper directly with fixed
 * inputs, so a change to any of these rules fails an equality check here.
 */
package com.example.kaili_younuo

import com.example.kaili_younuo.api.BaseBean
import com.example.kaili_younuo.di.MyException
import com.example.kaili_younuo.di.MyGsonConverterFactory
import com.example.kaili_younuo.mvp.model.bean.LoginBean
import com.example.kaili_younuo.utils.PublicUtil
import com.example.kaili_younuo.utils.RegexUtils
import com.example.kaili_younuo.utils.getTemp
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit

@RunWith(RobolectricTestRunner::class)
class RulesTest {

    @Test
    fun wifiMacIsTheBleMacLessOneAcrossBytes() {
        // The last byte 0x90 less one is 0x8F, and the upper bytes stay as they are.
        assertEquals("84713B40FD8F", PublicUtil.getMac("84713B40FD90"))
        // Subtracting one borrows across bytes: the three 00 bytes become FF and 0xCC drops to
        // 0xCB, so the twelve digits act as one number.
        assertEquals("AABBCBFFFFFF", PublicUtil.getMac("AABBCC000000"))
    }

    @Test
    fun reportedTemperaturesAreHex() {
        assertEquals("12", "0C".getTemp())
        // The sign is kept: -0x1A reads as -26.
        assertEquals("-26", "-1A".getTemp())
        // A null string gives the placeholder "--" instead of throwing.
        assertEquals("--", (null as String?).getTemp())
    }

    @Test
    fun onlyMainlandMobileNumbersGetACode() {
        assertTrue(RegexUtils.isMobilePhoneNumber("13800000001"))
        // A 12 prefix is refused even at 11 digits, and the next check refuses a 13 number that is
        // one digit short.
        assertFalse(RegexUtils.isMobilePhoneNumber("12800000001"))
        assertFalse(RegexUtils.isMobilePhoneNumber("1380000000"))
    }

    @Test
    fun failedRepliesBecomeTheServersMessageAndCode() {
        // Retrofit only needs a valid base URL to build; no request is sent, because the converter
        // is fed bodies directly.
        val retrofit = Retrofit.Builder().baseUrl("http://127.0.0.1/").build()
        val converter = MyGsonConverterFactory.create()
            .responseBodyConverter(LoginBean::class.java, arrayOf(), retrofit)
        val json = "application/json".toMediaType()
        val ok = converter.convert("""{"success":true,"code":200,"msg":"success","data":{"token":"t1","mqttPwd":""}}""".toResponseBody(json)) as LoginBean
        assertEquals("t1", ok.data.token)
        try {
            // A reply with success false must throw MyException instead of returning a bean;
            // fail() catches a converter that returns.
            converter.convert("""{"success":false,"code":500,"msg":"password is error","data":null}""".toResponseBody(json))
            fail()
        } catch (e: MyException) {
            assertEquals("password is error", e.msg)
            assertEquals(500, e.code)
        }
        // With BaseBean as the target, data comes through as the plain JSON string "id9".
        val plain = MyGsonConverterFactory.create().responseBodyConverter(BaseBean::class.java, arrayOf(), retrofit)
        assertEquals("id9", (plain.convert("""{"success":true,"code":200,"msg":"","data":"id9"}""".toResponseBody(json)) as BaseBean<*>).data)
    }
}
