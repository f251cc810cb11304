/*
 * Describes a device to connect as plain mutable properties: identity (sn, mac, bleName), location
 * (province to latitude) and connection and product settings. It is Serializable, so it can be
 * passed along as a single object.
 */
package com.example.kaili_younuo.mvp.model.bean

import java.io.Serializable

/**
 * The properties from code onward have defaults, so callers may supply only the first fifteen;
 * materials stays null unless a list is given.
 */
data class DeviceConnectBean(var sn: String, var mac: String, var type: String,
                             var materialNumber: String, var province: String,
                             var city: String, var district: String, var longtitude: String,
                             var latitude: String, var name: String, var connectType: Int, var deviceType: String,
                             var productId: String, var networkWay: Int, var bleName: String,
                             var code: Int = 0, var standard: Boolean = false,
                             var mode: String = "", var brand: Int = 0,
                             var materials: List<String>? = null,
                             var addType: Int = 0,var isBlu:Boolean = false)
    : Serializable {

}
