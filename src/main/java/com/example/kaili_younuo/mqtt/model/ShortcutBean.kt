/*
 * Describes a shortcut command: a cooking type, a switch value and a cookbook step.
 */
package com.example.kaili_younuo.mqtt.model

import java.io.Serializable

data class ShortcutBean(
    val params: ParamsBean
) : BaseSetBean() {
    /**
     * CookStepBean is Serializable too, so this whole parameter tree can be serialized.
     */
    data class ParamsBean(
        val cookingType: Int,
        val switch: Int,
        val cookbookStep: CookStepBean
    ) : Serializable

    data class CookStepBean(
        val menuId: String,
        val step: Int
    ) : Serializable
}
