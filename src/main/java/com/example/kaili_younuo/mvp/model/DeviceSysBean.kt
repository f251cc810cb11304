/*
 * Data holder pairing a command string with params that carry one online flag.
 */
package com.example.kaili_younuo.mvp.model

data class DeviceSysBean(var cmd: String, var params: DataBean) {
    data class DataBean(var online: Boolean)
}
