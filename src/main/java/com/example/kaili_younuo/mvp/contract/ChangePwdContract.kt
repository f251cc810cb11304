/*
 * Pairs a view and presenter for a password change: the presenter takes the request fields as a
 * string HashMap, and the view receives the BaseBean<String> reply.
 */
package com.example.kaili_younuo.mvp.contract

import com.example.kaili_younuo.api.BaseBean
import com.example.kaili_younuo.base.IBaseView
import com.example.kaili_younuo.base.IPresenter

import java.util.HashMap

interface ChangePwdContract {
    interface View : IBaseView {
        fun changeResult(baseBean: BaseBean<String>)
    }

    interface Presenter : IPresenter<View> {
        fun changePwd(map: HashMap<String, String>)
    }
}
