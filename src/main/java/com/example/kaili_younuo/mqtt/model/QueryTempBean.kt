/*
 * Represents a command, "queryPro" by default, carrying the property names to query.
 */
package com.example.kaili_younuo.mqtt.model

data class QueryTempBean(
    val cmd: String = "queryPro",
    val params: ParamsBean) {

    data class ParamsBean(
        val properties: MutableList<String>
    )
}
