/*
 * Login response envelope whose payload holds a nullable token and a non-null MQTT password.
 */
package com.example.kaili_younuo.mvp.model.bean

data class LoginBean(
        var code: Int,
        val msg: String?,
        val data: DataBean,
        val success: Boolean
) {
    data class DataBean(
            val token: String?,
            val mqttPwd: String
    )
}
