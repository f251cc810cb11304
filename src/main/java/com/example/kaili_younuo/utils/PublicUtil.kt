/*
 * Stateless helpers: MAC arithmetic through ByteUtil, matching an ID against a fixed set, clearing
 * the shared UserInfo session, and parsing hex text to bytes.
 */
package com.example.kaili_younuo.utils

import com.example.kaili_younuo.mvp.model.bean.UserInfo

object PublicUtil {
    // Returns the given hex MAC address decremented by one, padded to 8 bytes for the conversion
    fun getMac(mac: String): String {
        // The four zero digits make the value a full eight bytes, and substring(4) strips that
        // padding again afterward.
        val bs = ByteUtil.parseHexStringToArray("0000$mac")
        val b = ByteUtil.fromLong(ByteUtil.toLong(bs) - 1)
        val macAddress = ByteArrayUtil.byteArrayToHexString(b, "")
        return macAddress.substring(4)
    }

    /**
     * True only for exact, case-sensitive equality with one of five fixed strings.
     */
    fun String.isCF7Type(): Boolean {
        if (this == "84713B40FD8F"
            || this == "512383900512"
            || this == "CD8D4E6B5U3L"
            || this == "84713B4XC301"
            || this == "84710512XC51") {
            return true
        }
        return false
    }
    fun logout(){
        // Resets every listed UserInfo field to empty text, false or zero.
        UserInfo.arrange = ""
        UserInfo.login = false
        UserInfo.password = ""
        UserInfo.deviceId = ""
        UserInfo.deviceRow = ""
        UserInfo.deviceCol = ""
        UserInfo.nickName = ""
        UserInfo.name = ""
        UserInfo.age = ""
        UserInfo.sex = ""
        UserInfo.image = ""
        UserInfo.headImage = ""
        UserInfo.col = 0
        UserInfo.row = 0
    }
    fun hexStr2Bytes(str: String?): ByteArray? {
        var ret: ByteArray? = null
        if (str == null) {
            return ret
        }
        if (str.length == 0) {
            ret = ByteArray(0)
            return ret
        }
        // An odd length drops the last character. For example, "0AFF" gives bytes 10 and -1. A
        // pair that isn't hex throws NumberFormatException.
        ret = ByteArray(str.length / 2)
        for (i in ret.indices) {
            val tmp = str.substring(2 * i, 2 * i + 2)
            ret[i] = tmp.toInt(16).toByte()
        }
        return ret
    }
}
