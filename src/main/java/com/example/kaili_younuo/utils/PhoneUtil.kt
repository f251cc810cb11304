package com.example.kaili_younuo.utils

object PhoneUtil {

    /**
     * True when the text is letters only.
     */
    fun isChar(text: String): Boolean = text.matches(Regex("^[A-Za-z]+$"))

    /**
     * True when the text is digits only.
     */
    fun isNumeric(text: String): Boolean = text.matches(Regex("^[0-9]+$"))
}
