/*
 * Mutable Serializable name/value pair with an Int type that has no default.
 */
package com.example.kaili_younuo.mqtt.model

import java.io.Serializable

data class ParamBean(

    var name: String = "",
    var value: String = "",
    var type: Int
) : Serializable
