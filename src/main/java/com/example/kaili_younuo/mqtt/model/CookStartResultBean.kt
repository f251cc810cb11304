/*
 * Holds a recipe result listing each menu entry's id, url and integer code.
 */
package com.example.kaili_younuo.mqtt.model

data class CookStartResultBean(val params: List<ParamsBean>, val cmd: String = "recipe") {
    data class ParamsBean(val menuId: String, val url: String, val code: Int)
}
