/*
 * Wraps a response whose data is a list of code and display name pairs.
 */
package com.example.kaili_younuo.mvp.model.bean

data class SelectBean(
    var code: Int,
    val msg: String,
    val data: ArrayList<DataBean>,
    val success: Boolean
) {
    data class DataBean(
        //值
        var code: String,
        //显示文字
        var name: String
    )
}
