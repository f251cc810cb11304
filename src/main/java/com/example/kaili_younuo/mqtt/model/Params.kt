/*
 * Holds link, type and version strings, and Gson's @SerializedName keeps those JSON keys even if
 * the properties are renamed.
 */
package com.example.kaili_younuo.mqtt.model

import com.google.gson.annotations.SerializedName

data class Params(
    @SerializedName("link")
    val link: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("version")
    val version: String
)
