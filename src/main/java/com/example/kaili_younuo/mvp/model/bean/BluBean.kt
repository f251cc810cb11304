/*
 * Immutable data holding a device name and a mac string.
 */
package com.example.kaili_younuo.mvp.model.bean

data class BluBean(
    val name: String,
    val mac: String
)
