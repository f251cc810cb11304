// Stands in for the MQTT broker (ssl://...:8876): a Moquette broker on 127.0.0.1 over TLS with a
// self-signed certificate made by keytool on first start; username = phone, password = current REST token.
package stubs

import io.moquette.broker.Server
import io.moquette.broker.config.MemoryConfig
import io.moquette.broker.security.IAuthenticator
import io.moquette.broker.security.IAuthorizatorPolicy
import io.moquette.broker.subscriptions.Topic
import io.netty.buffer.Unpooled
import io.netty.handler.codec.mqtt.MqttMessageBuilders
import io.netty.handler.codec.mqtt.MqttQoS
import java.io.File
import java.nio.file.Files
import java.util.Properties

class MqttStub(private val tokenOf: (phone: String) -> String?) {
    val trustStorePassword = PASSWORD

    /** PKCS12 trust store holding the broker's certificate; valid after start(). */
    var trustStorePath = ""
        private set

    /** "ssl://127.0.0.1:PORT"; valid after start(). */
    var url = ""
        private set

    private var server: Server? = null

    fun start(): String {
        val (keyStore, trustStore) = stores
        val props = Properties()
        props.setProperty("host", "127.0.0.1")
        props.setProperty("port", "disabled")
        props.setProperty("ssl_port", "0")
        props.setProperty("jks_path", keyStore.absolutePath)
        props.setProperty("key_store_type", "pkcs12")
        props.setProperty("key_store_password", trustStorePassword)
        props.setProperty("key_manager_password", trustStorePassword)
        props.setProperty("allow_anonymous", "false")
        props.setProperty("persistence_enabled", "false")
        props.setProperty("telemetry_enabled", "false")
        props.setProperty("data_path", keyStore.parentFile.absolutePath + File.separator)

        val authenticator = IAuthenticator { _, username, password ->
            val token = if (username == null) null else tokenOf(username)
            token != null && password != null && String(password, Charsets.UTF_8) == token
        }
        val authorizator = object : IAuthorizatorPolicy {
            override fun canWrite(topic: Topic?, user: String?, client: String?) = true
            override fun canRead(topic: Topic?, user: String?, client: String?) = true
        }
        val s = Server()
        s.startServer(MemoryConfig(props), emptyList(), null, authenticator, authorizator)
        server = s
        trustStorePath = trustStore.absolutePath
        // the bound port is recorded by a listener on Netty's event loop, so it may show up a little later
        var port = s.sslPort
        val deadline = System.currentTimeMillis() + 10_000
        while (port == 0 && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            port = s.sslPort
        }
        if (port == 0) {
            stop()
            throw IllegalStateException("the MQTT broker did not report its TLS port")
        }
        url = "ssl://127.0.0.1:$port"
        return url
    }

    /** Publishes json on topic at QoS 1 (not retained), as the broker itself. */
    fun publish(topic: String, json: String) {
        val s = server ?: return
        val msg = MqttMessageBuilders.publish()
            .topicName(topic)
            .retained(false)
            .qos(MqttQoS.AT_LEAST_ONCE)
            .payload(Unpooled.copiedBuffer(json.toByteArray(Charsets.UTF_8)))
            .build()
        s.internalPublish(msg, "stub-broker")
    }

    fun stop() {
        server?.stopServer()
        server = null
    }

    companion object {
        private const val PASSWORD = "changeit"

        /**
         * (key store, trust store), made once per JVM by keytool in a temp dir removed at exit:
         * SSLSocketFactory.getDefault() reads the trust store only once, so every start() in the
         * same JVM must serve the same certificate.
         */
        private val stores: Pair<File, File> by lazy {
            val d = Files.createTempDirectory("mqtt-stub").toFile()
            d.deleteOnExit()
            val keyStore = File(d, "broker.p12")
            val cert = File(d, "broker.cer")
            val trustStore = File(d, "truststore.p12")
            listOf(keyStore, cert, trustStore).forEach { it.deleteOnExit() }
            keytool(
                "-genkeypair", "-alias", "broker", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                "-dname", "CN=127.0.0.1", "-ext", "SAN=ip:127.0.0.1,dns:localhost",
                "-keystore", keyStore.path, "-storetype", "PKCS12", "-storepass", PASSWORD, "-keypass", PASSWORD
            )
            keytool(
                "-exportcert", "-alias", "broker", "-keystore", keyStore.path, "-storetype", "PKCS12",
                "-storepass", PASSWORD, "-file", cert.path
            )
            keytool(
                "-importcert", "-noprompt", "-alias", "broker", "-file", cert.path, "-keystore", trustStore.path,
                "-storetype", "PKCS12", "-storepass", PASSWORD
            )
            keyStore to trustStore
        }

        private fun keytool(vararg args: String) {
            val keytool = File(System.getProperty("java.home"), "bin/keytool").path
            val process = ProcessBuilder(listOf(keytool) + args).redirectErrorStream(true).start()
            val output = process.inputStream.bufferedReader().readText()
            if (process.waitFor() != 0) throw IllegalStateException("keytool failed: $output")
        }
    }
}
