/*
 * A BluetoothDevice with its rssi reading and an optional name.
 */
package com.example.kaili_younuo.mvp.model.bean

import android.bluetooth.BluetoothDevice

data class BleDevice(var device: BluetoothDevice, var rssi: Int, var name: String?)
