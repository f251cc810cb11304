/*
 * Models a start command: a cmd string wrapping data.params, a set of cooking settings whose
 * property names match the snake_case keys as written.
 */
package com.example.kaili_younuo.mqtt.model

data class CustomStartBean(
    val cmd: String,
    val `data`: DataBean
) {
    data class DataBean(
        val params: ParamsBean
    )

    data class ParamsBean(

        var work_mode: Int = -1,

        val start_pause: Int = -1,

        val cook_time_s: Int,
        val cook_temp_enum: String,
        val current_temp: Int,
        val motor_mode: String,
        val rest_time_s: Int,
        val preserve_heat: Boolean,
        val rotation: String
    )
}
