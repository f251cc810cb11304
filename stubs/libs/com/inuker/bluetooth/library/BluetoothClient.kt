// Stand-in for the unserved BluetoothKit library (package com.inuker.bluetooth.library): only the members this app calls.
package com.inuker.bluetooth.library

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.inuker.bluetooth.library.search.SearchRequest
import com.inuker.bluetooth.library.search.SearchResult
import com.inuker.bluetooth.library.search.response.SearchResponse

/**
 * Runs BLE scans with the platform scanner. Each device is reported once per scan; the scan ends
 * after the request's duration. Callbacks run on the main thread.
 */
class BluetoothClient(context: Context) {

    private val context: Context = context.applicationContext ?: context
    private val handler = Handler(Looper.getMainLooper())
    private var current: Scan? = null

    private inner class Scan(val response: SearchResponse?) : ScanCallback() {
        val seen = HashSet<String>()
        var active = true

        override fun onScanResult(callbackType: Int, result: ScanResult) {
            handler.post { report(result) }
        }

        override fun onBatchScanResults(results: MutableList<ScanResult>) {
            handler.post { results.forEach { report(it) } }
        }

        override fun onScanFailed(errorCode: Int) {
            handler.post {
                if (!active) return@post
                Log.w(TAG, "scan failed: $errorCode")
                finish(this)
                response?.onSearchCanceled()
            }
        }

        private fun report(result: ScanResult) {
            if (!active) return
            val device = result.device ?: return
            val address = device.address ?: return
            if (!seen.add(address)) return
            val name = result.scanRecord?.deviceName
                ?: try { device.name } catch (e: SecurityException) { null }
            response?.onDeviceFounded(SearchResult(name ?: "NULL", address))
        }
    }

    /**
     * This stub always runs a single BLE scan for the whole request, timed only by its duration.
     * The real BluetoothKit runs the request's search tasks in turn, and those tasks can include
     * classic Bluetooth discovery.
     */
    fun search(request: SearchRequest?, response: SearchResponse?) {
        current?.let { previous ->
            finish(previous)
            previous.response?.onSearchCanceled()
        }
        val adapter = adapter()
        val scanner = if (adapter != null && adapter.isEnabled) adapter.bluetoothLeScanner else null
        if (scanner == null) {
            response?.onSearchCanceled()
            return
        }
        val scan = Scan(response)
        try {
            scanner.startScan(scan)
        } catch (e: SecurityException) {
            Log.w(TAG, "no permission to scan", e)
            response?.onSearchCanceled()
            return
        }
        current = scan
        response?.onSearchStarted()
        handler.postDelayed({
            if (scan.active) {
                finish(scan)
                response?.onSearchStopped()
            }
        }, (request?.duration ?: DEFAULT_DURATION).toLong())
    }

    /** Asks the adapter to switch Bluetooth on; false if there is none or it refused. */
    fun openBluetooth(): Boolean {
        val adapter = adapter() ?: return false
        return try {
            @Suppress("DEPRECATION")
            adapter.enable()
        } catch (e: SecurityException) {
            Log.w(TAG, "no permission to enable Bluetooth", e)
            false
        }
    }

    private fun adapter(): BluetoothAdapter? =
        (context.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager)?.adapter

    private fun finish(scan: Scan) {
        scan.active = false
        if (current === scan) current = null
        try {
            adapter()?.bluetoothLeScanner?.stopScan(scan)
        } catch (e: SecurityException) {
            Log.w(TAG, "no permission to stop the scan", e)
        } catch (e: IllegalStateException) {
            // adapter switched off meanwhile: the scan is gone already
        }
    }

    private companion object {
        const val TAG = "BluetoothClient"
        const val DEFAULT_DURATION = 10_000
    }
}
