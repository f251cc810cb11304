/*
 * Version contract: the presenter checks a version code string and the view receives a
 * BaseBean<String>. Unlike CheckVersion, its view is a plain IBaseView.
 */
package com.example.kaili_younuo.mvp.contract

import com.example.kaili_younuo.api.BaseBean
import com.example.kaili_younuo.base.IBaseView
import com.example.kaili_younuo.base.IPresenter

interface VersionContract {
    interface View : IBaseView {
        fun versionResult(baseBean: BaseBean<String>)
    }

    interface Presenter : IPresenter<View> {
        fun checkVersion(code:String)
    }
}
