/*
 * Holds one customer config entry with the same fields as StdCustomer, but with name listed first.
 */
package com.example.kaili_younuo.mvp.model.bean.standradization

data class StdCustomerConfig(
    val name: String,
    val type: Int,
    val image: String,
    val propertyId: Int,
    val secondImageId: String,
    val pageType: Int,
    val linkUrl: String,
    val menuId: String?
)
