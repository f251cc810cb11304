/*
 * Response envelope for a message list. The payload pairs a total count with entries, and each
 * entry holds an info text, a creation time, an asset number, a product model and a title.
 */
package com.example.kaili_younuo.mvp.model.bean

import java.util.ArrayList

/**
 * 包名：com.example.kaili_younuo.mvp.model.bean
 */
data class MsgListBean(
        var code: Int,
        val msg: String?,
        val data: DataBean,
        val success: Boolean
) {

    data class DataBean(
            var total: Int,
            var list: ArrayList<ListBean>
    ) {
        data class ListBean(
                var info: String,
                var createTime: String,
                var assetNumber: String,
                var productModel: String,
                var title: String
        )
    }
}
