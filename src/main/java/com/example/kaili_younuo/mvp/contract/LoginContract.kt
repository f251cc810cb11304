/*
 * Groups the login-screen calls: account login, sending a message to a phone number, registration,
 * paged device listing, user info, and an MQTT login. Results return through the view as beans,
 * except the MQTT login, which returns a Boolean.
 */
package com.example.kaili_younuo.mvp.contract

import android.content.Context

import com.example.kaili_younuo.api.BaseBean
import com.example.kaili_younuo.base.IBaseView
import com.example.kaili_younuo.base.IPresenter
import com.example.kaili_younuo.mvp.model.bean.DeviceBean
import com.example.kaili_younuo.mvp.model.bean.LoginBean

interface LoginContract {
    interface View : IBaseView {
        fun loginResult(loginData: LoginBean)
        fun deviceResult(deviceData: DeviceBean)
        fun messageResult(baseBean: BaseBean<String>)
        /**
         * All four results arrive as non-null beans.
         */
        fun registerResult(loginData: LoginBean)
        fun loginMQttResult(result: Boolean)
    }

    interface Presenter : IPresenter<View> {
        /**
         * verifyCode is empty for a password login.
         */
        fun toLogin(userName: String, password: String, verifyCode: String)
        /**
         * The page number is passed as a String.
         */
        fun deviceList(pageNum: String)
        fun sendMessage(phone: String, type: String)
        fun register(userName: String, password: String, verifyCode: String)
        fun getInfo()
        /**
         * Only this request needs an Android Context.
         */
        fun loginMQtt(context: Context, userName: String, password: String)
    }
}
