/*
 * Models a setAck message as nested immutable data: cmd defaults to "setAck", and params pair an
 * integer code with a Gson JsonObject value.
 */
package com.example.kaili_younuo.mqtt.model.standardization

import com.google.gson.JsonObject

data class StdSetAckBean(
    val cmd: String = "setAck",
    val data: DataBean
) {
    data class DataBean(
        val version: Int,
        val sequence: Int,
        val type: StdAckTypeBean,
        val order: Int,
        val params: ParamsBean
    ) {
        data class ParamsBean(
            val code: Int,
            val value: JsonObject
        )
    }
}
