/*
 * Holds a parsed response envelope with a status code, message and success flag, plus a total
 * count and a list of stored wine records, each placed in a cabinet by row and column.
 */
package com.example.kaili_younuo.mvp.model.bean

/**
 * msg is the only nullable field, and code is the only envelope field that can be reassigned.
 */
data class RedWineListBean(
    var code:Int,
    val msg: String?,
    val data: DataBean,
    val success: Boolean
) {
    /**
     * total is stored apart from list and is not derived from list.size.
     */
    data class DataBean(
        //总数
        val total: Int,
        //列表
        var list: ArrayList<ListBean>
    ) {
        /**
         * Every attribute is a non-null String except row, col, status and room, which are Int.
         */
        data class ListBean(
            //记录id
            var id: String,
            //品牌
            var brand: String,
            //分类
            var classify: String,
            //产地
            var origin: String,
            //容量
            var capacity: String,
            //种类
            var type: String,
            //口感
            var mouthFeel: String,
            //瓶盖类型
            var cork: String,
            //葡萄品种
            var grapeVariety: String,
            //香型
            var scent: String,
            //设备ID
            var deviceId: String,
            //年份
            var year: String,
            //柜子行
            var row: Int,
            //柜子列
            var col: Int,
            //照片地址
            var picture: String,
            //储存的温度
            var storageTemp: String,
            //创建时间
            var createTime: String,
            //更新时间
            var updateTime: String,
            //状态
            var status: Int,
            //房间号
            var room: Int,
            //饮用记录
            var drinkRecord: String

        )
    }
}
