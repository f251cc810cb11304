/*
 * Logout contract: the presenter's logout takes no arguments, and the view receives the reply as a
 * BaseBean<String>.
 */
package com.example.kaili_younuo.mvp.contract

import com.example.kaili_younuo.api.BaseBean
import com.example.kaili_younuo.base.IBaseView
import com.example.kaili_younuo.base.IPresenter

interface LogoutContract {
    interface View : IBaseView {
        fun logoutResult(baseBean: BaseBean<String>)
    }

    interface Presenter : IPresenter<View> {
        fun logout()
    }
}
