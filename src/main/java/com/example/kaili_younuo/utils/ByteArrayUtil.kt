package com.example.kaili_younuo.utils

object ByteArrayUtil {

    /**
     * Upper-case hex, two digits a byte, joined by separator.
     */
    fun byteArrayToHexString(bytes: ByteArray, separator: String): String =
        bytes.joinToString(separator) { String.format("%02X", it.toInt() and 0xFF) }
}
