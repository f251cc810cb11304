/*
 * Version-check contract whose view extends BaseCommunicationView and gets a nullable CheckSnBean,
 * so implementations must handle a null result.
 */
package com.example.kaili_younuo.mvp.contract

import com.example.kaili_younuo.base.IPresenter
import com.example.kaili_younuo.mvp.model.bean.CheckSnBean

interface CheckVersion {
    interface View : BaseCommunicationView {
        fun checkVersionResult(snBean: CheckSnBean?)
    }

    interface Presenter : IPresenter<View> {
        fun checkVersion(code: String)
    }
}
