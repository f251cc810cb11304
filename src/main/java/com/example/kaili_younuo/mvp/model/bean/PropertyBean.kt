/*
 * Wraps one property record in data, where DataBean holds its ids, type, name, byte length, bounds
 * and unit.
 */
package com.example.kaili_younuo.mvp.model.bean

data class PropertyBean(
    val data: DataBean,
) {
    data class DataBean(
        val id: Int,
        val productId: Int,
        val editable: Boolean,
        val dataProcess: Int,
        val propertyType: Int,
        val propertyName: String,
        val cmdId: Int,
        val byteLen: Int,
        val identify: String,
        val type: Int,
        var bounds: String,
        val multiple: Int,
        val unit: String?,
        val rw: Int,
        val description: String,
        val step: String?
    )
}
