/*
 * Device-management contract for renaming, unbinding and binding. Rename and bind send string maps
 * and unbind takes only a device ID. Rename and unbind reply with BaseBean<String>, and bind
 * replies with a BindingBean.
 */
package com.example.kaili_younuo.mvp.contract

import com.example.kaili_younuo.api.BaseBean
import com.example.kaili_younuo.base.IBaseView
import com.example.kaili_younuo.base.IPresenter
import com.example.kaili_younuo.mvp.model.bean.BindingBean

import java.util.HashMap

interface ReNameContract {
    interface View : IBaseView {
        fun reNameResult(baseBean: BaseBean<String>)
        fun unBindResult(baseBean: BaseBean<String>)
        fun bindingResult(baseBean: BindingBean)
    }

    interface Presenter : IPresenter<View> {
        fun reName(map: HashMap<String, String>)
        fun unBind(deviceId: String)
        fun binding(map: HashMap<String, String>)
    }
}
