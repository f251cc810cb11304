/*
 * Lets the user continue from the device-adding wizard to ScanBleActivity only after ticking a
 * checkbox and only while Wi-Fi is connected. A Kodein container built lazily for this activity
 * supplies the ConnectivityManager, the Wi-Fi NetworkInfo and a connectivity broadcast receiver.
 * The receiver and start() both write isWifi, and the confirm click reads it. The receiver is
 * registered in initData and unregistered in onDestroy, so those two calls must stay paired.
 */
package com.example.kaili_younuo.ui.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.view.View

import com.example.kaili_younuo.R
import com.example.kaili_younuo.base.BaseActivity
import com.example.kaili_younuo.utils.toActivity
import com.example.kaili_younuo.utils.toast

import kotlinx.android.synthetic.main.activity_device_wizard.*

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

class DeviceWizardActivity : BaseActivity(), View.OnClickListener {

    override val kodein by Kodein.lazy {
        bind<ConnectivityManager>() with singleton { getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager }
        // As a singleton, this NetworkInfo is fetched once when first injected, so later reads see
        // that snapshot rather than a fresh query.
        bind<NetworkInfo>() with singleton { instance<ConnectivityManager>().getNetworkInfo(ConnectivityManager.TYPE_WIFI) }
        bind<BroadcastReceiver>() with singleton {
            object : BroadcastReceiver() {
                override fun onReceive(context: Context?, intent: Intent?) {
                    // Queries the manager again on every broadcast instead of using the bound
                    // NetworkInfo, so isWifi follows connect and disconnect events.
                    val networkInfo: NetworkInfo? = instance<ConnectivityManager>().getNetworkInfo(ConnectivityManager.TYPE_WIFI)
                    isWifi = networkInfo != null && networkInfo.isConnected
                }
            }
        }
    }

    private val networkInfo: NetworkInfo by instance()
    private val mWifiChangedReceiver: BroadcastReceiver by instance()

    /**
     * Starts true, so confirm proceeds until start() or a broadcast updates it.
     */
    private var isWifi = true

    override fun layoutId() = R.layout.activity_device_wizard

    override fun initData() {
        registerReceiver(mWifiChangedReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))

    }

    override fun initView() {
        this.confirm_btn.setOnClickListener(this)
        this.cb.setOnClickListener(this)
        // Confirm stays disabled until the checkbox is ticked, and the cb branch in onClick
        // re-enables or disables it on each tap.
        this.confirm_btn.isEnabled = false
        this.mTitleTv.text = "添加设备向导"
        this.backIv.setOnClickListener(this)
    }

    override fun start() {
        isWifi = networkInfo != null && networkInfo.isConnected
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.cb -> {
                this.confirm_btn.isEnabled = this.cb.isChecked
            }
            R.id.confirm_btn -> {
                // Uses the last known state, whether it came from start() or from the most recent
                // broadcast.
                if (!isWifi){
                    toast("请先确认手机处于wifi连接状态")
                    return
                }
                toActivity(ScanBleActivity::class.java)
            }
            R.id.backIv -> {
                finish()
            }

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(mWifiChangedReceiver)
    }
}
