package com.example.kaili_younuo.mvp.contract

import com.example.kaili_younuo.base.IBaseView
import com.example.kaili_younuo.base.IPresenter
import com.example.kaili_younuo.mvp.model.bean.SelectListBean

interface SelectListContract {
    interface View : IBaseView {
        fun selectResult(selectListbean: SelectListBean)
    }

    interface Presenter : IPresenter<View> {
        /**
         * type is an Int while name and initial are strings.
         */
        fun selectList(name: String, type: Int, initial: String)
    }
}
