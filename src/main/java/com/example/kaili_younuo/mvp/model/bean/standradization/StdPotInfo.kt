/*
 * Data holder for a name and an image string, either of which may be null.
 */
package com.example.kaili_younuo.mvp.model.bean.standradization

data class StdPotInfo(
    val name: String?,
    val image: String?,
)
