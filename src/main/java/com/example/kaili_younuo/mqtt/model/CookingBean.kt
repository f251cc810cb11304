/*
 * Describes a cooking command: the outer bean, extending BaseSetBean, wraps integer settings plus
 * a nested recipe step holding menu id, key and step number.
 */
package com.example.kaili_younuo.mqtt.model

data class CookingBean(
    val params: ParamsBean
) : BaseSetBean() {

    data class ParamsBean(
        val switch: Int,
        val cookingTime: Int,
        val motorStatus: Int,
        val temp: Int,
        val rotation: Int,
        val cookingType:Int,
        val cookbookStep:CookBookStepBean,
    )
    data class CookBookStepBean(
        val menuId: String,
        val menuKey: String,
        val step: Int
    )
}
