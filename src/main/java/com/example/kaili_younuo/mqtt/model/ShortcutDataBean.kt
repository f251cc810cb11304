/*
 * Holds the same shortcut fields as ShortcutBean plus a cooking time.
 */
package com.example.kaili_younuo.mqtt.model

import java.io.Serializable

data class ShortcutDataBean(
    val params: ParamsBean
) : BaseSetBean() {
    /**
     * Adds cookingTime after the step; CookStepBean must stay Serializable for this class to
     * serialize.
     */
    data class ParamsBean(
        val cookingType: Int,
        val switch: Int,
        val cookbookStep: CookStepBean,
        val cookingTime: Int
    ) : Serializable

    data class CookStepBean(
        val menuId: String,
        val step: Int
    ) : Serializable
}
