/*
 * Pairs a cmd string with params whose cookingType is -1 unless given.
 */
package com.example.kaili_younuo.mqtt.model

data class DeviceCookState(

    val cmd: String,
    val params: ParamsBean,
) {
    data class ParamsBean(
        val cookingType: Int = -1
    )
}
