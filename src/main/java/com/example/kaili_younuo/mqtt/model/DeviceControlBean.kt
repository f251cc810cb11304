/*
 * Describes a control message for Gson: cmd plus data, which holds a sequence number and a flat
 * params set of integer cooking settings and one string key, named snake_case in JSON and
 * camelCase in Kotlin.
 */
package com.example.kaili_younuo.mqtt.model

import com.google.gson.annotations.SerializedName

data class DeviceControlBean (
    @SerializedName("cmd")
    val cmd: String,
    @SerializedName("data")
    val data: Data)
{
    /**
     * currentTime is declared in the class body, so equals, hashCode, toString and copy ignore it.
     */
    var currentTime =0
    data class Data(
        @SerializedName("params")
        val params: Params,
        @SerializedName("sequence")
        val sequence: Int
    )

    data class Params(
        @SerializedName("cook_mode")
        val cookMode: Int,
        @SerializedName("cook_temp_enum")
        val cookTempEnum: Int,
        @SerializedName("cook_time_s")
        val cookTimeS: Int,
        @SerializedName("cookbook_id")
        val cookbookId: Int,
        @SerializedName("cookbook_step")
        val cookbookStep: Int,
        @SerializedName("key")
        val key: String,
        @SerializedName("motor_mode")
        val motorMode: Int,
        @SerializedName("start_pause")
        val startPause: Int,
        @SerializedName("temp_isLimit")
        val tempIsLimit: Int,
        @SerializedName("weighing")
        val weighing: Int
    )

}
