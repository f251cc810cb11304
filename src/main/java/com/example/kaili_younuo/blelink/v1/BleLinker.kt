/*
 * Sets up a cabinet's Wi-Fi over Bluetooth LE, with one cached instance per application context.
 * init registers for Bluetooth and Wi-Fi broadcasts, and the setters supply the cabinet name, SSID
 * and password. start then scans for a device with that name, connects, finds the config
 * characteristic, writes the settings and waits for a notified reply. GATT callbacks are posted to
 * a main-thread handler, so each step runs in order with the single 20-second timeout that covers
 * the whole run. Every outcome except the Bluetooth-disabled check ends in onFinished, and destroy
 * cancels pending work and drops the listener.
 */
package com.example.kaili_younuo.blelink.v1

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Handler
import android.os.Looper
import com.example.kaili_younuo.blelink.LinkedModule
import com.example.kaili_younuo.blelink.LinkingError
import com.example.kaili_younuo.blelink.LinkingProgress
import com.example.kaili_younuo.blelink.OnLinkListener
import com.example.kaili_younuo.mvp.model.bean.UserInfo
import java.util.UUID
import org.json.JSONObject

/**
 * 蓝牙配网: finds the cabinet advertising bleName, writes the Wi-Fi settings to its config
 * characteristic and waits for its reply "<wifi mac>,<1 taken | 0 failed>", which is kept in
 * UserInfo.bleReply.
 */
class BleLinker private constructor(private val context: Context) {

    private var listener: OnLinkListener? = null
    private var ssid = ""
    private var password = ""
    private var bleName = ""
    /**
     * Non-null only while a connection is open. close clears it before closing, which lets
     * onConnectionStateChange ignore a disconnect reported after close or fail.
     */
    private var gatt: BluetoothGatt? = null
    /**
     * True from start until the first matching result or stopScan. It drops later scan results and
     * keeps stopScan from calling the scanner twice.
     */
    private var scanning = false
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Looked up on every read, and null when the system has no BluetoothManager.
     */
    private val adapter: BluetoothAdapter?
        get() = (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager?)?.adapter

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                // Only STATE_ON counts as enabled, so the turning-on and turning-off states both
                // report false.
                BluetoothAdapter.ACTION_STATE_CHANGED -> listener?.onBluetoothEnabledChanged(
                    intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF) == BluetoothAdapter.STATE_ON
                )
                WifiManager.NETWORK_STATE_CHANGED_ACTION -> {
                    val info = (context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager).connectionInfo
                    // Wi-Fi counts as connected when connectionInfo exists and its networkId is
                    // not -1. The SSID is passed on as the platform reports it.
                    listener?.onWifiConnectivityChanged(info != null && info.networkId != -1, info?.ssid, info)
                }
            }
        }
    }
    /**
     * Makes init register only once, and lets destroy unregister only what was registered.
     */
    private var registered = false

    /**
     * Fires when no reply has arrived within LINK_TIMEOUT of start, whatever step the run has
     * reached.
     */
    private val timeout = Runnable {
        stopScan()
        close()
        listener?.onModuleLinkTimeOut()
        listener?.onFinished()
    }

    private val scanCallback = object : ScanCallback() {
        override fun onScanResult(callbackType: Int, result: ScanResult) {
            // Results that arrive after the scan stopped, or that carry another name, are dropped,
            // so the first match wins.
            if (!scanning || result.device.name != bleName) return
            // Stopping before connectGatt keeps a second advertisement from opening another
            // connection.
            stopScan()
            listener?.onProgress(LinkingProgress.CONNECTING)
            gatt = result.device.connectGatt(context, false, gattCallback)
        }
    }

    private val gattCallback = object : BluetoothGattCallback() {
        override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
            handler.post {
                if (newState == BluetoothProfile.STATE_CONNECTED) {
                    gatt.discoverServices()
                } else if (this@BleLinker.gatt != null) {
                    fail(LinkingError.CONNECTION_FAILED)
                }
            }
        }

        override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
            handler.post {
                // A missing service and a missing characteristic both give SERVICE_NOT_FOUND.
                val config = gatt.getService(SERVICE_UUID)?.getCharacteristic(CONFIG_UUID)
                if (config == null) {
                    fail(LinkingError.SERVICE_NOT_FOUND)
                    return@post
                }
                // Turns on local delivery of the cabinet's reply to onCharacteristicChanged.
                gatt.setCharacteristicNotification(config, true)
                // The payload is a JSON object with ssid and password keys, encoded as UTF-8
                // bytes.
                config.value = JSONObject().put("ssid", ssid).put("password", password).toString().toByteArray()
                listener?.onProgress(LinkingProgress.SENDING)
                // false means the write was not queued. After true, the run waits for the reply or
                // the timeout.
                if (!gatt.writeCharacteristic(config)) fail(LinkingError.TRANSFER_FAILED)
            }
        }

        override fun onCharacteristicChanged(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic) {
            // The value is read on the callback thread before posting. A null value is ignored,
            // and the run keeps waiting.
            val reply = String(characteristic.value ?: return)
            handler.post {
                // Removing the timeout first stops it from reporting a second outcome after this
                // reply.
                handler.removeCallbacks(timeout)
                UserInfo.bleReply = reply
                close()
                // Example: the reply "m1,1" links module "m1", while "m1,0" reports
                // TRANSFER_FAILED. When the reply has no comma, substringBefore keeps the whole
                // reply as the mac.
                if (reply.endsWith("1")) {
                    listener?.onModuleLinked(LinkedModule(reply.substringBefore(",")))
                } else {
                    listener?.onError(LinkingError.TRANSFER_FAILED)
                }
                listener?.onFinished()
            }
        }
    }

    /**
     * Listens for Bluetooth and Wi-Fi changes; the listener first hears whether Bluetooth is on.
     */
    fun init() {
        // Calling init a second time does not register the receiver twice.
        if (registered) return
        val filter = IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED)
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION)
        context.registerReceiver(receiver, filter)
        registered = true
        // Posted, so a listener set right after init still hears the first enabled state.
        handler.post { listener?.onBluetoothEnabledChanged(adapter?.isEnabled == true) }
    }

    fun setOnLinkListener(listener: OnLinkListener) {
        this.listener = listener
    }

    fun setSsid(ssid: String) {
        this.ssid = ssid
    }

    fun setPassword(password: String) {
        this.password = password
    }

    fun setBleName(bleName: String) {
        this.bleName = bleName
    }

    /**
     * Throws when no cabinet was chosen; errors after that reach the listener.
     */
    fun start() {
        // Checked first, so a missing cabinet name or SSID throws before any scanning starts. An
        // empty password is allowed.
        if (bleName.isEmpty() || ssid.isEmpty()) throw LinkingCanceledException("no cabinet or Wi-Fi given")
        val bluetooth = adapter
        // Reported without onFinished, because no run was started.
        if (bluetooth == null || !bluetooth.isEnabled) {
            listener?.onError(LinkingError.BLUETOOTH_DISABLED)
            return
        }
        // Set before startScan, so the check in onScanResult does not drop an early result.
        scanning = true
        listener?.onProgress(LinkingProgress.SCANNING)
        bluetooth.bluetoothLeScanner.startScan(scanCallback)
        // One timeout spans scanning, connecting and the write.
        handler.postDelayed(timeout, LINK_TIMEOUT)
    }

    fun destroy() {
        // The null token removes every pending post, including the timeout and any queued GATT
        // steps.
        handler.removeCallbacksAndMessages(null)
        stopScan()
        close()
        if (registered) context.unregisterReceiver(receiver)
        registered = false
        // Cleared last, so callbacks that still arrive have no one to report to. The instance
        // stays cached, and init can register again.
        listener = null
    }

    /**
     * Shared end of a failed run: cancel the timeout, drop the connection, then call onError
     * followed by onFinished.
     */
    private fun fail(error: LinkingError) {
        handler.removeCallbacks(timeout)
        close()
        listener?.onError(error)
        listener?.onFinished()
    }

    private fun stopScan() {
        if (scanning) adapter?.bluetoothLeScanner?.stopScan(scanCallback)
        scanning = false
    }

    private fun close() {
        val current = gatt
        // The field is cleared before closing, so any code that reads it sees the run as ended.
        gatt = null
        current?.close()
    }

    companion object {
        val SERVICE_UUID: UUID = UUID.fromString("0000ffe0-0000-1000-8000-00805f9b34fb")
        val CONFIG_UUID: UUID = UUID.fromString("0000ffe1-0000-1000-8000-00805f9b34fb")
        /**
         * 20 seconds, given in milliseconds.
         */
        private const val LINK_TIMEOUT = 20000L

        @Volatile
        private var instance: BleLinker? = null

        /**
         * Reuses the cached linker only when it was built on the same application context;
         * otherwise a new one replaces it inside the lock.
         */
        fun getInstance(context: Context): BleLinker =
            instance?.takeIf { it.context === context.applicationContext }
                ?: synchronized(this) { BleLinker(context.applicationContext).also { instance = it } }
    }
}
