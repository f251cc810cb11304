/*
 * Success screen that waits two seconds, then opens DeviceAddActivity with the id it was started
 * with and closes itself. Back closes it early, and onDestroy cancels the timer so the jump does
 * not happen after leaving.
 */
package com.example.kaili_younuo.ui.activity

import android.os.CountDownTimer
import android.view.View
import android.widget.ImageView
import com.example.kaili_younuo.R
import com.example.kaili_younuo.base.BaseActivity
import com.example.kaili_younuo.utils.toActivityWithBundle

/**
 * 设备连接成功: shown briefly, then the new cabinet is named.
 */
class DeviceConnectSuccessActivity : BaseActivity(), View.OnClickListener {

    private val mTimer = object : CountDownTimer(2000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
        }

        override fun onFinish() {
            // The id extra is passed on unchanged, and it is null when the extra is absent.
            toActivityWithBundle(this@DeviceConnectSuccessActivity, DeviceAddActivity::class.java, mapOf("id" to intent.getStringExtra("id")))
            finish()
        }
    }

    override fun layoutId() = R.layout.activity_device_connect_success

    override fun initData() {
        findViewById<ImageView>(R.id.backIv).setOnClickListener(this)
        mTimer.start()
    }

    override fun initView() {
    }

    override fun start() {
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.backIv -> finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mTimer.cancel()
    }
}
