/*
 * Maps a params object with current_temp and rest_time_s keys, via Gson annotations, onto
 * camelCase Kotlin properties.
 */
package com.example.kaili_younuo.mqtt.model

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("params")
    val params: Params
) {
    data class Params(
        @SerializedName("current_temp")
        val currentTemp: Int,
        @SerializedName("rest_time_s")
        val restTimeS: Int
    )
}
