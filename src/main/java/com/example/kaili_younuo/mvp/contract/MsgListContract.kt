/*
 * Message-list contract: the presenter sends query fields as strings, and the view gets the
 * resulting MsgListBean.
 */
package com.example.kaili_younuo.mvp.contract

import com.example.kaili_younuo.base.IBaseView
import com.example.kaili_younuo.base.IPresenter
import com.example.kaili_younuo.mvp.model.bean.MsgListBean

import java.util.HashMap

interface MsgListContract {
    interface View : IBaseView {
        /**
         * msgListResult gets the non-null list bean.
         */
        fun msgListResult(msgListBean: MsgListBean)
    }

    interface Presenter : IPresenter<View> {
        /**
         * Takes java.util.HashMap, so callers must pass a HashMap and not just any Map.
         */
        fun msgList(map: HashMap<String, String>)
    }
}
