/*
 * Nested data classes model a command whose data wraps parameters: two integer times plus
 * value-key pairs for start_pause and cook_mode.
 */
package com.example.kaili_younuo.mqtt.model

data class TimeStartBean(
    val cmd: String,
    val data: DataBean
) {
    data class DataBean(
        val params: ParamsBean
    )

    data class ParamsBean(
        val start_pause: ValueBean,
        val cook_time_s: Int,
        val rest_time_s: Int,
        val cook_mode:ValueBean
    )

    data class ValueBean(
        val value: String,
        val key: String
    )
}
