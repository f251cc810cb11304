/*
 * Holds the result of one serial-number check with device identity fields; only key can be
 * changed, and only brand has a default.
 */
package com.example.kaili_younuo.mvp.model.bean

data class CheckSnBean (
        val success : Boolean,
        val code : Int,
        val mac : String,
        val deviceType : String,
        val deviceModel : String,
        val sn : String,
        var key : String,
        val productId : String,
        val standard : Boolean,
        val brand : String?="",
        val networkWay : Int,
        val productTag : Int?
){
}
