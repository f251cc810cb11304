/*
 * Immutable record of deviceType, type, version, mac and a Boolean result.
 */
package com.example.kaili_younuo.mqtt.model

data class MessageEvent(
    val deviceType: String,
    val type: String,
    val version: String,
    val result: Boolean,
    val mac: String
)
