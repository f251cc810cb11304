/*
 * Pairs a cmd string with params carrying a single dtuVersion string.
 */
package com.example.kaili_younuo.mqtt.model

data class DtuBean(
    val params: paramsBean,
    val cmd: String
) {
    data class paramsBean(
        val dtuVersion: String
    )
}
