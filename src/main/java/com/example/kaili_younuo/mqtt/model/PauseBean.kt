/*
 * Needs no arguments, since params defaults to a ParamsBean whose switch is 2.
 */
package com.example.kaili_younuo.mqtt.model

data class PauseBean(
    val params: ParamsBean = ParamsBean()
) : BaseSetBean() {
    data class ParamsBean(
        val switch: Int = 2
    )
}
