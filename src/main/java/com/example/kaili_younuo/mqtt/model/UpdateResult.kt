/*
 * Holds a command, its parameters and an integer result reassignable after construction.
 */
package com.example.kaili_younuo.mqtt.model

data class UpdateResult(
    val cmd: String,
    val params: Params,
    var result: Int
)
