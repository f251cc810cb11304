/*
 * Models a query command whose cmd defaults to "query", with a nested sequence and a list of
 * fields.
 */
package com.example.kaili_younuo.mqtt.model.standardization

/**
 查询指令
 */
data class StdQueryBean(
    val data :DataBean,
    val cmd :String = "query") {

    /**
     * For the default sequence, a random draw of 0.5 gives 1 + 49.5 = 50.5, which truncates to 50.
     */
    data class DataBean(
        /**
         * 查询指令序号，默认取 [1, 99] 内的随机值
         */
        var sequence: Int = (1 + Math.random() * 99).toInt(),
        val params:ParamsBean
    ) {
        data class ParamsBean(
            /**
            需要查询的属性列表
             */
            val fields: List<String>
        )
    }
}
