/*
 * Wraps a mutable list of function areas whose contents can change after construction.
 */
package com.example.kaili_younuo.mvp.model.bean.standradization

data class StdFuncAreaList(
    val list: MutableList<StdFuncArea>,
)
