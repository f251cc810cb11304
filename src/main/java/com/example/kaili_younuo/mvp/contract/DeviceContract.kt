/*
 * Pairs a device view with a presenter whose two requests take no arguments. Results return to the
 * view as a DeviceBean.
 */
package com.example.kaili_younuo.mvp.contract

import com.example.kaili_younuo.base.IBaseView
import com.example.kaili_younuo.base.IPresenter
import com.example.kaili_younuo.mvp.model.bean.DeviceBean

interface DeviceContract {
    interface View : IBaseView {
        /**
         * deviceData is non-null here, as in LoginContract.View.deviceResult.
         */
        fun deviceResult(deviceData: DeviceBean)
    }

    interface Presenter : IPresenter<View> {
        fun getInfo()
        fun deviceList()
    }
}
