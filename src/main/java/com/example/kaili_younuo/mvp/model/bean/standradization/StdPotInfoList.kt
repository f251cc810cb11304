/*
 * Wraps a list of StdPotInfo values in one object.
 */
package com.example.kaili_younuo.mvp.model.bean.standradization

data class StdPotInfoList(
    val list:List<StdPotInfo>
)
