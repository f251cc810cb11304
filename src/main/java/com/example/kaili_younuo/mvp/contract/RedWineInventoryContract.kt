/*
 * Wine-inventory contract: list stock by ID, mark a wine as drunk, add or update a wine, and
 * upload an image. The three map-based requests take HashMap<String, Any>, and each request has
 * its own view callback.
 */
package com.example.kaili_younuo.mvp.contract

import com.example.kaili_younuo.api.BaseBean
import com.example.kaili_younuo.base.IBaseView
import com.example.kaili_younuo.base.IPresenter
import com.example.kaili_younuo.mvp.model.bean.FileBean
import com.example.kaili_younuo.mvp.model.bean.RedWineInventoryBean
import com.luck.picture.lib.entity.LocalMedia

import java.util.HashMap

interface RedWineInventoryContract {
    interface View : IBaseView {
        /**
         * All callbacks get non-null responses.
         */
        fun inventoryResult(wineListbean: RedWineInventoryBean)

        fun drinkResult(bean: BaseBean<String>)

        /**
         * addResult answers add, and updateResult answers updateWine.
         */
        fun addResult(bean: BaseBean<String>)

        fun updateResult(bean: BaseBean<String>)

        /**
         * Holds the image upload result as a FileBean, in answer to imgUpdate.
         */
        fun imgResult(data: FileBean)
    }

    interface Presenter : IPresenter<View> {
        fun inventoryList(id: String)

        //喝掉
        fun drink(map: HashMap<String, Any>)

        //添加
        fun add(map: HashMap<String, Any>)

        //修改
        fun updateWine(map: HashMap<String, Any>)

        //图片
        fun imgUpdate(media: LocalMedia)
    }
}
