package com.example.kaili_younuo.mvp.model.bean

/**
 * code defaults to -1 when not supplied; other fields have no default.
 */
data class ApiResult<T>(
    var success: Boolean,
    var code: Int = -1,
    var datas: T,
    var msg: String
)
