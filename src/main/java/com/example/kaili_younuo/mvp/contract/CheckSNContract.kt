/*
 * Contract for serial-number checks and adding shared devices. Its view extends
 * BaseCommunicationView, so it also gets device state, online and timeout callbacks.
 */
package com.example.kaili_younuo.mvp.contract

import com.example.kaili_younuo.base.IPresenter
import com.example.kaili_younuo.mvp.model.bean.CheckSnBean
import com.example.kaili_younuo.mvp.model.bean.ShareAddBean

interface CheckSNContract {
    interface View:BaseCommunicationView{

        fun checkResult(snBean: CheckSnBean?)
        fun checkDeviceMacResult(result: CheckSnBean?, mac: String?)
        fun addResult(result: ShareAddBean?)
    }
    interface Presenter:IPresenter<View>{
        /**
         * show defaults to true when omitted.
         */
        fun checkSn(sn: String?, show: Boolean = true)
        fun checkDeviceMac(sn: String?)
        fun addShareDevice(deviceIds: String?)
    }
}
