/*
 * Grid contract: the presenter requests a grid list for one device ID string, and the view
 * receives a non-null GridBean.
 */
package com.example.kaili_younuo.mvp.contract

import com.example.kaili_younuo.base.IBaseView
import com.example.kaili_younuo.base.IPresenter
import com.example.kaili_younuo.mvp.model.bean.GridBean

interface GridContract {
    interface View : IBaseView {
        fun gridResult(gridBean: GridBean)
    }

    interface Presenter : IPresenter<View> {
        fun gridList(deviceID : String)
    }
}
