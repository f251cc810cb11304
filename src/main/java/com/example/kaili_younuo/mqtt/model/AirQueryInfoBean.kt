/*
 * Describes, through Gson field names, a JSON message with a cmd string and a data object whose
 * params.value object holds one wrapper per device property. Each wrapper carries its reading
 * under its own value key, typed as boolean, integer, string or a key/value pair.
 */
package com.example.kaili_younuo.mqtt.model

import com.google.gson.annotations.SerializedName

data class AirQueryInfoBean(
    @SerializedName("cmd")
    val cmd: String,
    @SerializedName("data")
    val data: Data
){
    data class Data(
        @SerializedName("params")
        val params: ValueBean
    )

    data class ValueBean(
        @SerializedName("value")
        val value: Value,
    )

    data class StringValueBean(
        @SerializedName("value")
        val value: String = ""
    )

    data class BooleanValueBean(
        @SerializedName("value")
        val value: Boolean = false
    )

    data class IntValueBean(
        @SerializedName("value")
        val value: Int = -1
    )

    data class EnumValueBean(
        @SerializedName("value")
        val value: ValueX
    )
    /**
     * Enum-style reading: both key and value are read from the JSON, so one property carries two
     * strings.
     */
    data class ValueX(
        @SerializedName("key")
        val key: String = "",
        @SerializedName("value")
        val value: String
    )

    /**
     * Only startPause has a Kotlin name that differs from its JSON name, start_pause; every other
     * property keeps the JSON spelling.
     */
    data class Value(
        @SerializedName("light")
        val light: BooleanValueBean,
        @SerializedName("switch")
        val switch: BooleanValueBean,
        @SerializedName("sound")
        val sound: BooleanValueBean,
        @SerializedName("tvco")
        val tvco: IntValueBean,
        @SerializedName("air_quality")
        val air_quality: EnumValueBean,
        @SerializedName("hcho")
        val hcho: IntValueBean,
        @SerializedName("pm25")
        val pm25: IntValueBean,
        @SerializedName("fan_speed")
        val fan_speed: IntValueBean,
        @SerializedName("start_pause")
        val startPause: EnumValueBean,
        @SerializedName("mode")
        val mode: EnumValueBean,
        @SerializedName("key")
        val  key: StringValueBean,

    )
}
