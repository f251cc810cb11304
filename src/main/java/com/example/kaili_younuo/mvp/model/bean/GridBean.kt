/*
 * Response envelope with a status code, a message, a success flag and a payload of row and column
 * integer lists.
 */
package com.example.kaili_younuo.mvp.model.bean

/**
 * 包名：com.example.kaili_younuo.mvp.model.bean
 */
data class GridBean(
    var code: Int,
    val msg: String,
    val data: DataBean,
    val success: Boolean
){
    data class DataBean(
        val row: List<Int>,
        val col: List<Int>
    )
}
