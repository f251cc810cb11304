/*
 * Holds a recipe start request: a list of menu entries, with cooking defaulting to 1 and cmd to
 * "recipe".
 */
package com.example.kaili_younuo.mqtt.model

data class CookStartBean(val params: List<ParamsBean>, val cooking: Int= 1, val cmd: String = "recipe") {

    data class ParamsBean(var menuId: String, var url: String, var updateTimestamp: Int, val menuKey: String)
}
