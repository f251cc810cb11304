/*
 * Converts between hex text, byte arrays and 64-bit longs, with the most significant byte first.
 */
package com.example.kaili_younuo.utils

object ByteUtil {

    /**
     * "0A1B" gives [0x0A, 0x1B].
     */
    fun parseHexStringToArray(hex: String): ByteArray =
        ByteArray(hex.length / 2) { hex.substring(it * 2, it * 2 + 2).toInt(16).toByte() }

    /**
     * The first 8 bytes, big-endian.
     */
    fun toLong(bytes: ByteArray): Long {
        var value = 0L
        for (i in 0 until 8) {
            // Masking with 0xFF stops a negative byte from sign-extending over the bytes already
            // shifted in; arrays shorter than 8 throw.
            value = (value shl 8) or (bytes[i].toLong() and 0xFF)
        }
        return value
    }

    /**
     * 8 bytes, big-endian.
     */
    fun fromLong(value: Long): ByteArray = ByteArray(8) { (value shr (56 - it * 8)).toByte() }
}
