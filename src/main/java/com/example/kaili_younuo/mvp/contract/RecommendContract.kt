/*
 * Recommendation contract: the presenter sends five string filters plus a room number as an Int,
 * and the view receives a RecommendBean.
 */
package com.example.kaili_younuo.mvp.contract

import com.example.kaili_younuo.base.IBaseView
import com.example.kaili_younuo.base.IPresenter
import com.example.kaili_younuo.mvp.model.bean.RecommendBean

interface RecommendContract {
    interface View : IBaseView {
        fun recommendResult(recommend: RecommendBean)
    }

    interface Presenter : IPresenter<View> {
        /**
         * Argument order matters, because five of the parameters are strings of the same type.
         */
        fun recommend(
            recommend: String,
            classify: String,
            origin: String,
            capacity: String,
            type: String,
            room: Int
        )
    }
}
