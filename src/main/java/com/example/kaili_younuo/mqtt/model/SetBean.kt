/*
 * Builds a "set" command around a JSON parameter object.
 */
package com.example.kaili_younuo.mqtt.model

import com.google.gson.JsonObject

/**
 * 设置命令基本类
 */
data class SetBean(
    val data: DataBean,
    val cmd: String = "set"
) {
    data class DataBean(
        val params: JsonObject,
        val sequence: Int = (Math.random()*99.0+1.0).toInt()
    )
}
