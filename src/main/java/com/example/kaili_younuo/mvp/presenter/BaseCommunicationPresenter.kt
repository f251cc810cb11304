/*
 * Connects MQTT device traffic to a local property store for presenters that extend this base.
 * Subclasses subscribe and publish through MQTTControl, passing this presenter as the observer and
 * response listener. Each incoming message enters response, which reports an acknowledgement key,
 * records online status and then calls the three deviceResponse hooks in turn. The remaining
 * helpers read parameter key names from JSON replies at different nesting depths, and isControl
 * and hasParams test those key lists.
 */
package com.example.kaili_younuo.mvp.presenter

import android.content.Context
import android.util.Log
import com.pelralia.project.okmqtt.Observer
import com.example.kaili_younuo.base.BasePresenter
import com.example.kaili_younuo.base.IBaseView
import com.example.kaili_younuo.mqtt.model.DeviceOnline
import com.example.kaili_younuo.mqtt.model.QueryTempBean
import com.example.kaili_younuo.mqtt.model.standardization.StdQueryBean
import com.example.kaili_younuo.mqtt.utils.AcknowledgementController
import com.example.kaili_younuo.mvp.model.bean.standradization.StdPropertyDB
import com.example.kaili_younuo.mvp.model.single.PropertyModel
import com.example.kaili_younuo.utils.MQTTControl
import com.google.gson.Gson
import org.eclipse.paho.client.mqttv3.MqttException
import org.json.JSONException
import org.json.JSONObject
import java.sql.SQLException

/**
 * The class implements Observer and AcknowledgementController.OnResponseListener, so the subscribe
 * and publish calls below can pass the presenter itself to MQTTControl.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_ANONYMOUS_PARAMETER", "UNUSED")
abstract class BaseCommunicationPresenter<T : IBaseView>(val mContext: Context) : BasePresenter<T>(), Observer, AcknowledgementController.OnResponseListener {

    /**设备状态*/
    var mDeviceState = 0
    /**
     * Written only in response, when a message's cmd is "online"; nothing in this class reads it.
     */
    var deviceOnline = false

    /**
     * 获取数据库操作实例
     */
    private val mModel: PropertyModel by lazy { PropertyModel(mContext) }

    /**订阅上传信息*/
    fun subInfo(topic: String, type: String, mac: String) {
        // Topic strings such as "/%1s/%2s/up" are passed with their placeholders, and the type and
        // mac go along as separate arguments.
        MQTTControl.subInfo(topic, type, mac, this)
    }

    /**
     * 取消订阅
     */
    @Throws(MqttException::class)
    fun unSub(topic: String, type: String, mac: String) {
        MQTTControl.unSubInfo(topic, type, mac, this)
    }

    /**
     * Overload for a complete topic with no type or mac attached.
     */
    fun subInfo(topic: String) {
        MQTTControl.subInfo(topic, this)
    }

    /**
     * 重新定义取消订阅方法
     */
    @Throws(MqttException::class)
    fun unSub(topic: String) {
        MQTTControl.unSubInfo(topic, this)
    }

    /**
     * 接受数据库返回数据，然后进行处理。
     */
    open fun getPropertyResult(db: StdPropertyDB, id: String = "", produceId: Int = -1) {
    }

    /**
     * 收到的数据通过Mode更新到数据库
     */
    @Throws(SQLException::class)
    fun updateProperty(property: StdPropertyDB) {
        // The first database call here or in the queries below creates the lazy PropertyModel from
        // mContext.
        mModel.updatePropertyList(property)
    }

    /**
     * 收到数据之前，先进行数据库的查询操作。
     * @param id 产品ID
     * @return StdPropertyDB
     */
    @Throws(SQLException::class)
    fun queryPropertyList(id: Int): StdPropertyDB? {
        return mModel.queryPropertyInfo(id)
    }

    /**
     * Looks a property up by name within one product id, and may give null.
     */
    @Throws(SQLException::class)
    fun queryPropertyByNameList(name: String, id: Int): StdPropertyDB? {
        return mModel.queryPropertyInfoByName(name, id)
    }


    /**
     * 发布设置命令
     * @param type 产品ID
     * @param mac 设备ID
     * @param msg 设置值
     */
    @Throws(Exception::class)
    fun setDeviceInfo(type: String, mac: String, msg: String, time: Long = MQTTControl.getTimeOut()) {
        // The default timeout is read from MQTTControl.getTimeOut() at each call that leaves time
        // out.
        MQTTControl.setDeviceInfo(type, mac, msg, this, time)
    }

    /**
     * 发布设置命令
     * @param type 产品ID
     * @param mac 设备ID
     * @param msg 设置值
     */
    @Throws(Exception::class)
    fun setSingleDeviceInfo(type: String, mac: String, msg: String, time: Long = MQTTControl.getTimeOut()) {
        // Same arguments as setDeviceInfo but goes through setStdDeviceInfo; queryStdDeviceState
        // publishes this way.
        MQTTControl.setStdDeviceInfo(type, mac, msg, this, time)
    }

    /**
     * 取消订阅
     * @param topic 主题
     * @param type 产品ID
     * @param mac 设备ID
     */
    fun removeSub(topic: String, type: String, mac: String) {
        MQTTControl.removeSub(topic, type, mac, this)
    }

    @Throws(JSONException::class)
    override fun response(topic: String, message: String) {
        // The key joins the mac from the topic with the cmd from the message, e.g. mac "A1" and
        // cmd "set" give "A1set". It is reported before the parsing below, so it goes out even if
        // a later step throws.
        val key = MQTTControl.getMac(topic) + MQTTControl.getCmd(message)
        AcknowledgementController.getInstance(AcknowledgementController.SET_TAG).receiveResponse(key)
        /**
         * 获取对mqtt返回信息的解析
         */
        val cmd = JSONObject(message).getString("cmd")
        val mac = MQTTControl.getMac(topic)
        val type = MQTTControl.getType(topic)
        val gson = Gson()
        /**获取设备的在线消息*/
        if (cmd == "online") {
            // Only "online" messages are deserialised with Gson; the local name hides the field,
            // so the assignment needs the qualified this.
            val deviceOnline = gson.fromJson(message, DeviceOnline::class.java)
            this@BaseCommunicationPresenter.deviceOnline = deviceOnline.params.online
        }
        // The three hooks run in this order, and a subclass overrides whichever signature it
        // needs. An exception in one skips the hooks after it and is only logged, whereas a
        // malformed message fails earlier, at the JSONObject parse outside this try, and goes to
        // the caller.
        try {
            deviceResponse(mac, cmd, message)
            deviceResponse(mac, cmd, topic, message)
            deviceResponse(type, mac, cmd, topic, message)
        } catch (ignore: Exception) {
            Log.e("mqtt", ignore.toString())
        }
    }

    /**
     * 对返回数据的接口调用
     * @param mac 设备Id
     * @param cmd 命令码
     * @param message 数据块
     */
    open fun deviceResponse(mac: String, cmd: String, message: String) {}

    /**
     * 对返回数据的接口调用
     * @param mac 设备Id
     * @param cmd 命令码
     * @param topic 主题
     * @param message 数据块
     */
    open fun deviceResponse(mac: String, cmd: String, topic: String, message: String) {}

    /**
     * 对返回数据的接口调用
     * @param type 产品Id
     * @param mac 设备Id
     * @param cmd 命令码
     * @param topic 主题
     * @param message 数据块
     */
    open fun deviceResponse(type: String, mac: String, cmd: String, topic: String, message: String) {}

    /**
     * 查询设备状态
     */
    @Throws(Exception::class)
    open fun queryDeviceState(type: String, mac: String) {
        // Asks only for "cookingType", publishes the query, then subscribes to the device's up
        // topic.
        val query = QueryTempBean(params = QueryTempBean.ParamsBean(arrayListOf<String>("cookingType")))
        setDeviceInfo(type, mac, MQTTControl.getJsonData(query))
        subInfo("/%1s/%2s/up", type, mac)
    }

    /**
     * 查询设备状态
     */
    @Throws(Exception::class)
    open fun queryStdDeviceState(id: String, mac: String) {
        // Requests "work_mode" in the data.params layout built by getQueryInfoJson, then
        // subscribes to the SER/APP topic.
        setSingleDeviceInfo(
                id, mac, getQueryInfoJson(
                arrayListOf<String>("work_mode")
        ))
        subInfo("/laike/%1s/%2s/json/SER/APP", id, mac)
    }

    /**
     * Subscribes to the device's sys topic.
     */
    open fun queryDeviceOnline(type: String, mac: String) {
        subInfo("/%1s/%2s/sys", type, mac)
    }

    open fun queryDeviceOnline(topic: String, type: String, mac: String) {
        subInfo(topic, type, mac)
    }

    /**
     * 设备联网状态
     */
    open fun deviceNetStatus(mac: String, online: Boolean) {}

    /**
     * 设备联网状态
     */
    open fun deviceNetStatus(type: String, mac: String, online: Boolean) {}


    open fun getQueryInfoJson(list: List<String>): String {
        // Puts the requested key names under data.params before serialising.
        var queryBean = StdQueryBean(data = StdQueryBean.DataBean(params = StdQueryBean.DataBean.ParamsBean(list)))
        return MQTTControl.getJsonData(queryBean)
    }

    /**
     * 处理响应超时
     */
    override fun onTimeout() {

    }

    /**
     * 分析返回字段对应的接收值
     * @param msg MQTT接收值
     * @return 返回字段 ArrayList[String]
     */
    @Throws(JSONException::class)
    fun getParams(msg: String): ArrayList<String> {
        val list = ArrayList<String>()
        // Reads the keys of the top-level params object. For {"params":{"a":1,"b":2}} it gives [a,
        // b] in the JSON iterator's order, and a missing params key throws JSONException.
        val params = JSONObject(msg).getJSONObject("params")
        val keys = params.keys()
        while (keys.hasNext()) {
            list.add(keys.next())
        }
        return list
    }

    /**
     * 分析返回字段对应的接收值
     * @param msg MQTT接收值
     * @return 返回字段 ArrayList[String]
     */
    @Throws(JSONException::class)
    fun getSingleParams(msg: String): ArrayList<String> {
        val list = ArrayList<String>()
        // Same as getParams, but one level deeper, under data.params.
        val params = JSONObject(msg)
                .getJSONObject("data")
                .getJSONObject("params")
        val keys = params.keys()
        while (keys.hasNext()) {
            list.add(keys.next())
        }
        return list
    }

    /**
     * 分析返回字段对应的接收值
     * @param msg MQTT接收值
     * @return 返回字段 ArrayList[String]
     */
    @Throws(JSONException::class)
    fun getSingleQueryParams(msg: String): ArrayList<String> {
        val list = ArrayList<String>()
        // Keys under data.params.value; getJSONObject throws JSONException when any of these
        // levels is absent.
        val params = JSONObject(msg)
                .getJSONObject("data")
                ?.getJSONObject("params")
                ?.getJSONObject("value")
        if (params != null) {
            val keys = params.keys()
            while (keys!!.hasNext()) {
                list.add(keys.next())
            }
        }

        return list
    }

    /**
     * 分析返回字段对应的接收值
     * @param msg MQTT接收值
     * @return 返回字段 ArrayList[String]
     */
    @Throws(JSONException::class)
    fun getSingleStateParams(msg: String): ArrayList<String> {
        val list = ArrayList<String>()
        // Keys of data.params, the same path as getSingleParams.
        val params = JSONObject(msg)
                .getJSONObject("data")
                ?.getJSONObject("params")
        if (params != null) {
            val keys = params.keys()
            while (keys!!.hasNext()) {
                list.add(keys.next())
            }
        }

        return list
    }

    /**
     * 查询控制字段是否都存在。
     * @param list 接收到的字段
     * @param params 查询值
     */
    fun isControl(list: List<String>, vararg params: String): Boolean {
        // Gives true only when every requested key is in list and the two counts are equal. With
        // list [a, b], asking for a and b gives true, while asking for a alone gives false because
        // the sizes differ. With no params the loop never runs, isIn stays false, and the result
        // is false.
        var hasIn = arrayListOf(*params)
        var isIn = false
        for (key in hasIn) {
            isIn = list.contains(key)
            if (!isIn) {
                isIn = false
                break
            }
        }
        if (isIn && params.size == list.size) {
            return true
        }
        return false
    }

    /**
     * 判断数据是否存在
     */
    fun hasParams(list: List<String>, vararg params: String): Boolean {
        // Gives true as soon as any one requested key is present, and false when params is empty.
        var hasIn = arrayListOf(*params)
        var isIn = false
        for (key in hasIn) {
            isIn = list.contains(key)
            if (isIn) {
                break
            }
        }
        return isIn
    }

    /**
     * 查看标准设配的控制是否成功。
     * @param json 包含结果的Json
     * @return [true] 成功 [false]失败
     */
    @Throws(JSONException::class)
    fun getSetResult(json: String): Boolean {
        // A result of 0 means the command succeeded; a missing result key throws JSONException.
        return JSONObject(json).getInt("result") == 0
    }

}
