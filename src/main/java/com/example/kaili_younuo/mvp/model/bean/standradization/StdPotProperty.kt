/*
 * Holds a fastjson JSONObject of items as one untyped key-value map.
 */
package com.example.kaili_younuo.mvp.model.bean.standradization

import com.alibaba.fastjson.JSONObject

data class StdPotProperty(
    val items: JSONObject
)
