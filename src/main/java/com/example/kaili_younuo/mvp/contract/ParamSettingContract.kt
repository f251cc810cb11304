/*
 * Device-parameter contract: the presenter subscribes to and unsubscribes from a device's
 * connection info by MAC, subscribes to its system data, sends a setting change, and queries
 * current errors by serial number. Results reach the view as state, setting, system and error
 * beans.
 */
package com.example.kaili_younuo.mvp.contract

import com.example.kaili_younuo.base.IBaseView
import com.example.kaili_younuo.base.IPresenter
import com.example.kaili_younuo.mvp.model.DeviceSysBean
import com.example.kaili_younuo.mvp.model.bean.DeviceStateBean
import com.example.kaili_younuo.mvp.model.bean.ErrorNow
import com.example.kaili_younuo.mvp.model.bean.ParamSettingBean

import org.eclipse.paho.client.mqttv3.MqttException

interface ParamSettingContract {
    interface View : IBaseView {
        fun deviceResult(deviceData: DeviceStateBean)
        fun settingResult(paramSetting: ParamSettingBean)
        fun deviceSysResult(deviceSys: DeviceSysBean)
        fun errorResult(errorNow: ErrorNow)
    }

    interface Presenter : IPresenter<View> {
        fun subSingleConnectInfo(mac: String)

        /**
         * Only unsubscribing declares MqttException, so Java callers must catch it.
         */
        @Throws(MqttException::class)
        fun unSubSingleConnectInfo(mac: String)
        /**
         * param and value are the property name and its new value.
         */
        fun paramSetting(id: String, param: String, value: String)

        fun subSys(mac: String)
        fun errorNow(sn: String)

    }
}
