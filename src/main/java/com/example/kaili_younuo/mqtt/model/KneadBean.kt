/*
 * Wraps switch, cookingType and cookingTime in params, all required, and ParamsBean implements
 * java.io.Serializable.
 */
package com.example.kaili_younuo.mqtt.model

import java.io.Serializable

data class KneadBean(
    val params: ParamsBean
) : BaseSetBean() {
    data class ParamsBean(
        val switch: Int,
        val cookingType: Int,
        val cookingTime: Int
    ) : Serializable
}
