/*
 * Binding response whose nested DataBean carries a second success flag, error text and string
 * payload.
 */
package com.example.kaili_younuo.mvp.model.bean

class BindingBean(
    var code: Int,
    val msg: String,
    val data: DataBean,
    val success: Boolean
) {
    data class DataBean(
        val success: Boolean,
        val errMsg: String,
        val data: String
    )
}
