// Stands in for all of the app's outside world at once: starts the REST back end (with the
// captcha), the MQTT broker and the cabinets, wired together; main() runs them by hand.
package stubs

object StubServers {
    class Handles(
        /** e.g. "http://127.0.0.1:PORT/"; the captcha base URL is restBaseUrl + "api/". */
        val restBaseUrl: String,
        /** "ssl://127.0.0.1:PORT" */
        val mqttUrl: String,
        val trustStorePath: String,
        val trustStorePassword: String,
        val rest: RestStub,
        val mqtt: MqttStub,
        val cabinets: CabinetStub
    )

    private var running: Handles? = null

    @Synchronized
    fun start(): Handles {
        running?.let { return it }
        val rest = RestStub()
        val mqtt = MqttStub { phone -> rest.tokenOf(phone) }
        val cabinets = CabinetStub(rest) { topic, json -> mqtt.publish(topic, json) }
        rest.start()
        try {
            mqtt.start()
        } catch (e: Exception) {
            rest.stop()
            throw e
        }
        val handles = Handles(
            rest.baseUrl, mqtt.url, mqtt.trustStorePath, mqtt.trustStorePassword, rest, mqtt, cabinets
        )
        running = handles
        return handles
    }

    @Synchronized
    fun stop() {
        val h = running ?: return
        running = null
        h.mqtt.stop()
        h.rest.stop()
    }

    @JvmStatic
    fun main(args: Array<String>) {
        val h = start()
        Runtime.getRuntime().addShutdownHook(Thread { stop() })
        println("REST:        ${h.restBaseUrl}")
        println("captcha:     ${h.restBaseUrl}api/")
        println("MQTT:        ${h.mqttUrl}")
        println("trust store: ${h.trustStorePath} (password ${h.trustStorePassword})")
        println("Wi-Fi:       ${h.cabinets.wifiSsid} / ${h.cabinets.wifiPassword}")
        Thread.currentThread().join()
    }
}
