/*
 * Nests a command name with cooking parameters that point at one cookbook step.
 */
package com.example.kaili_younuo.mqtt.model

data class ChildStepBean (
    val cmd: String,
    val params: ParamsBean,
) {
    data class ParamsBean(
        val cookingType: Int,
        val cookbookStep: CookStepBean
    ){
        /**
         * childStep defaults to -1 when the caller omits it.
         */
        data class CookStepBean(
            val menuId: String,
            val menuKey: String,
            val step: Int,
            val childStep: Int = -1
        )
    }

}
