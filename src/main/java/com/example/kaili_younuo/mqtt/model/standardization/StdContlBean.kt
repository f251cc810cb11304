/*
 * Models a control command whose cmd defaults to "contl" and whose data nests a sequence and a
 * list of fields.
 */
package com.example.kaili_younuo.mqtt.model.standardization

/**
标准版控制指令
 */

data class StdContlBean(
    val cmd: String = "contl",
    val data :DataBean){

    data class DataBean(
        // 控制指令序号
        val sequence: Int,
        val params: ParamsBean
    ) {
        data class ParamsBean(
            //需要控制的属性列表
            val fields: List<String>
        )
    }
}
