/*
 * Models a paged response: a status envelope with a code, a nullable message and a success flag
 * wraps DataBean, whose list holds one ListBean per row.
 */
package com.example.kaili_younuo.mvp.model.bean

data class PageBean(
    var code: Int,
    val msg: String?,
    val data: DataBean,
    val success: Boolean
) {
    data class DataBean(
        val total: Int,
        var list: ArrayList<ListBean>
    ) {
        data class ListBean(
            var id: String,
            var origin: Int,
            var status: Int,
            var statusStr: String,
            var userName: String,
            var userId: String,
            var avatar: String,
            var title: String,
            var typeName: String,
            var typeId: String,
            var info: String,
            var picture: String,
            var createTime: String
        )
    }
}
