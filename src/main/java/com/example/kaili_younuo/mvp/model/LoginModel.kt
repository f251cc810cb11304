/*
 * Groups the calls behind login and registration: REST requests for login, register, SMS codes,
 * the device list and user info, plus an MQTT connection wrapped as an Observable. The REST
 * methods build or forward parameters and compose the service Observable with
 * SchedulerUtils.ioToMain(). loginMQtt calls MQTTControl.init before MQTTControl.login and turns
 * each connect, reconnect or failure into a Boolean item.
 */
package com.example.kaili_younuo.mvp.model

import android.content.Context

import com.pelralia.project.okmqtt.OKMQTTClient
import com.example.kaili_younuo.api.BaseBean
import com.example.kaili_younuo.base.BaseModel
import com.example.kaili_younuo.mvp.model.bean.DeviceBean
import com.example.kaili_younuo.mvp.model.bean.LoginBean
import com.example.kaili_younuo.mvp.model.bean.UpdateUserInfoBean
import com.example.kaili_younuo.scheduler.SchedulerUtils
import com.example.kaili_younuo.utils.MQTTControl

import io.reactivex.Observable

import java.util.HashMap

class LoginModel : BaseModel() {
    /**
     * 登录
     */
    fun toLogin(userName: String, password: String, verifyCode: String, mobileType: String, appVersion: String): Observable<LoginBean> {
        // These keys must match what the login endpoint reads; note that userName is sent under
        // phone.
        val map = HashMap<String, String>()
        map["phone"] = userName
        map["password"] = password
        map["verifyCode"] = verifyCode
        map["mobileType"] = mobileType
        map["appVersion"] = appVersion
        return myService.login(map)
                .compose(SchedulerUtils.ioToMain())
    }

    /**
     * 获取设备列表
     */
    fun deviceList(pageNum: String): Observable<DeviceBean> {
        return myService.deviceList(pageNum)
                .compose(SchedulerUtils.ioToMain())
    }

    /**
     * 登录MQTT
     */
    fun loginMQtt(userName: String, password: String, context: Context): Observable<Boolean> {
        // The emitter never completes, so a subscriber keeps receiving results until it disposes,
        // and each reconnect emits another true.
        return Observable.create<Boolean> { emitter ->
            MQTTControl.init(context, userName, password)
            MQTTControl.login(object : OKMQTTClient.AfterConnected {
                override fun afterConnected() {
                    emitter.onNext(true)
                }

                override fun afterReconnected() {
                    emitter.onNext(true)
                }

                // Failure is emitted as false rather than through onError, so the stream does not
                // terminate.
                override fun connectFailed() {
                    emitter.onNext(false)
                }
            })
        }.compose(SchedulerUtils.ioToMain())
    }

    /**
     * 获取用户信息
     */
    fun getInfo(): Observable<UpdateUserInfoBean> {
        return myService.getInfo().compose(SchedulerUtils.ioToMain())
    }

    /**
     * 发送验证码
     */
    fun sendMessage(phone: String, type: String): Observable<BaseBean<String>> {
        return myService.sendSms(phone, type).compose(SchedulerUtils.ioToMain())
    }

    /**
     * 注册
     */
    fun register(userName: String, password: String, verifyCode: String): Observable<LoginBean> {
        // Uses the same phone, password and verifyCode keys as login, without mobileType and
        // appVersion.
        val map = HashMap<String, String>()
        map["phone"] = userName
        map["password"] = password
        map["verifyCode"] = verifyCode
        return myService.register(map)
                .compose(SchedulerUtils.ioToMain())
    }
}
