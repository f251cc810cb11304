/*
 * Generic response envelope: success flag, code defaulting to -1, payload, message.
 */
package com.example.kaili_younuo.api

data class BaseBean<T>(
    var success: Boolean,
    var code: Int = -1,
    var data: T,
    var msg: String
)
