/*
 * Wrapper whose list field is the shape Gson parses the workingState column into.
 */
package com.example.kaili_younuo.mvp.model.bean.standradization

data class StdWorkingStateList(val list:List<StdWorkingState>)
