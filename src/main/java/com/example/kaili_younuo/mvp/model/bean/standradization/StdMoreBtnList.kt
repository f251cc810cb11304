/*
 * Wraps a nullable, mutable list of StdBtnProperty entries; the list itself may be absent.
 */
package com.example.kaili_younuo.mvp.model.bean.standradization

data class StdMoreBtnList(
    val list: MutableList<StdBtnProperty>?,
)
