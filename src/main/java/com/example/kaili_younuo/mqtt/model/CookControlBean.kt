/*
 * Models a cook-control message as nested values: the outer bean wraps a data bean, which wraps
 * the parameter set, and several parameters are value-and-key string pairs.
 */
package com.example.kaili_younuo.mqtt.model

import java.io.Serializable

data class CookControlBean(val data: DataBean): Serializable {

    data class DataBean(val params: ParamsBean): Serializable

    /**
     * Only work_mode can be reassigned; it and cook_time_s default to -1 when a Kotlin caller
     * omits them.
     */
    data class ParamsBean(var work_mode: Int= -1,
                          val start_pause: ValueBean,
                          val cook_time_s: Int= -1,
                          val cook_temp_enum: ValueBean,
                          val current_temp: Int,
                          val motor_mode: ValueBean,
                          val rest_time_s: Int,
                          val preserve_heat: Int,
                          val rotation: String,
                          val cookbook_id: Int,
                          val key: String,
                          val cookbook_step: Int,
                          val temp_isLimit: Int,
                          val weighing: String): Serializable

    data class ValueBean(val value: String,
                         val key: String): Serializable

}
