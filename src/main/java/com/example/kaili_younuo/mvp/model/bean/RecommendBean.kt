/*
 * Response envelope holding a numeric code, a nullable message, a success flag and a list of row
 * and column positions, each with a storage temperature.
 */
package com.example.kaili_younuo.mvp.model.bean

data class RecommendBean(
        var code: Int,
        val msg: String?,
        val data: ArrayList<DataBean>,
        val success: Boolean
) {
    data class DataBean(
            var col: Int,
            var storageTemp: String,
            var row: Int
    )
}
