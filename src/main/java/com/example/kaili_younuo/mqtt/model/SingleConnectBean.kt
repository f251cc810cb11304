/*
 * Pairs a command name with a payload holding one MAC string.
 */
package com.example.kaili_younuo.mqtt.model

data class SingleConnectBean(
    val cmd: String,
    val data: DataBean) {

    data class DataBean(
        val mac: String
    )

}
