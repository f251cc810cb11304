/*
 * Waits for a newly set-up cabinet to appear on the server by repeating the bind call. A 30-second
 * CountDownTimer ticks every 3 seconds, and each tick sends the stored mac, mode and name, which
 * gives roughly ten attempts. The first reply with data.success cancels the timer and opens the
 * success screen with the returned id. If no such reply arrives, onFinish opens the failure
 * screen. Failed attempts are ignored, and onDestroy cancels the timer and detaches the presenter.
 */
package com.example.kaili_younuo.ui.activity

import android.os.CountDownTimer
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import com.example.kaili_younuo.R
import com.example.kaili_younuo.api.BaseBean
import com.example.kaili_younuo.base.BaseActivity
import com.example.kaili_younuo.mvp.contract.ReNameContract
import com.example.kaili_younuo.mvp.model.bean.BindingBean
import com.example.kaili_younuo.mvp.model.bean.UserInfo
import com.example.kaili_younuo.mvp.presenter.ReNamePresenter
import com.example.kaili_younuo.utils.toActivity
import com.example.kaili_younuo.utils.toActivityWithBundle
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

/**
 * Third step: the cabinet joins the Wi-Fi and the cloud; it is bound to the account as soon as the
 * server knows it, else the failure screen shows when the time is up.
 */
class Device3 : BaseActivity(), View.OnClickListener, ReNameContract.View {

    override val kodein: Kodein = Kodein.lazy {
        bind<ReNamePresenter>() with singleton { ReNamePresenter() }
        // The timer lives in this activity's Kodein container, so it is built when initData first
        // reads it and can call mRePresenter from its ticks.
        bind<CountDownTimer>() with singleton {
            object : CountDownTimer(30000, 3000) {
                override fun onTick(millisUntilFinished: Long) {
                    val map = HashMap<String, String>()
                    map["mac"] = UserInfo.mac
                    map["mode"] = UserInfo.addDeviceInfo.mode
                    map["name"] = UserInfo.addDeviceInfo.name
                    // Each tick sends a new request without waiting for the previous one, so
                    // replies can overlap and bindingResult sees them one at a time.
                    mRePresenter.binding(map)
                }

                override fun onFinish() {
                    toActivity(this@Device3, DeviceConnectFiledActivity::class.java)
                    finish()
                }
            }
        }
    }

    private val mRePresenter: ReNamePresenter by instance()
    private val mTimer: CountDownTimer by instance()

    override fun layoutId() = R.layout.activity_device_connect3

    override fun initData() {
        findViewById<ImageView>(R.id.backIv).setOnClickListener(this)
        findViewById<ImageView>(R.id.img3).setBackgroundResource(R.mipmap.dms_icon_loading)
        val animation = AnimationUtils.loadAnimation(this, R.anim.img_animation)
        animation.interpolator = LinearInterpolator()
        findViewById<ImageView>(R.id.img3).startAnimation(animation)
        mRePresenter.attachView(this)
        // Started after attachView, so the first tick, which comes right away, already has a view
        // to receive its reply.
        mTimer.start()
    }

    override fun initView() {
    }

    override fun start() {
    }

    override fun bindingResult(baseBean: BindingBean) {
        // isFinishing stops a second successful reply from opening the success screen again after
        // the first one already did.
        if (baseBean.data.success && !isFinishing) {
            mTimer.cancel()
            toActivityWithBundle(this, DeviceConnectSuccessActivity::class.java, mapOf("id" to baseBean.data.data))
            finish()
        }
    }

    override fun reNameResult(baseBean: BaseBean<String>) {
    }

    override fun unBindResult(baseBean: BaseBean<String>) {
    }

    override fun showLoading() {
    }

    override fun dismissLoading() {
    }

    // Not bound yet: the next tick asks again.
    override fun showError(msg: String, errorCode: Int) {
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.backIv -> finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here keeps ticks from calling a detached presenter after the user leaves with
        // Back.
        mTimer.cancel()
        mRePresenter.detachView()
    }
}
