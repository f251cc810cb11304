/*
 * Immutable value pairing a property id and name with nullable bounds text and integer settings.
 */
package com.example.kaili_younuo.mvp.model.bean.standradization

data class StdTimeConfig(
    val propertyId:Int,
    val name: String,
    val bounds:String?,
    val defaultValue:Int,
    val customer:Boolean,
    val timingMethod:Int
)
