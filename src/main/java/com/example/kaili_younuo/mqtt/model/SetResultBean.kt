/*
 * Carries a sequence number and a JSON parameter object.
 */
package com.example.kaili_younuo.mqtt.model

import com.google.gson.JsonObject

data class SetResultBean(
    val data: DataBean
) {
    /**
     * Declared outside the constructor, so equals, hashCode, toString and copy ignore it.
     */
    var resultMap: HashMap<String, Int> = hashMapOf()

    data class DataBean(
        val sequence: Int,
        val params: JsonObject
    )
}
