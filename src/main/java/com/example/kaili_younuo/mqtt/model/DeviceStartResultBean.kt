/*
 * Start result: the same parameters as the start command, plus actualTemp next to the requested
 * temp.
 */
package com.example.kaili_younuo.mqtt.model

import java.io.Serializable

class DeviceStartResultBean(val params: ParamsBean) : BaseSetBean() {
    /**
     * Field order matches DeviceStartBean.ParamsBean, with actualTemp appended last; it is also
     * Serializable.
     */
    data class ParamsBean(
        var `switch`: Int,
        var cookingTime: Int,
        var motorStatus: Int,
        var rotation: Int,
        var temp: Int,
        var cookingType: Int,
        var actualTemp :Int,
    ):Serializable
}
