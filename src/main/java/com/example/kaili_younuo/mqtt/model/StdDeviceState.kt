/*
 * Holds a command with nested params, where work_mode and cook_mode reuse StdDeviceStateBean's
 * value-and-key pair and either may be null.
 */
package com.example.kaili_younuo.mqtt.model

/**
 * 设备状态的结构解析
 */
data class StdDeviceState(
    val cmd: String,
    val data: DataBean
) {

    data class DataBean(val params: ParamsBean)
    data class ParamsBean(var work_mode: StdDeviceStateBean.WorkBean.ValueDataBean?,
                          var cook_mode: StdDeviceStateBean.WorkBean.ValueDataBean?)
}
