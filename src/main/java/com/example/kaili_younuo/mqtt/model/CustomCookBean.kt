/*
 * Models a payload nested as data then params, where params mixes plain numbers with ValueBean
 * pairs of value and key strings.
 */
package com.example.kaili_younuo.mqtt.model

data class CustomCookBean(
    val data: DataBean
) {
    data class DataBean(
        val params: ParamsBean
    )

    data class ParamsBean(
        var work_mode: Int = -1
        , val start_pause: ValueBean // 启动或暂停
        , val cook_time_s: Int = -1
        , val cook_temp_enum: ValueBean // 烤温
        , val current_temp: Int
        , val motor_mode: ValueBean// 转动
        , val rest_time_s: Int
        , val preserve_heat: Boolean // 保温
        , val rotation: String
    )

    data class ValueBean(
        val value: String,
        val key: String
    )
}
