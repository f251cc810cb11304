/*
 * Wraps a list of StdProperty values in one object.
 */
package com.example.kaili_younuo.mvp.model.bean.standradization

data class StdPropertyList(
   val list:List<StdProperty>
)
