/*
 * Plan-page contract: search plans with an ownership flag, load selection options, add or delete a
 * plan, and upload a picked LocalMedia image. Each request is answered through its own view
 * callback.
 */
package com.example.kaili_younuo.mvp.contract

import com.example.kaili_younuo.api.BaseBean
import com.example.kaili_younuo.base.IBaseView
import com.example.kaili_younuo.base.IPresenter
import com.example.kaili_younuo.mvp.model.bean.FileBean
import com.example.kaili_younuo.mvp.model.bean.PageBean
import com.example.kaili_younuo.mvp.model.bean.SelectBean
import com.luck.picture.lib.entity.LocalMedia

import java.util.HashMap

interface PageContract {
    interface View : IBaseView {
        fun pageResult(pageBean: PageBean)
        /**
         * No callback here receives null.
         */
        fun selectResult(bean: SelectBean)
        fun addResult(bean: BaseBean<String>)
        fun imgResult(data: FileBean)
        fun deleteResult(bean: BaseBean<String>)
    }

    interface Presenter : IPresenter<View>{
        fun pageSetting(search: String, own: Boolean)
        fun select()
        /**
         * Takes a HashMap<String, Any>, so the values may mix types.
         */
        fun addPlan(map: HashMap<String, Any>)
        fun deletePlan(id: String)
        /**
         * The upload result arrives through imgResult as a FileBean.
         */
        fun imgAdd(media: LocalMedia)
    }
}
