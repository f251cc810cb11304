/*
 * Extends the Paho Android client with one MqttConnectOptions object that setConnectOption fills
 * and every establish call connects with, so credentials reach the broker only if setConnectOption
 * runs first. establish starts an asynchronous connect and turns Paho's token callback into an
 * ActionListener call. On success it first resubscribes every topic key held in TopicSourceMap,
 * then notifies the listener. The publish and subscribe wrappers always use QoS 1.
 */
package com.pelralia.project.okmqtt

import android.content.Context
import android.util.Log
import java.nio.charset.Charset
import javax.net.ssl.SSLSocketFactory
import org.eclipse.paho.android.service.MqttAndroidClient
import org.eclipse.paho.client.mqttv3.MqttCallback
import org.eclipse.paho.client.mqttv3.MqttConnectOptions
import org.eclipse.paho.client.mqttv3.MqttException

class OKMQTT(context: Context, serverURI: String?, clientId: String?, callback: MqttCallback):
        MqttAndroidClient(context, serverURI, clientId){

    /**
     * Shared by setConnectOption and each connect, so changes take effect on the next establish.
     */
    private val option: MqttConnectOptions

    init {
        setCallback(callback)
        option = MqttConnectOptions()
    }


    @Throws(Exception::class)
    fun setConnectOption(userName : String, password: String){
        option.socketFactory = SSLSocketFactory.getDefault()
        option.userName = userName
        option.password = password.toCharArray()
        Log.e("123",userName)
    }

    fun establish(actionListener : ActionListener){
        val token = this.connect(option)
        // connect returns at once; the outcome arrives only through this callback on the returned
        // token.
        token.actionCallback = object : org.eclipse.paho.client.mqttv3.IMqttActionListener{
            override fun onSuccess(asyncActionToken: org.eclipse.paho.client.mqttv3.IMqttToken?) {
                println("====连接成功")
                //当连接成功,重新订阅之前订阅的topic
                TopicSourceMap.resubscribe{
                    // An empty array means no topics are recorded, so no subscribe call is made.
                    if(it.isNotEmpty()){
                        // The QoS array must be as long as the topic array, one entry per topic;
                        // for 3 topics it becomes [1, 1, 1].
                        val qos = IntArray(it.size)
                        qos.indices.forEach { index ->
                            qos[index] = 1
                        }
                        subscribe(it, qos)
                    }
                }
                actionListener.onSuccess()
            }

            override fun onFailure(asyncActionToken: org.eclipse.paho.client.mqttv3.IMqttToken?,
                                   exception: Throwable?) {
                println("====连接失败 : ${exception?.message}")
                actionListener.onError(exception)
            }

        }
    }

    @Throws(MqttException::class)
    fun publish(topic: String, payload: String, isRetained: Boolean = false){
        // The text is sent as UTF-8 bytes at QoS 1.
        publish(topic, payload.toByteArray(Charset.forName("UTF-8")), 1, isRetained)
    }

    fun subscribe(topic: String){
        subscribe(topic, 1)
    }

    @Throws(MqttException::class)
    fun cancelSubscribe(topic: String){
        unsubscribe(topic)
    }

    @Throws(MqttException::class)
    fun quitEstablish(){
        disconnect()
    }

}
