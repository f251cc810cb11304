/*
 * Pairs a cmd string with a Data payload; SerializedName pins the Gson JSON keys.
 */
package com.example.kaili_younuo.mqtt.model

import com.google.gson.annotations.SerializedName

data class CurrentTempBean(
    @SerializedName("cmd")
    val cmd: String,
    @SerializedName("data")
    val `data`: Data
)
