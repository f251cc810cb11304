/*
 * Pairs a cmd string with params carrying a single mcuVersion string.
 */
package com.example.kaili_younuo.mqtt.model

data class McuBean(
    val params: paramsBean,
    val cmd: String
) {
    data class paramsBean(
        val mcuVersion: String
    )
}
