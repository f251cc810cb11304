// Stands in for the Bluetooth side of a cabinet waiting to be set up, on Robolectric's Bluetooth
// shadows: it advertises "EUNA-<model>-<n>", serves service 0000ffe0 with characteristic 0000ffe1,
// takes the Wi-Fi settings {"ssid","password"} written there, answers with the notification
// "<wifi mac>,<1 settings taken | 0 unreadable>" and then joins that Wi-Fi (CabinetStub.provision).
// Its Wi-Fi MAC is its Bluetooth MAC minus one.
package stubs

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import com.google.gson.JsonParser
import java.security.SecureRandom
import java.util.UUID
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class CabinetBle(private val cabinets: CabinetStub) {

    private val random = SecureRandom()
    private val handler = Handler(Looper.getMainLooper())
    private val adapter =
        (RuntimeEnvironment.getApplication().getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter

    /** A cabinet of this model is switched on near the phone; returns the name it advertises. */
    fun comeInRange(model: String): String {
        val mac = 0xC8478C000000L or random.nextInt(0x1000000).toLong()
        val name = "EUNA-$model-%04X".format(mac and 0xFFFF)
        val device = adapter.getRemoteDevice("%012X".format(mac).chunked(2).joinToString(":"))
        shadowOf(device).setName(name)
        shadowOf(device).setGattConnectionInterceptor { gatt -> serve(gatt, model, "%012X".format(mac - 1)) }
        val name8 = name.toByteArray()
        val advertisement = byteArrayOf(2, 0x01, 0x06, (name8.size + 1).toByte(), 0x09) + name8
        val result = ScanResult(device, ScanRecord.parseFromBytes(advertisement), -50, SystemClock.elapsedRealtimeNanos())
        shadowOf(adapter.bluetoothLeScanner).addScanResult(result)
        return name
    }

    /** A phone connected: offer the config service, take what is written, answer by notification. */
    private fun serve(gatt: BluetoothGatt, model: String, wifiMac: String) {
        val shadow = shadowOf(gatt)
        val config = BluetoothGattCharacteristic(
            CONFIG_UUID,
            BluetoothGattCharacteristic.PROPERTY_WRITE or BluetoothGattCharacteristic.PROPERTY_NOTIFY,
            BluetoothGattCharacteristic.PERMISSION_WRITE
        )
        val service = BluetoothGattService(SERVICE_UUID, BluetoothGattService.SERVICE_TYPE_PRIMARY)
        service.addCharacteristic(config)
        shadow.addDiscoverableService(service)
        shadow.allowCharacteristicNotification(config)
        val phone = shadow.gattCallback
        shadow.setGattCallback(object : BluetoothGattCallback() {
            override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) =
                phone.onConnectionStateChange(gatt, status, newState)

            override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) = phone.onServicesDiscovered(gatt, status)

            override fun onCharacteristicWrite(gatt: BluetoothGatt, c: BluetoothGattCharacteristic, status: Int) {
                phone.onCharacteristicWrite(gatt, c, status)
                if (c.uuid != CONFIG_UUID) return
                val settings = try {
                    JsonParser.parseString(String(shadow.latestWrittenBytes)).asJsonObject
                } catch (e: Exception) {
                    null
                }
                val ssid = settings?.get("ssid")?.asString.orEmpty()
                val password = settings?.get("password")?.asString.orEmpty()
                val reply = "$wifiMac,${if (ssid.isEmpty()) 0 else 1}".toByteArray()
                handler.postDelayed({
                    if (shadow.isClosed) return@postDelayed
                    c.value = reply
                    phone.onCharacteristicChanged(gatt, c, reply)
                }, 500)
                if (ssid.isNotEmpty()) handler.postDelayed({ cabinets.provision(wifiMac, ssid, password, model) }, 2000)
            }
        })
        handler.post { shadow.notifyConnection(gatt.device.address) }
    }

    private companion object {
        val SERVICE_UUID: UUID = UUID.fromString("0000ffe0-0000-1000-8000-00805f9b34fb")
        val CONFIG_UUID: UUID = UUID.fromString("0000ffe1-0000-1000-8000-00805f9b34fb")
    }
}
