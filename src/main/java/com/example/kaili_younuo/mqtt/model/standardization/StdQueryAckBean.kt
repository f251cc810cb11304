/*
 * Models a query reply whose cmd defaults to "queryAck"; its data nests version, sequence, type,
 * order and params.
 */
package com.example.kaili_younuo.mqtt.model.standardization

import com.google.gson.JsonObject

/**
 * 标准版查询应答
 */
data class StdQueryAckBean(
    val cmd: String = "queryAck", //该字段标识命令字，默认为"queryAck"
    val data :DataBean) {
    data class DataBean(
        val version: Int,  //标准版协议号
        val sequence: Int,
        val type: String,
        val order: Int,
        val params:ParamsBean
    ) {
        /**
         * value is kept as an untyped Gson JsonObject, so the reported property keys are not fixed
         * by this class.
         */
        data class ParamsBean(
            /**
            该字段为报告的属性值
             */
            val value: JsonObject,
            /**
            错误码
             */
            val code: Int
        )
    }
}
