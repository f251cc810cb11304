/*
 * Carries a command with a cooking type and one cookbook step, identified by menu id, menu key and
 * step number.
 */
package com.example.kaili_younuo.mqtt.model

/**
 * 烹饪步骤的结构解析
 */

data class StepBean(
    val cmd: String,
    val params: ParamsBean
) {

    data class ParamsBean(
        val cookingType: Int,
        val cookbookStep: CookStepBean
    ) {
        data class CookStepBean(
            val menuId: String,
            val menuKey: String,
            val step: Int
        )
    }
}
