package com.pelralia.project.okmqtt

import com.example.kaili_younuo.utils.dialog.MD5Util

/**
 * Lower-case hex MD5, the same digest as MD5Util.encode.
 */
object MD5 {

    fun encodeMD5(s: String): String = MD5Util.encode(s)
}
