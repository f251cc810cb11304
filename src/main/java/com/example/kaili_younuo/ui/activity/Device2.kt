/*
 * Shows a connecting screen with a spinning loading icon, waits three seconds, then turns the
 * device reply into a result. The countdown timer comes from a lazy Kodein container, and mTimer
 * resolves it through a delegate. initData starts the timer and onDestroy cancels the same
 * singleton. When the timer finishes, it either shows a failure state on this screen or moves on
 * to Device3.
 */
package com.example.kaili_younuo.ui.activity

import android.os.CountDownTimer
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import com.example.kaili_younuo.R
import com.example.kaili_younuo.base.BaseActivity
import com.example.kaili_younuo.mvp.model.bean.UserInfo
import com.example.kaili_younuo.utils.setVisibility
import com.example.kaili_younuo.utils.toActivity
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

class Device2 : BaseActivity(),View.OnClickListener{

    override fun layoutId() = R.layout.activity_device_connect2

    override fun initData() {

        findViewById<TextView>(R.id.mTitleTv).setText("连接设备")
        findViewById<ImageView>(R.id.backIv).setOnClickListener (this)
        findViewById<ImageView>(R.id.img2).setBackgroundResource(R.mipmap.dms_icon_loading)
        // The animation is loaded from a resource, and LinearInterpolator keeps the rotation rate
        // constant instead of easing in and out.
        var animation =  AnimationUtils.loadAnimation(this, R.anim.img_animation)
        animation.interpolator = LinearInterpolator()
        findViewById<ImageView>(R.id.img2).startAnimation(animation)
        // Reading mTimer here is its first access, so this line makes the lazy container build and
        // return the timer.
        mTimer.start()
    }

    override fun initView() {

    }

    override fun start() {
    }
    /**
     * The bindings are built only when first requested, and singleton returns the same timer to
     * every lookup. The timer runs for 3000 ms with ticks every 600 ms, but onTick does nothing,
     * so only onFinish matters.
     */
    override val kodein: Kodein = Kodein.lazy {
        val  timeOut: Long = 3000
        bind<CountDownTimer>() with singleton {
            object : CountDownTimer(timeOut, 600) {
                override fun onFinish() {
                   // Only the last character of UserInfo.bleReply decides the result: '0' means
                   // failure, anything else means success.
                   var last =  UserInfo.bleReply.last()
                    // last() throws if bleReply is empty.
                    if(last=='0'){
                        //失败
                        findViewById<ImageView>(R.id.img2).clearAnimation()
                        findViewById<ImageView>(R.id.img2).setBackgroundResource(R.mipmap.dms_icon_fail)
                        findViewById<TextView>(R.id.msg_ing).setTextColor(resources.getColor(R.color.red))
                        findViewById<TextView>(R.id.msg_ing).setText("信息传输失败")
                        findViewById<TextView>(R.id.make_sure).setVisibility(false)
                        findViewById<TextView>(R.id.replace_wifi).setVisibility(false)

                    }else{
                        //成功
                        toActivity(this@Device2, Device3::class.java)
                        // Finishing removes this screen from the back stack once Device3 is
                        // opened.
                        finish()
                    }

                }
                override fun onTick(millisUntilFinished: Long) {
                }
            }
        }
    }

    private val mTimer: CountDownTimer by instance()

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.backIv -> finish()//返回
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here stops a pending onFinish from touching views or opening Device3 after
        // the activity is gone.
        mTimer.cancel()
    }

}
