/*
 * Gives the app one MQTT client that wraps OKMQTT, serves as its MqttCallback, and records
 * subscriptions in TopicSourceMap. Because of that record, incoming messages reach their observers
 * and topics return after a reconnect. Both connect and connectionLost make one connect attempt.
 * If it fails, a Reconnect task is queued on a pool of ten threads and retries every three seconds
 * until one attempt succeeds or disconnect clears isOnline. AfterConnected reports the first
 * connect, reconnects and failures. The companion holds a single instance, and getClient throws
 * NullPointerException until initClient has run.
 */
package com.pelralia.project.okmqtt

import android.content.Context
import android.util.Log
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken
import org.eclipse.paho.client.mqttv3.MqttCallback
import org.eclipse.paho.client.mqttv3.MqttException
import org.eclipse.paho.client.mqttv3.MqttMessage
import org.greenrobot.eventbus.EventBus
import org.json.JSONException

class OKMQTTClient(context: Context, serverURI: String?, clientId: String?) : MqttCallback {

    private val okmqtt : OKMQTT

    private val reconnectThread : ExecutorService

    /**
     * True from connect until disconnect. connectionLost and Reconnect.run read it to decide
     * whether to keep trying.
     */
    private var isOnline = true

    init {
        okmqtt = OKMQTT(context, serverURI, clientId, this)
        reconnectThread = Executors.newFixedThreadPool(10)
    }
    /**
     * 服务器断开后的重连机制
     */
    inner class Reconnect(private val block:() -> Unit) : Thread() {
        /**
         * Set only by a successful attempt, which ends the run loop.
         */
        var connected = false

        fun reconnect() {
            if(connected.not()){

                okmqtt.establish(object: ActionListener{
                    override fun onError(exception: Throwable?) {
                    }

                    override fun onSuccess() {
                        Log.e("mqtt","connect=====================")


                        connected = true
                        // The block carries the caller's AfterConnected notification, so it runs
                        // once, after the connection is up.
                        block()
                    }
                })
            }
        }

        override fun run() {
            while (connected.not() && isOnline) {
                // Each pass waits 3000 ms before trying, so the first retry comes three seconds
                // after the task starts.
                sleep(3*1000)
                reconnect()
            }
        }
    }

    interface AfterConnected {
        /**
         * 连接成功
         */
        fun afterConnected()

        /**
         * 重新连接
         */
        fun afterReconnected()

        /**
         * 连接失败
         */
        fun connectFailed()
    }

    internal var afterConnected: AfterConnected? = null

    /**
     * 设置连接后的callback
     */
    fun setAfterConnected(afterConnected: AfterConnected){
        this@OKMQTTClient.afterConnected = afterConnected
    }

    @Throws(JSONException::class)
    override fun messageArrived(topic: String, message: MqttMessage) {
        // The payload is decoded as UTF-8 and dispatched by exact topic string, and topics with no
        // entry are ignored.
        TopicSourceMap.onResponse(topic, String(message.payload, Charsets.UTF_8))
    }

    override fun connectionLost(cause: Throwable?) {
        EventBus.getDefault().post("失去链接")
        // After disconnect, isOnline is false, so a lost connection is not restored.
        if(isOnline){
            okmqtt.establish(object : ActionListener{
                override fun onError(exception: Throwable?) {
                    // A failed immediate reconnect falls back to the retry loop, whose success
                    // still reports afterReconnected.
                    reconnectThread.submit(Reconnect {
                        afterConnected?.afterReconnected()
                    })
                }

                override fun onSuccess() {
                    afterConnected?.afterReconnected()
                }
            })
        }

    }

    override fun deliveryComplete(token: IMqttDeliveryToken?) {

    }

    @Throws(Exception::class)
    fun setConnectOptionWithMD5(userName : String, password: String){
        // The broker receives the MD5.encodeMD5 result as the password, not the original text.
        val pwd = MD5.encodeMD5(password)
        setConnectOption(userName, pwd)

    }

    @Throws(Exception::class)
    fun setConnectOption(userName : String, password: String){
        okmqtt.setConnectOption(userName, password)
    }
    /**
     * 连接
     */
    fun connect(){
        isOnline = true
        okmqtt.establish(object : ActionListener {
            override fun onError(exception: Throwable?) {
                // A listener sees connectFailed at once and may later get afterConnected when a
                // retry succeeds.
                reconnectThread.submit(Reconnect {
                    afterConnected?.afterConnected()
                })
                afterConnected?.connectFailed()
            }

            override fun onSuccess() {
                afterConnected?.afterConnected()
            }
        })
    }

    /**
     * 是否正在连接远程服务器
     */
    fun isConnect(): Boolean{
        return okmqtt.isConnected
    }

    /**
     * 断开远程服务器
     */
    @Throws(MqttException::class)
    fun disconnect(){
        // isOnline is cleared before disconnecting so that connectionLost won't reconnect and
        // running retry loops stop after their current sleep. Clearing the map also means a later
        // connect resubscribes nothing.
        isOnline = false
        TopicSourceMap.clearSubscribe()
        okmqtt.quitEstablish()
    }

    /**
     * 远程发布消息
     */
    @Throws(MqttException::class)
    fun publish(topic: String, payload: String, isRetained: Boolean = false){
        okmqtt.publish(topic, payload, isRetained)
    }
    /**
     * 订阅远程服务器某个Topic
     */
    fun subscribe(topic: String){
        // The topic is recorded before subscribing so that it is resubscribed after any reconnect.
        TopicSourceMap.addTopic(topic)
        okmqtt.subscribe(topic)
    }

    /**
     * 关闭订阅
     */
    @Throws(MqttException::class)
    fun unsubscribe(topic: String){
        TopicSourceMap.removeTopic(topic)
        okmqtt.cancelSubscribe(topic)
    }

    companion object {
        private var client: OKMQTTClient? = null

        fun initClient(context: Context, serverURI: String?, clientId: String?) {
            // The map is cleared so that topics recorded for an earlier client are not
            // resubscribed by the new one.
            TopicSourceMap.clearSubscribe()
            client = OKMQTTClient(context, serverURI, clientId)
        }

        fun getClient(): OKMQTTClient {
            return client!!
        }

        fun isNullClient(): Boolean {
            return client == null
        }
    }
}
