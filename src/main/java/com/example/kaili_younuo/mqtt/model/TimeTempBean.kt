/*
 * Command with two integer parameters, each defaulting to -1 when omitted at construction.
 */
package com.example.kaili_younuo.mqtt.model

data class TimeTempBean(
    val cmd: String,
    val params: ParamsBean
){
    data class ParamsBean(
        val actualTemp: Int = -1,
        val cookingTime: Int = -1
    )
}
