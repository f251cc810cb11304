/*
 * Wraps a device-list response: status fields, plus data holding a total count and the list of
 * devices.
 */
package com.example.kaili_younuo.mvp.model.bean

import java.util.ArrayList

data class DeviceBean(
    var code: Int,
    val msg: String?,
    val data: DataBean,
    val success: Boolean
) {
    data class DataBean(
        val total: Int,
        var list: ArrayList<DeviceListBean>
    )
}
