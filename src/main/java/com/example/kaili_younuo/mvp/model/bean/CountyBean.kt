/*
 * Holds one county with its pinyin; number may be null.
 */
package com.example.kaili_younuo.mvp.model.bean

data class CountyBean (
        val county: String,
        val number: Int?,
        val pinyin: String
){
}
