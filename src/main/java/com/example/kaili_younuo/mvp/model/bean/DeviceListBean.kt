/*
 * Carries one device's reported state: identity, two compartments' temperature setpoints and light
 * states, online and fault flags, and its row and column placement.
 */
package com.example.kaili_younuo.mvp.model.bean

import java.io.Serializable

/**
 * Serializable works here because every field is a String, Int or Boolean.
 */
data class DeviceListBean(
    var id: String,
    var assetNumber: String,
    var alias: String,
    var roomTempSet: String,//包间1温度
    var roomTempTwoSet: String,//包间2温度
    var switchState: String,//包1开关状态
    var roomLight: String,//包1灯光开关状态
    var roomTwoLight: String,//包2灯光开关状态
    var redWineNumber: Int,
    var online: Boolean,//是否在线
    var productModel: String,
    var faultState: String,//故障状态
    var room: String,//设备所属的房间
    var row: Int,//行位置
    var col: Int,//列位置
    var arrange: String,//设备排列
    var vLock: Boolean,
    var imei: String,
    var softwareVers: String,
    var firmwareVers: String
) : Serializable
