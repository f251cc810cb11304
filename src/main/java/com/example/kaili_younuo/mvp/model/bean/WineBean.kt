/*
 * Pairs an arrange character with a background resource id.
 */
package com.example.kaili_younuo.mvp.model.bean

data class WineBean(
    var arrange: Char,
    var backgroundRes: Int
)
