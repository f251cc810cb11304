package com.example.kaili_younuo.mqtt.model

/**
 * Readings default to zero, but the ValueBean, filter list, switch, colour and air fields have no
 * default, so every construction must supply them.
 */
data class AirInfoBean(
    var pm25: Int = 0, // pm2.5
    var air: Int = 0, //空气路
    var hcho: Float = 0.0F, //甲醛
    var taco: Int = 0, // TVOC
    var light: Boolean = false, //灯光
    var speed: ValueBean,// 风速
    var mode: ValueBean, // 模式
    var time: ValueBean, // 定时关机
    var filter: ArrayList<WebBean>, // 各阶段滤芯寿命的结构体
    var timeLeft: Int = 0, //定时剩余时间
    var switch: Boolean, // 开关机
    var pm25Color: Int, //pm颜色判断
    var hchoColor: Int, // 甲醛颜色判断
    var tacoColor: Int, // tvoc颜色判断
    var airValue: String, // 空气质量
    var air_temp: Int,
    var air_humidity: Int,
    var fan_speed_int: Int,
) {
    /**
     * Both fields default, so ValueBean() gives key 0 and an empty value.
     */
    data class ValueBean(
        var key: Int = 0, // key值
        var value: String = "" // value 值
    )

    /**
     * One entry in the filter list.
     */
    data class WebBean(var filter: Boolean, var filterValue: Int, var propertyId: Int, var propertyName: String)
}
