/*
 * A plain class, without value equality, holding code, message, nullable data and success.
 */
package com.example.kaili_younuo.mvp.model.bean

import java.util.Objects

class UpdateBean(
    var code:Int,
    val msg:String?,
    val data: Objects?,
    val success:Boolean
)
