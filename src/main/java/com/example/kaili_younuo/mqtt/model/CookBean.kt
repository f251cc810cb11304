/*
 * Serializable command payload pairing a command name with cooking settings and the active
 * cookbook step.
 */
package com.example.kaili_younuo.mqtt.model

import java.io.Serializable

data class CookBean  (
    val cmd: String,
    val params: ParamsBean
): Serializable
{
    // Nested classes also implement Serializable, as Java serialization of CookBean needs;
    // actualTemp defaults to 0.
    data class ParamsBean (
         val `switch`: Int,
         val cookingTime: Int,
         val motorStatus: Int,
         val temp: Int,
         val rotation: Int,
         val cookingType: Int,
         val cookbookStep: CookBookStepBean,
         val actualTemp:Int = 0
    ): Serializable

    data class CookBookStepBean(
         val menuId: String,
         val step: Int,
         val menuKey: String,
         val childStep: Int
    ): Serializable
}
