/*
 * Response with code, message, success flag and a count-plus-info payload.
 */
package com.example.kaili_younuo.mvp.model.bean

data class ErrorNow(
        var code: Int,
        val msg: String,
        val data: DataBean,
        val success: Boolean
) {
    data class DataBean(
            val count: Int,
            val info: String
    )
}
