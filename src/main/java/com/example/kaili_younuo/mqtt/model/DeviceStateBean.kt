package com.example.kaili_younuo.mqtt.model

/**
 * 设备状态
 */
data class DeviceStateBean(
    val cmd: String = "queryPro"
)
