/*
 * Status envelope with a code, a nullable message, a success flag and a data field typed as
 * java.util.Objects.
 */
package com.example.kaili_younuo.mvp.model.bean

import java.util.Objects

data class ParamSettingBean(
        var code: Int,
        val msg: String?,
        val data: Objects,
        val success: Boolean
)
