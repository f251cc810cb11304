/*
 * Holds one button's settings: nine nullable values, then five defaulted fields that callers may
 * change later.
 */
package com.example.kaili_younuo.mvp.model.bean.standradization

/**
 * Equality, hashing and copy cover all fourteen fields, the mutable ones included.
 */
data class StdBtnProperty(
    val btnType: Int?,
    val type: Int?,
    var name: String?,
    val desc: String?,
    val propertyId: Int?,
    val secondImageId: String?,
    val linkUrl: String?,
    val inner: Boolean?,
    val pageType: Int?,

    var mark :Int = 0,
    var trueValue  :String="",
    var falseValue  :String="",
    var booleanIdentify  :String="",
    var booleanState: Boolean = false
)
