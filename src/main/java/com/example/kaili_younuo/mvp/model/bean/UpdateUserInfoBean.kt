/*
 * Models a response whose non-null data holds profile fields, with age and sex kept as strings.
 */
package com.example.kaili_younuo.mvp.model.bean

data class UpdateUserInfoBean(
    var code: Int,
    val msg: String?,
    val data: DataBean,
    val success: Boolean
) {
    data class DataBean(
        val avatar: String,
        val nickName: String,
        val name: String,
        val age: String,
        val sex: String
    )
}
