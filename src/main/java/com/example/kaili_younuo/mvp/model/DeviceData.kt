/*
 * Holds one shared in-memory map from device MAC to name; putData overwrites an existing MAC and
 * clearMap empties the map.
 */
package com.example.kaili_younuo.mvp.model

import java.util.HashMap

import kotlin.properties.Delegates

/**存储设备MAC和设备名的映射*/
object DeviceData {
    //设备MAC对应的设备名
    private var devices by Delegates.notNull<HashMap<String, String>>()

    init {
        devices = HashMap<String, String>()
    }

    fun putData(mac: String, name: String) {
        devices[mac] = name
    }

    fun getDeviceName(mac: String): String {
        // An unknown MAC returns the MAC itself, never null.
        return devices[mac] ?: mac
    }

    fun clearMap() {
        devices.clear()
    }

    fun getMacList(): List<String> = devices.map { it.key }
}
