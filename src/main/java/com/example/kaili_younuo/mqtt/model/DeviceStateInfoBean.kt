/*
 * Models a JSON device-state message for Gson, with JSON names fixed by @SerializedName. Parsing
 * goes from cmd and data down through params to value, which holds the device readings. Each
 * reading is a small bean that carries its content under a "value" key.
 */
package com.example.kaili_younuo.mqtt.model

import com.google.gson.annotations.SerializedName

data class DeviceStateInfoBean (
    @SerializedName("cmd")
    val cmd: String,
    @SerializedName("data")
    val data: Data
    ){
    data class Data @JvmOverloads constructor(
        @SerializedName("params")
        val params: ValueBean
    )

    data class ValueBean @JvmOverloads constructor(
        @SerializedName("value")
        val value: Value
    )

    /**
     * Numeric readings use IntValueBean, enumerated ones use EnumValueBean, and key uses
     * StringValueBean, so each field expects a JSON object rather than a bare value.
     */
    data class Value @JvmOverloads constructor(
        @SerializedName("cook_temp_enum")
        val cookTempEnum: EnumValueBean,
        @SerializedName("cook_time_s")
        val cookTimeS: IntValueBean,
        @SerializedName("cookbook_id")
        val cookbookId: IntValueBean,
        @SerializedName("cookbook_step")
        val cookbookStep: IntValueBean,
        @SerializedName("current_temp")
        val current_temp: IntValueBean,
        @SerializedName("motor_mode")
        val motorMode: EnumValueBean,
        @SerializedName("rest_time_s")
        val restTimeS: IntValueBean,
        @SerializedName("start_pause")
        val startPause: EnumValueBean,
        @SerializedName("work_mode")
        val workMode: EnumValueBean,
        @SerializedName("key")
        val key: StringValueBean
    )

    data class IntValueBean(
        @SerializedName("value")
        val value: Int
    )

    /**
     * Its one parameter has a default, so Kotlin generates a no-argument constructor, and a
     * missing "value" keeps the default.
     */
    data class StringValueBean(
        @SerializedName("value")
        val value: String = ""
    )

    data class EnumValueBean(
        @SerializedName("value")
        val value: ValueX
    )

    /**
     * The enumeration's key and value both arrive as strings.
     */
    data class ValueX(
        @SerializedName("key")
        val key: String,
        @SerializedName("value")
        val value: String
    )
}
