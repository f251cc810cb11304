/*
 * Runs a BLE provisioning attempt that sends the Wi-Fi name and password from the launching
 * intent, plus the stored BLE device name, to a device while a spinning loading image plays. A
 * 25-second countdown timer decides the outcome when it ends by checking UserInfo.bleReply; the
 * linker callbacks do not decide it. The linker and the timer both come from a lazy Kodein
 * container. initData must configure and start the linker before starting the timer. onDestroy
 * tears both down.
 */
package com.example.kaili_younuo.ui.activity

import android.net.wifi.WifiInfo
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.os.CountDownTimer
import android.widget.ImageView
import android.widget.TextView
import com.example.kaili_younuo.R
import com.example.kaili_younuo.base.BaseActivity
import com.example.kaili_younuo.blelink.LinkedModule
import com.example.kaili_younuo.blelink.LinkingError
import com.example.kaili_younuo.blelink.LinkingProgress
import com.example.kaili_younuo.blelink.OnLinkListener
import com.example.kaili_younuo.blelink.v1.BleLinker
import com.example.kaili_younuo.mvp.model.bean.UserInfo
import com.example.kaili_younuo.utils.LogError
import com.example.kaili_younuo.utils.setVisibility
import com.example.kaili_younuo.utils.toActivity
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

class DeviceConnectActivity : BaseActivity(), View.OnClickListener, OnLinkListener {

    /**
     * Kodein.lazy builds the container only on first use, so mBleLinker and mTimer resolve when
     * initData first touches them; singleton scope here means one instance per container, hence
     * one timer per activity instance.
     */
    override val kodein: Kodein = Kodein.lazy {
            bind<BleLinker>() with singleton { BleLinker.getInstance(this@DeviceConnectActivity) }
            val timeOut = 25000L
            // The timer ticks every 1000 ms, but onTick is empty, so only onFinish at 25000 ms has
            // any effect.
            bind<CountDownTimer>() with singleton {
                object : CountDownTimer(timeOut, 1000) {

                    override fun onTick(millisUntilFinished: Long) {

                    }

                    override fun onFinish() {

                        // Only a non-empty UserInfo.bleReply when the 25-second window ends counts as
                        // success and opens Device2. Anything else shows the failure state and
                        // hides the make_sure and replace_wifi texts.
                        if (UserInfo.bleReply.isNullOrEmpty()) {
                            //连接设备失败
                            findViewById<ImageView>(R.id.img1).clearAnimation()
                            findViewById<ImageView>(R.id.img1).setBackgroundResource(R.mipmap.dms_icon_fail)
                            findViewById<TextView>(R.id.device_ing).setTextColor(resources.getColor(R.color.red))
                            findViewById<TextView>(R.id.device_ing).text = "手机连接设备失败"
                            findViewById<TextView>(R.id.make_sure).setVisibility(false)
                            findViewById<TextView>(R.id.replace_wifi).setVisibility(false)
                        } else {
                            toActivity(this@DeviceConnectActivity, Device2::class.java)
                            finish()
                        }

                    }
                }
            }

        }

    private val mBleLinker: BleLinker by instance()

    private var mName: String = ""

    private val mTimer: CountDownTimer by instance()

    override fun layoutId(): Int = R.layout.activity_device_connect

    override fun initView() {

    }

    override fun initData() {

        findViewById<TextView>(R.id.mTitleTv).text = "连接设备"
        // Clearing the reply before the timer starts means only a reply set during this run can
        // make onFinish count as success.
        UserInfo.bleReply = ""

        var name = ""
        var password = ""

        // The linker is initialised and given this activity as listener before start, so callbacks
        // from this run arrive here.
        mBleLinker.init()
        mBleLinker.setOnLinkListener(this)

        findViewById<ImageView>(R.id.backIv).setOnClickListener(this)

        findViewById<ImageView>(R.id.img1).setBackgroundResource(R.mipmap.dms_icon_loading)
        val animation = AnimationUtils.loadAnimation(this, R.anim.img_animation)
        animation.interpolator = LinearInterpolator()
        findViewById<ImageView>(R.id.img1).startAnimation(animation)

        // If the extras are missing or the name is empty, the linker never starts, but the timer
        // still runs; onFinish then shows failure unless bleReply was filled by other code.
        if (intent != null) {

            LogError(this,this,"name------${UserInfo.addDeviceInfo.bleName}")
            val bundle = intent.extras
            if (bundle != null) {
                name = bundle.getString("name") ?: ""
                mName = name
                password = bundle.getString("password") ?: ""

                if (name.isNotEmpty()) {

                    mBleLinker.setSsid(name)
                    mBleLinker.setPassword(password)
                    mBleLinker.setBleName(UserInfo.addDeviceInfo.bleName)
                    //启动
                    try {
                        mBleLinker.start()
                    } catch (e: Exception) {
                        Log.e("123", "开启失败")
                    }
                }
            }
        }

        //手机连接设备的时间限制
        mTimer.start()
    }

    override fun start() {

    }

    override fun onClick(v: View?) {

        // Only backIv is registered with this listener, so any other view id falls through with no
        // action.
        when (v?.id) {

            R.id.backIv -> {
                finish()
            }
        }
    }

    /**
     * Wi-Fi and Bluetooth state changes are ignored here; the countdown alone ends the attempt.
     */
    override fun onWifiConnectivityChanged(connected: Boolean, ssid: String?, wifiInfo: WifiInfo?) {}

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the timer here stops onFinish from touching views or opening Device2 after
        // the activity is gone, for example after backIv finishes it early.
        mBleLinker.destroy()
        mTimer.cancel()
    }

    override fun onBluetoothEnabledChanged(enabled: Boolean) {
    }

    override fun onModuleLinked(module: LinkedModule?) {
        setMsg("success-----${module?.mac}")
    }

    override fun onModuleLinkTimeOut() {
        setMsg("超时-----------")
    }

    override fun onFinished() {
        setMsg("结束-----------")
    }

    override fun onError(error: LinkingError?) {
        setMsg("error--------${error?.toString()}")
    }

    override fun onProgress(progress: LinkingProgress?) {
    }

    private fun setMsg(str: String) {

    }

}
