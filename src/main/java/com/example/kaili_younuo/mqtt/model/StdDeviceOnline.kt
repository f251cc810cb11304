/*
 * Data holder pairing a command string with the device's online flag.
 */
package com.example.kaili_younuo.mqtt.model

/**
 * 设备在线状态的结构解析
 */
data class StdDeviceOnline(
    val cmd: String,
    val params: ParamsBean
) {
    data class ParamsBean(
        val online: Boolean
    )
}
