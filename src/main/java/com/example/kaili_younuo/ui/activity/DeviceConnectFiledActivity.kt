/*
 * Failure screen of cabinet setup. Back closes it, and the retry button opens
 * ConfigurationWifiActivity and closes this screen, so Back from there skips it.
 */
package com.example.kaili_younuo.ui.activity

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.example.kaili_younuo.R
import com.example.kaili_younuo.base.BaseActivity
import com.example.kaili_younuo.utils.toActivity

/**
 * 设备连接WiFi失败: the Wi-Fi settings can be entered again.
 */
class DeviceConnectFiledActivity : BaseActivity(), View.OnClickListener {

    override fun layoutId() = R.layout.activity_device_connect_filed

    override fun initData() {
        findViewById<ImageView>(R.id.backIv).setOnClickListener(this)
        findViewById<TextView>(R.id.replace).setOnClickListener(this)
    }

    override fun initView() {
    }

    override fun start() {
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.backIv -> finish()
            R.id.replace -> {
                // Finishing after starting keeps failure screens from piling up across retries.
                toActivity(this, ConfigurationWifiActivity::class.java)
                finish()
            }
        }
    }
}
