/*
 * Models a device online/offline message: a command string plus an online flag.
 */
package com.example.kaili_younuo.mqtt.model

/**
 * 设备上线，下线
 */
data class DeviceOnline(
    val cmd: String,
    val params: ParamsBean,
) {
    data class ParamsBean(
        val online: Boolean
    )
}
