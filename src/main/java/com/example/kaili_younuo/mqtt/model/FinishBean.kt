/*
 * Wraps a cookingType in params; switch defaults to 4 when omitted.
 */
package com.example.kaili_younuo.mqtt.model

data class FinishBean(
    val params: ParamsBean

):BaseSetBean() {
    data class ParamsBean(
        val cookingType: Int,
        val switch: Int = 4
    )
}
