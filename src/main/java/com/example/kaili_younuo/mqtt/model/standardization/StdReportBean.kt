/*
 * Models a report message whose cmd defaults to "report"; its data carries version, sequence,
 * order and the raw properties.
 */
package com.example.kaili_younuo.mqtt.model.standardization

import com.google.gson.JsonObject

/**
 * 标准版报告
 */
data class StdReportBean(
    val cmd: String = "report", //该字段标识命令字，默认为"report"
    val data :DataBean) {

    data class DataBean(
        val version: Int,
        val sequence: Int,
        val order: Int,
        /**
        JsonObject,属性集合
         */
        val params: JsonObject
    )
}
