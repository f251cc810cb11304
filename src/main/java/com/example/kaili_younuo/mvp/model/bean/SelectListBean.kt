/*
 * Models a response with a code, an optional message, a success flag and a list of selectable
 * entries.
 */
package com.example.kaili_younuo.mvp.model.bean

import java.util.ArrayList

data  class SelectListBean  ( var code: Int,
                                   val msg: String?,
                                   val data: ArrayList<DataBean>,
                                   val success: Boolean) {



    /**
     * One list entry; unlike the envelope, all its fields are mutable.
     */
    data class DataBean(
        var id: String,
        var name: String,
        var initial: String,
        var type: Int,
        var createTime: String,
        var createBy: String
    )

}
