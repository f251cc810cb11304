/*
 * Connects a device parameter screen to its data sources. Requests to set a parameter or to fetch
 * current errors go through the Kodein-injected ParamSettingModel, and each result or failure is
 * forwarded to the attached view. MQTT topics for a device MAC are subscribed and unsubscribed
 * through the base communication presenter. This class extends that presenter's deviceResponse
 * callback to parse incoming messages by command into beans for the view.
 */
package com.example.kaili_younuo.mvp.presenter

import android.content.Context
import android.util.Log
import com.example.kaili_younuo.di.MyException
import com.example.kaili_younuo.mvp.contract.ParamSettingContract
import com.example.kaili_younuo.mvp.model.DeviceSysBean
import com.example.kaili_younuo.mvp.model.ParamSettingModel
import com.example.kaili_younuo.mvp.model.bean.DeviceStateBean
import com.example.kaili_younuo.mvp.model.bean.ErrorNow
import com.example.kaili_younuo.mvp.model.bean.ParamSettingBean
import com.google.gson.Gson
import org.eclipse.paho.client.mqttv3.MqttException
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

class ParamSettingPresenter(context: Context) :
    BaseCommunicationPresenter<ParamSettingContract.View>(context), ParamSettingContract.Presenter {
    /**
     * Lazy Kodein container held by this presenter; the singleton binding gives mModel one
     * ParamSettingModel for the presenter's lifetime.
     */
    override val kodein = Kodein.lazy {
        bind<ParamSettingModel>() with singleton { ParamSettingModel() }
    }
    private val mModel: ParamSettingModel by instance()


    override fun paramSetting(id: String, param: String, value: String) {
        checkViewAttached()
        mRootView?.dismissLoading()
        mRootView?.apply {
            mModel.paramSetting(id, param, value)
                .subscribe({ it: ParamSettingBean ->
                    settingResult(it)
                }, { throwable ->
                    dismissLoading()
                    // A MyException reaches the view only as its code, with an empty message; any
                    // other failure is shown by its toString text and code -1.
                    if (throwable is MyException) {
                        showError("", throwable.code)
                    } else {
                        showError(throwable.toString(), -1)
                    }
                }).apply {
                    addSubscription(this)
                }
        }
    }

    override fun subSingleConnectInfo(mac: String) {
        // The topic is built from the MAC, e.g. mac "A1B2" gives "/kalifon/02/A1B2/up";
        // unSubSingleConnectInfo builds the same string, so both must change together.
        subInfo("/kalifon/02/$mac/up")
    }

    override fun subSys(mac: String) {
        subInfo("/kalifon/02/$mac/sys")
    }

    @Throws(MqttException::class)
    override fun unSubSingleConnectInfo(mac: String) {
        unSub("/kalifon/02/$mac/up")
    }

    //为了收到设备信息
    override fun deviceResponse(mac: String, cmd: String, message: String) {
        // The base handling runs first; mRootView?.apply then skips all parsing when no view is
        // attached.
        super.deviceResponse(mac, cmd, message)
        mRootView?.apply {
            Log.e("TAG", "message====================" + message)
            val gson = Gson()
            // Only "report" (device state) and "online" (system info) messages are parsed; any
            // other cmd is ignored.
            when (cmd) {
                "report" -> {
                    val dataBean = gson.fromJson(message, DeviceStateBean::class.java)
                    deviceResult(dataBean)
                }
                "online" -> {
                    val dataBean = gson.fromJson(message, DeviceSysBean::class.java)
                    deviceSysResult(dataBean)
                }

            }

        }
    }

    override fun errorNow(sn: String) {
        checkViewAttached()
        mRootView?.apply {
            mModel.errorNow(sn)
                .subscribe({ it: ErrorNow ->
                    errorResult(it)
                }, { throwable ->
                    dismissLoading()
                    if (throwable is MyException) {
                        // Unlike paramSetting, this path passes the MyException message along with
                        // its code.
                        showError(throwable.msg, throwable.code)
                    } else {
                        showError(throwable.toString(), -1)
                    }
                }).apply {
                    addSubscription(this)
                }
        }
    }
}
