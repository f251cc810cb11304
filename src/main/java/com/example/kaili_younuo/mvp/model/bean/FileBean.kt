/*
 * Response with code, message, success flag and a plain string payload.
 */
package com.example.kaili_younuo.mvp.model.bean

data class FileBean(
        var code: Int,
        val msg: String,
        val data: String,
        val success: Boolean
)
