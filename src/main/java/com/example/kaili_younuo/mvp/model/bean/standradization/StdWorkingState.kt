/*
 * Immutable pairing of an image string with an integer state code.
 */
package com.example.kaili_younuo.mvp.model.bean.standradization

data class StdWorkingState(
    val image:String,
    val state:Int
)
