/*
 * Models a command message whose params carry one online flag.
 */
package com.example.kaili_younuo.mvp.model.bean

data class DeviceOlineBean(
    val cmd: String,
    val params: ParamsBean
) {
    data class ParamsBean(
        val online: Boolean
    )
}
