/*
 * Extends IBaseView with callbacks that report a device's state and online flag by MAC, plus a
 * timeout.
 */
package com.example.kaili_younuo.mvp.contract

import com.example.kaili_younuo.base.IBaseView

interface BaseCommunicationView : IBaseView {
    fun showDeviceState(mac: String, state: Int)
    fun setDeviceOnline(mac: String, online: Boolean)
    fun timeOut()
}
