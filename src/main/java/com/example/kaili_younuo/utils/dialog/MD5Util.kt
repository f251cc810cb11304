/*
 * Hashes a string's UTF-8 bytes with MD5 and returns the digest as 32 lowercase hex characters, or
 * an empty string if MD5 is unavailable.
 */
package com.example.kaili_younuo.utils.dialog

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object MD5Util {

    fun encode(text: String): String {
        try {
            val mst = MessageDigest.getInstance("MD5")
            val byteArray = mst.digest(text.toByteArray())
            val md5StrBuff = StringBuffer()
            var i = 0
            val len = byteArray.size
            while (i < len) {
                // Masking with 0xFF turns a byte of -1 into 255 ("ff"), and single digits get a
                // leading zero so every byte yields two characters.
                var tempStr = Integer.toHexString(0xFF and byteArray[i].toInt())
                if (tempStr.length < 2)
                    tempStr = "0$tempStr"
                md5StrBuff.append(tempStr)
                i++
            }
            return md5StrBuff.toString()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
            return ""
        }
    }
}
