/*
 * Nested data for a set message: cmd defaults to "set", and params are a Gson JsonObject keyed by
 * one sequence number.
 */
package com.example.kaili_younuo.mqtt.model.standardization

import com.google.gson.JsonObject

data class StdSetBean(
    val cmd: String = "set",
    val data: DataBean
) {
    data class DataBean(
        val sequence: Int,
        val params: JsonObject
    )
}
