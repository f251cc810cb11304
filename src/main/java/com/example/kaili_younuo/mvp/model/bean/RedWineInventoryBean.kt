/*
 * Response envelope in the same shape as the recommendation one, except its data is a single
 * record rather than a list.
 */
package com.example.kaili_younuo.mvp.model.bean

data class RedWineInventoryBean(
    var code: Int,
    val msg: String?,
    val data: DataBean,
    val success: Boolean
) {
    /**
     * Record that pairs descriptive wine attributes with a placement by room, row and column. Only
     * row, col, status and room are Int; every other field is a non-null String.
     */
    data class DataBean(
        var id: String,
        var brand: String,
        var classify: String,
        var origin: String,
        var capacity: String,
        var type: String,
        var mouthFeel: String,
        var cork: String,
        var grapeVariety: String,
        var scent: String,
        var deviceId: String,
        var year: String,
        var row: Int,
        var col: Int,
        var picture: String,
        var storageTemp: String,
        var createTime: String,
        var updateTime: String,
        var status: Int,
        var room: Int,
        var drinkRecord: String
    )
}
