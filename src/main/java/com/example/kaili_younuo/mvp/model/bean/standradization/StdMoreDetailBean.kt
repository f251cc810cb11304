/*
 * Data holder whose product id, button list and id are all nullable, so any may be missing.
 */
package com.example.kaili_younuo.mvp.model.bean.standradization

data class StdMoreDetailBean(
    val productId: Int?,
    val btnList: MutableList<StdBtnProperty>?,
    val id: String?,
)
