/*
 * Encrypts a string with AES, using the key string's bytes as the secret key, and returns the
 * ciphertext as single-line Base64 text.
 */
package com.example.kaili_younuo.utils.dialog

import android.text.TextUtils
import android.util.Base64
import java.nio.charset.Charset
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

object AESUtil {

    private const val ALGORITHM = "AES"

    private const val ALGORITHMSTR = "AES/ECB/PKCS7Padding"

    fun encode(content: String, key: String): String {
        // Empty content, or an empty key on the next line, returns the content unchanged and
        // unencrypted.
        if (TextUtils.isEmpty(content)) return content
        if (key.isEmpty()) return content
        return try {
            val encryptResultStr = encrypt(key, content)
            val resultStr = Base64.encode(encryptResultStr, Base64.DEFAULT).toString(Charsets.UTF_8)
            // Base64.DEFAULT wraps output every 76 characters, so the line breaks are stripped.
            if (resultStr.contains("\n")) {
                resultStr.replace("\n", "")
            } else {
                resultStr
            }
        } catch (e: Exception) {
            // Any failure, such as a key whose byte length AES rejects, returns an empty string
            // rather than the input.
            e.printStackTrace()
            ""
        }
    }

    /**
     * 根据key将content加密成字节数组
     */
    @Throws(Exception::class)
    private fun encrypt(encryptKey: String, content: String): ByteArray {
        val result = encryptKey.toByteArray()
        val key = SecretKeySpec(result, ALGORITHM)
        val cipher = Cipher.getInstance(ALGORITHMSTR)
        cipher.init(Cipher.ENCRYPT_MODE, key)
        val byteContent = content.toByteArray(Charset.forName("UTF-8"))
        return cipher.doFinal(byteContent)
    }

}
