/*
 * Holds one customer entry, where every field except menuId is non-null.
 */
package com.example.kaili_younuo.mvp.model.bean.standradization

data class StdCustomer(
    val type: Int,
    val image: String,
    val name: String,
    val propertyId: Int,
    val secondImageId: String,
    val pageType: Int,
    val linkUrl: String,
    val menuId: String?
)
