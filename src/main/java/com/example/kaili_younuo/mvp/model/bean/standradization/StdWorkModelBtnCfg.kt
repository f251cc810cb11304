/*
 * Immutable value tying a name and property id to a string default and a hide flag.
 */
package com.example.kaili_younuo.mvp.model.bean.standradization

data class StdWorkModelBtnCfg(
    val name:String,
    val propertyId:Int,
    val defaultValue:String,
    val hide:Boolean
)
