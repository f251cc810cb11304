/*
 * Open serializable base that gives each subclass a cmd field, defaulting to set.
 */
package com.example.kaili_younuo.mqtt.model

import java.io.Serializable

open class BaseSetBean(
    val cmd: String = "set"
) : Serializable
