/*
 * Pairs a command string with a nested record of device switch, temperature, light, lock, defrost,
 * compressor and fault values.
 */
package com.example.kaili_younuo.mvp.model.bean

data class DeviceStateBean(
        var cmd:String,
        var params: DataBean
) {
    /**
     * Every field is a String, so temperatures and times carry no numeric type here.
     */
    data class DataBean(
            var switchState:String,
            var paramSet:String,
            var roomTempSet:String,
            var roomTempTwoSet:String,
            var roomLight:String,
            var roomTwoLight:String,
            var roomTemp:String,
            var roomTwoTemp:String,
            var vLock:String,
            var defrostTemp:String,
            var ambientTemp:String,
            var compressorTime:String,
            var faultState:String
    )
}
