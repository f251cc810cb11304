// Stands in for the wine cabinets (the devices): their Wi-Fi provisioning, their live state (the
// RestStub's device records) and what they publish over MQTT on /kalifon/02/<imei>/up and /sys.
package stubs

import com.google.gson.JsonObject
import java.security.SecureRandom
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

class CabinetStub(private val rest: RestStub, private val publish: (topic: String, json: String) -> Unit) {
    /** The stub's Wi-Fi network that provision() accepts. */
    @Volatile
    var wifiSsid = "HomeWifi"

    @Volatile
    var wifiPassword = "12345678"

    private val random = SecureRandom()

    init {
        rest.cabinets = this
    }

    /**
     * The cabinet with this Wi-Fi MAC joins ssid with password. Returns whether the password is
     * right; if so the cabinet becomes known to the RestStub as provisioned, so binding can link it.
     */
    fun provision(mac: String, ssid: String, password: String, model: String = MODEL): Boolean {
        if (ssid != wifiSsid || password != wifiPassword) return false
        val d = rest.addProvisioned(mac, model)
        setOnline(d.imei, true)
        return true
    }

    /** Puts a new cabinet on the account of phone (same linking as binding); room "1" or "2". */
    fun addCabinet(phone: String, alias: String, room: String = "1"): StubDevice {
        rest.user(phone) ?: throw IllegalArgumentException("no user with phone $phone")
        val mac = (1..12).map { "0123456789ABCDEF"[random.nextInt(16)] }.joinToString("")
        val d = rest.addProvisioned(mac, MODEL)
        rest.link(mac, phone, alias, room)
        setOnline(d.imei, true)
        return d
    }

    /** The cabinet's live state (the RestStub's record), or null. */
    fun state(imei: String): StubDevice? = rest.deviceByImei(imei)

    /** Goes on- or offline and publishes {"cmd":"online",...} on /kalifon/02/<imei>/sys; back online, its report too. */
    fun setOnline(imei: String, online: Boolean) {
        synchronized(rest.lock) { device(imei).online = online }
        val params = JsonObject()
        params.addProperty("online", online)
        val msg = JsonObject()
        msg.addProperty("cmd", "online")
        msg.add("params", params)
        publish("/kalifon/02/$imei/sys", msg.toString())
        if (online) report(imei)
    }

    /** Raises a fault, info like "<text>(XX)": faultState != "0000", a fault record, a report. */
    fun raiseFault(imei: String, info: String) {
        synchronized(rest.lock) {
            val d = device(imei)
            d.currentFaults.add(info)
            d.faultState = "%04X".format(d.currentFaults.size)
            val time = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
            d.faults.add(StubFault(info, time, d.imei, d.productModel, "故障报警"))
        }
        report(imei)
    }

    /** Publishes the full report on /kalifon/02/<imei>/up (only while online). */
    fun report(imei: String) {
        val json = synchronized(rest.lock) {
            val d = device(imei)
            if (!d.online) return
            val p = JsonObject()
            p.addProperty("switchState", d.switchState)
            p.addProperty("paramSet", d.paramSet)
            p.addProperty("roomTempSet", hex(d.roomTempSet))
            p.addProperty("roomTempTwoSet", hex(d.roomTempTwoSet))
            p.addProperty("roomLight", d.roomLight)
            p.addProperty("roomTwoLight", d.roomTwoLight)
            p.addProperty("roomTemp", hex(d.roomTempSet))
            p.addProperty("roomTwoTemp", hex(d.roomTempTwoSet))
            p.addProperty("vLock", if (d.vLock) "01" else "00")
            p.addProperty("defrostTemp", hex(d.defrostTemp))
            p.addProperty("ambientTemp", hex(d.ambientTemp))
            p.addProperty("compressorTime", hex(d.compressorTime))
            p.addProperty("faultState", d.faultState)
            val msg = JsonObject()
            msg.addProperty("cmd", "report")
            msg.add("params", p)
            msg.toString()
        }
        publish("/kalifon/02/$imei/up", json)
    }

    private fun device(imei: String) = rest.deviceByImei(imei) ?: throw IllegalArgumentException("no cabinet $imei")

    /** Two hex digits, e.g. 12 -> "0C"; a negative value keeps its sign, e.g. -5 -> "-05". */
    private fun hex(value: Int) = (if (value < 0) "-" else "") + "%02X".format(kotlin.math.abs(value))

    companion object {
        const val MODEL = "WC-20"
    }
}
