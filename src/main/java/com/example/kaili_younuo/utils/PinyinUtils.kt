package com.example.kaili_younuo.utils

import com.github.promeg.pinyinhelper.Pinyin

object PinyinUtils {

    /**
     * Upper-case pinyin of the text, other characters kept as they are.
     */
    fun getPinYin(text: String): String = Pinyin.toPinyin(text, "").uppercase()
}
