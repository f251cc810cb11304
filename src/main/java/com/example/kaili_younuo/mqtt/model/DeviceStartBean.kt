/*
 * Wraps the start-device command parameters in a nested params object on a BaseSetBean subclass.
 */
package com.example.kaili_younuo.mqtt.model

import java.io.Serializable

/**
 * 启动设备的指令参数
 */
class DeviceStartBean(val params: ParamsBean) : BaseSetBean() {
    /**
     * Fields are var, so they can be changed after construction, and the class is Serializable.
     */
    data class ParamsBean(
        var `switch`: Int,
        var cookingTime: Int,
        var motorStatus: Int,
        var rotation: Int,
        var temp: Int,
        var cookingType: Int
    ):Serializable
}
