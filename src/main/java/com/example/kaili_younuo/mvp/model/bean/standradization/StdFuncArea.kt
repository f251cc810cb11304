/*
 * Data holder for one function area; most fields are read-only, but name and the five trailing
 * fields can be changed after creation.
 */
package com.example.kaili_younuo.mvp.model.bean.standradization

data class StdFuncArea(
    val activeImage: String,
    val inactiveImage: String,
    val type: Int,
    var name: String,
    val desc: String,
    val propertyId: Int,
    val secondImageId: String,
    val pageType: Int,
    val linkUrl: String,
    val menuId: String?,
    var mark: Int = 0,
    var trueValue: String = "",
    var falseValue: String = "",
    var booleanIdentify:String = "",
    var booleanState:Boolean = false
)
