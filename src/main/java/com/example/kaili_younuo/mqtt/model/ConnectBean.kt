/*
 * Pairs a command name with parameters carrying a single MAC address string.
 */
package com.example.kaili_younuo.mqtt.model

data class ConnectBean (
    val cmd: String,
    val params: ParamsBean
){

    data class ParamsBean(
        val mac: String
    )
}
