/*
 * Events of one BleLinker run. onFinished follows the timeout, a failed connect, service lookup or
 * write, and the cabinet's reply, but not the Bluetooth-disabled error raised by start.
 */
package com.example.kaili_younuo.blelink;

import android.net.wifi.WifiInfo;

/** 配网过程回调 */
public interface OnLinkListener {

    void onWifiConnectivityChanged(boolean connected, String ssid, WifiInfo wifiInfo);

    void onBluetoothEnabledChanged(boolean enabled);

    void onModuleLinked(LinkedModule module);

    void onModuleLinkTimeOut();

    void onFinished();

    void onError(LinkingError error);

    void onProgress(LinkingProgress progress);
}
