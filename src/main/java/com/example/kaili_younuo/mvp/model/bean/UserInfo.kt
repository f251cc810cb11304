/*
 * Holds app-wide user, device and session values in a singleton, most of them delegated to
 * Preference under a string key with a default that applies when nothing is stored. Callers read
 * and write the properties directly; addDeviceInfo alone has no default and must be set through
 * init or initAddInfo before it is read.
 */
package com.example.kaili_younuo.mvp.model.bean

import com.example.kaili_younuo.utils.Preference
import kotlin.properties.Delegates

object UserInfo {//用户信息保存

    //设备相关的属性
    var arrange: String by Preference("arrange", "")
    var mac: String by Preference("mac", "")
    /**
     * Stored under the key "text1"; the key, not the property name, decides which saved value is
     * read.
     */
    var bleReply: String by Preference("text1", "")
    var count: Int by Preference("count", 0)
    var version: String by Preference("version", "")
    var number: String by Preference("number", "")
    /**
     * wineNum and winNum use distinct keys and types, so they hold separate values.
     */
    var wineNum: Boolean by Preference("wine_num", false)
    var winNum: String by Preference("winenum", "")
    var brand: String by Preference("brand", "")
    var userName: String by Preference("userName", "")
    var deviceName: String by Preference("device_name", "")
    var room: String by Preference("room", "")
    var password: String by Preference("password", "")
    var col: Int by Preference("col", 0)
    var row: Int by Preference("row", 0)
    var deviceRow: String by Preference("deviceRow", "")
    var deviceCol: String by Preference("deviceCol", "")
    var deviceId: String by Preference("deviceId", "")
    /**
     * Held only in memory, unlike the Preference fields.
     */
    var bindInfo: BindInfo = BindInfo()
    var login: Boolean by Preference("is_login", false)
    var childClock: Boolean by Preference("child_clock", true)
    /**
     * Delegates.notNull throws IllegalStateException if this is read before the first assignment.
     */
    var addDeviceInfo: DeviceConnectBean by Delegates.notNull()
    fun init() {
        initAddInfo()
    }

    var token: String by Preference("user_token", "")
    var nickName: String by Preference("nake_name", "")
    var name: String by Preference("name", "")
    var age: String by Preference("age", "")
    var sex: String by Preference("sex", "")
    var image: String by Preference("image", "")

    var tv1: String by Preference("tv1", "")
    var tv2: String by Preference("tv2", "")
    var headImage: String by Preference("headImage", "")

    // Resets the pending add-device data; the remaining parameters keep their defaults
    fun initAddInfo() {
        addDeviceInfo = DeviceConnectBean("", "", "", "", "", "", "", "", "", "", 0, "", "", 0, "", 0)
    }

}
