/*
 * Wraps one read-only list of names in a data class.
 */
package com.example.kaili_younuo.mvp.model.bean

data class ShareAddBean(
    val successNames: List<String>
)
