/*
 * Connects to an MQTT broker through a singleton client, tracks which topics are subscribed
 * through the shared TopicSourceMap, and publishes device commands. Call init before anything
 * else, because it stores the credentials login uses and creates the client that every other
 * method fetches. Several observers can share one broker subscription: the first observer on a
 * topic subscribes, and the last one to leave through unSubInfo unsubscribes. The publish methods
 * build a topic from type and mac. For commands other than queries, they can register an
 * acknowledgement wait keyed by mac plus command before sending. Helpers read type and mac back
 * out of topics and build JSON payloads with Gson.
 */
package com.example.kaili_younuo.utils

import com.example.kaili_younuo.base.Contacts
import android.content.Context
import android.util.Log
import com.pelralia.project.okmqtt.OKMQTTClient
import com.pelralia.project.okmqtt.Observer
import com.pelralia.project.okmqtt.TopicSourceMap
import com.example.kaili_younuo.mqtt.model.ParamBean
import com.example.kaili_younuo.mqtt.model.SetBean
import com.example.kaili_younuo.mqtt.utils.AcknowledgementController
import com.example.kaili_younuo.mvp.model.DeviceData
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import org.json.JSONException
import org.json.JSONObject

/**
 * Prefix at the start of every client id built by init.
 */
private const val app = "APP:"

object MQTTControl {
    /**
     * Default acknowledgement wait of 10 000 ms, used as the default time argument of
     * setDeviceInfo and setStdDeviceInfo.
     */
    private val timeOut: Long = 10 * 1000
    fun getTimeOut(): Long {
        return timeOut
    }

    private var mUserName: String = ""
    private var mPassword: String = ""

    fun init(context: Context, userName: String, password: String) {
        mUserName = userName
        mPassword = password
        val currentTime = System.currentTimeMillis()
        // The millisecond timestamp gives each init a different id for the same user, e.g. user
        // "u" gives "APP:02_u_" followed by the current millis.
        val clientId = "${app}02_${userName}_$currentTime"
        OKMQTTClient.initClient(
            context.applicationContext,
            Contacts.server("MQTT_URL", "ssl://broker.example:8876"),
            clientId
        )
        Log.e("123123123", clientId)
    }

    /**
     * Uses the credentials stored by init, so calling this before init connects with empty
     * strings.
     */
    fun login(listener: OKMQTTClient.AfterConnected) {
        OKMQTTClient.getClient().setConnectOption(mUserName, mPassword)
        OKMQTTClient.getClient().setAfterConnected(listener)
        OKMQTTClient.getClient().connect()
    }

    fun subInfo(topic: String, type: String, mac: String, observer: Observer) {
        // The topic is a format pattern whose two slots are filled with type, then mac.
        val subTopic = String.format(topic, type, mac)
        subInfo(subTopic, observer)
    }

    fun unSubInfo(topic: String, type: String, mac: String, observer: Observer) {
        val subTopic = String.format(topic, type, mac)
        unSubInfo(subTopic, observer)
    }

    fun subInfo(topic: String, observer: Observer) {
        // Subscribes at the broker only when the registry has no entry for this topic yet. The
        // observer is added either way, so a second observer shares the existing subscription.
        if (!TopicSourceMap.hasTopic(topic) && !OKMQTTClient.isNullClient())
            OKMQTTClient.getClient().subscribe(topic)
        TopicSourceMap.addObserver(topic, observer)
    }

    fun unSubInfo(topic: String, observer: Observer) {
        // The broker subscription goes only with the topic's last observer.
        TopicSourceMap.removeObserver(topic, observer)
        if (TopicSourceMap.hasTopic(topic) && !TopicSourceMap.hasObserver(topic))
            OKMQTTClient.getClient().unsubscribe(topic)
    }

    fun removeSub(topic: String, type: String, mac: String, observer: Observer) {
        val subTopic = String.format(topic, type, mac)
        // Removes only the observer and, unlike unSubInfo, never unsubscribes at the broker, even
        // when no observer is left.
        TopicSourceMap.removeObserver(subTopic, observer)
    }


    /**
     * 更新设备列表，同步mqtt订阅列表
     *
     */
    fun checkDeviceSub() {
        var topicList = TopicSourceMap.getTopicList()
        var topicMacList = getMacList(topicList)
        var deviceMacList = DeviceData.getMacList()
        // If nothing is tracked, there is nothing to reconcile.
        if (topicMacList.isEmpty())
            return
        // With an empty device list every tracked topic is unsubscribed. Otherwise only topics
        // whose mac is missing from the device list are.
        if (deviceMacList.isEmpty()) {
            topicList.forEach {
                OKMQTTClient.getClient().unsubscribe(it)
            }
        } else {
            var deleteSet = HashSet<String>()
            topicMacList.forEach {
                if (!deviceMacList.contains(it))
                    deleteSet.add(it)
            }
            deleteSet.forEach { mac ->
                topicList.forEach { topic ->
                    if (topic.contains(mac))
                        // Matching is by substring, so any topic containing the mac anywhere is
                        // unsubscribed.
                        OKMQTTClient.getClient().unsubscribe(topic)
                }
            }

        }
    }

    /**
     * 解除设备的所有订阅
     */
    fun clearDeviceUnSub(mac: String) {
        var topicList = TopicSourceMap.getTopicList()
        var topicMacList = getMacList(topicList)
        if (topicMacList.isEmpty())
            return
        topicList.forEach {
            // Same substring match as in checkDeviceSub.
            if (it.contains(mac))
                OKMQTTClient.getClient().unsubscribe(it)
        }
    }

    private fun getMacList(list: List<String>): HashSet<String> {
        val macSet = HashSet<String>()
        list.forEach {
            macSet.add(getMac(it))
        }
        return macSet
    }


    /**
     * 设置设备属性
     */
    fun setDeviceInfo(
        type: String,
        mac: String,
        msg: String,
        listener: AcknowledgementController.OnResponseListener? = null,
        time: Long = getTimeOut()
    ) {
        // "%1s" is a minimum width of one, not an argument index, so arguments fill in order: type
        // "T" and mac "AA" give "/T/AA/down".
        val topic = String.format("/%1s/%2s/down", type, mac)
        // For example, mac "AA" with {"cmd":"set"} gives key "AAproperty", because getCmd maps
        // "set" to "property".
        val key = mac + getCmd(msg)
        // When disconnected, this starts a login with empty callbacks and returns, so this message
        // is not published and no wait is registered.
        if (!OKMQTTClient.getClient().isConnect()) {
            login(object : OKMQTTClient.AfterConnected {
                override fun afterConnected() {}

                override fun afterReconnected() {}

                override fun connectFailed() {}

            })
            return
        }
        // A wait is registered only for commands other than "queryPro" and only when a listener is
        // given. It is set up before publishing, so it already exists when the reply arrives.
        if ("queryPro" != getCmd(msg) && listener != null)
            AcknowledgementController.getInstance(AcknowledgementController.SET_TAG)
                .waitForResponse(key, time, listener)
        OKMQTTClient.getClient().publish(topic, msg, false)
    }

    fun updateDevice(type: String, mac: String, msg: String) {
        // The relay topic is published without any acknowledgement wait.
        val topic = String.format("/%1s/%2s/relay", type, mac)
        if (!OKMQTTClient.getClient().isConnect()) {
            login(object : OKMQTTClient.AfterConnected {
                override fun afterConnected() {}

                override fun afterReconnected() {}

                override fun connectFailed() {}

            })
            return
        }
        OKMQTTClient.getClient().publish(topic, msg, false)
    }

    fun disconnect() {
        OKMQTTClient.getClient().disconnect()
    }

    /**
     * For "/T/AA/down" the split gives ["", "T", "AA", "down"], so the type is "T". For
     * "/laike/T/AA/json/APP/SER" index 1 is "laike", so index 2 gives "T".
     */
    fun getType(msg: String) = msg.split("/")[1].run {
        if (this == "laike")
            msg.split("/")[2]
        else
            this
    }

    /**
     * Same split as getType: the mac is at index 2, or at index 3 when the second segment is
     * "laike", giving "AA" in both examples.
     */
    fun getMac(msg: String) = msg.split("/")[1].run {
        if (this == "laike")
            msg.split("/")[3]
        else
            msg.split("/")[2]
    }

    fun getCmd(msg: String): String {
        // Returns an empty string when msg is not valid JSON or has no "cmd" key, because
        // getString then throws JSONException.
        var result = ""
        try {
            result = JSONObject(msg).getString("cmd")
            if (result == "set")
                result = "property"
        } catch (e: JSONException) {
        }
        return result
    }

    fun getJsonData(data: Any): String {
        val gson = GsonBuilder().disableHtmlEscaping().create()
        return gson.toJson(data)
    }

    fun setStdDeviceInfo(
        type: String,
        mac: String,
        msg: String,
        listener: AcknowledgementController.OnResponseListener? = null,
        time: Long = getTimeOut()
    ) {
        // Type "T" and mac "AA" give "/laike/T/AA/json/APP/SER", the layout getType and getMac
        // handle through their "laike" branch.
        val topic = String.format("/laike/%1s/%2s/json/APP/SER", type, mac)
        val key = mac + getCmd(msg)
        if (!OKMQTTClient.getClient().isConnect()) {
            login(object : OKMQTTClient.AfterConnected {
                override fun afterConnected() {}

                override fun afterReconnected() {}

                override fun connectFailed() {}

            })
            return
        }
        if ("queryPro" != getCmd(msg) && listener != null)
            AcknowledgementController.getInstance(AcknowledgementController.SET_TAG)
                .waitForResponse(key, time, listener)
        OKMQTTClient.getClient().publish(topic, msg, false)
    }

    fun getSetDataJson(
        list: List<ParamBean>,
        num: Int = (Math.random() * 99 + 1).toInt()
    ): String {
        val jsonObject = JsonObject()
        list.forEach {
            // Codes 1, 2, 3, 6 and 7 store the value as Int, Float, String, Boolean and Long, and
            // any other code is skipped. Non-numeric text for a numeric code throws
            // NumberFormatException, and only "true" in any case becomes true.
            when (it.type) {
                1 -> {
                    jsonObject.addProperty(it.name, it.value.toInt())
                }
                2 -> {
                    jsonObject.addProperty(it.name, it.value.toFloat())
                }
                3 -> {
                    jsonObject.addProperty(it.name, it.value)
                }
                6 -> {
                    jsonObject.addProperty(it.name, it.value.toBoolean())
                }
                7 -> {
                    jsonObject.addProperty(it.name, it.value.toLong())
                }
            }
        }
        val data = SetBean(SetBean.DataBean(jsonObject, num))
        return getJsonData(data)
    }
}
