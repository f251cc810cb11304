/*
 * Data class that pairs a command string, which defaults to "bind", with a nested parameter object
 * holding a username.
 */
package com.example.kaili_younuo.mqtt.model

data class AddDeviceBean(
    val cmd:String="bind",
    val params:ParamsBean) {
    /**
     * Nested, so its name is AddDeviceBean.ParamsBean, and username has no default and must always
     * be supplied.
     */
    data class ParamsBean(
        val username:String)
}
