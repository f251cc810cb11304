/*
 * Nests a command's state through data, params and value down to an optional work mode.
 */
package com.example.kaili_younuo.mqtt.model

/**
 * 设备状态的结构解析
 */
data class StdDeviceStateBean(
    val cmd: String,
    val data: DataBean
) {
    data class DataBean(val params: ParamsBean)
    data class ParamsBean(val value: ValueBean)
    data class ValueBean(var work_mode: WorkBean?)
    data class WorkBean(var value: ValueDataBean){
        /**
         * StdDeviceState also uses this text value and integer key as its mode type.
         */
        data class ValueDataBean(val value: String, val key: Int)
    }
}
