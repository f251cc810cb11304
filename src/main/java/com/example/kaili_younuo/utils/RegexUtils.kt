package com.example.kaili_younuo.utils

object RegexUtils {

    fun notNull(text: String?): String = text ?: ""

    /**
     * Mainland mobile numbers: 11 digits starting with 1 and a second digit from 3 to 9.
     */
    fun isMobilePhoneNumber(phone: String): Boolean = phone.matches(Regex("^1[3-9]\\d{9}$"))
}
