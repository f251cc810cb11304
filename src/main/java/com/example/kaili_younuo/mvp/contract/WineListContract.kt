/*
 * Wine-list contract: the presenter lists wines for a device and room, and deletes wines, with
 * RedWineListBean and BaseBean<String> results.
 */
package com.example.kaili_younuo.mvp.contract

import com.example.kaili_younuo.api.BaseBean
import com.example.kaili_younuo.base.IBaseView
import com.example.kaili_younuo.base.IPresenter
import com.example.kaili_younuo.mvp.model.bean.RedWineListBean

import java.util.HashMap

interface WineListContract {
    interface View : IBaseView {
        fun wineResult(wineListbean: RedWineListBean)
        fun deleteResult(baseBean: BaseBean<String>)
    }

    interface Presenter : IPresenter<View> {
        /**
         * Both ids are strings.
         */
        fun redWineList(deviceId: String, room: String)
        /**
         * Delete fields go in a HashMap<String, String>, and the reply comes back through
         * deleteResult.
         */
        fun deleteWine(map: HashMap<String, String>)
    }
}
