/*
 * Runs the phone-number and SMS-code login screen on top of a presenter that does the network work
 * and reports back through the LoginContract.View callbacks. Typing updates mPhone and
 * mVerifyCode, which gate the login button. Tapping the send-code button validates the number and
 * opens a slider puzzle; only a solved puzzle starts the 60-second countdown and asks the
 * presenter to send a code. Login shows a blocking progress dialog. The target screen is picked
 * when loginMQttResult arrives, using the hasNoDevice flag that deviceResult sets.
 */
package com.example.kaili_younuo.ui.activity

import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View

import com.example.kaili_younuo.R
import com.example.kaili_younuo.api.BaseBean
import com.example.kaili_younuo.base.BaseActivity
import com.example.kaili_younuo.main.MyApplication
import com.example.kaili_younuo.mvp.contract.LoginContract
import com.example.kaili_younuo.mvp.model.bean.DeviceBean
import com.example.kaili_younuo.mvp.model.bean.LoginBean
import com.example.kaili_younuo.mvp.model.bean.UserInfo
import com.example.kaili_younuo.mvp.presenter.LoginPresenter
import com.example.kaili_younuo.utils.LogError
import com.example.kaili_younuo.utils.RegexUtils
import com.example.kaili_younuo.utils.getTextString
import com.example.kaili_younuo.utils.showToast
import com.example.kaili_younuo.utils.toActivity
import com.example.kaili_younuo.utils.toast
import com.example.kaili_younuo.utils.dialog.MyDialog
import com.example.kaili_younuo.widget.BlockPuzzleDialog
import com.xujiaji.happybubble.BubbleDialog
import com.xujiaji.happybubble.BubbleLayout
import com.xujiaji.happybubble.Util

import kotlinx.android.synthetic.main.activity_login.*

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

class LoginActivity : BaseActivity(), View.OnClickListener, LoginContract.View {
    /**
     * Kodein.lazy builds the container on first use, so mLoginPresenter below resolves to one
     * LoginPresenter shared for this activity's container.
     */
    override val kodein : Kodein = Kodein.lazy {
        bind<LoginPresenter>() with singleton { LoginPresenter() }
    }
    private val blockPuzzleDialog: BlockPuzzleDialog by lazy {
        BlockPuzzleDialog(this)
    }
    private var mPhone: String = ""
    private var mVerifyCode: String = ""
    private val mLoginPresenter: LoginPresenter by instance()
    /**
     * Counts down 60 seconds in 1-second ticks and relabels sen_message with the seconds left,
     * then re-enables it when time runs out.
     */
    private val mCountDownTimer = object : CountDownTimer(60 * 1000.toLong(), 1000.toLong()) {
        override fun onTick(millisUntilFinished: Long) {
            // Integer division drops the remainder, e.g. 58 400 ms left gives 58.
            val num: Int = (millisUntilFinished / 1000).toInt()
            sen_message?.text = num.toString() + "s后重新获取"
        }

        override fun onFinish() {
            sen_message.isEnabled = true
            sen_message.setText(R.string.re_send)
        }
    }

    override fun layoutId() = R.layout.activity_login
    /**
     * Set by deviceResult and read by loginMQttResult.
     */
    private var hasNoDevice = false
    override fun initView() {

        // Prefills the last stored user name, and enables send-code if it is non-empty so the user
        // can request a code without retyping.
        login_phone.setText(UserInfo.userName)
        if (!TextUtils.isEmpty(login_phone.text)){
            sen_message.isEnabled = true
        }
        // Seeds mPhone because the text watcher below only fires on later edits.
        mPhone = login_phone.text.toString()
        policyTv.setOnClickListener(this)
        mLoginBt.setOnClickListener(this)
        mRegisterTv.setOnClickListener(this)
        mPasswordTv.setOnClickListener(this)
        sen_message.setOnClickListener(this)
        // This lambda replaces the activity listener set a few lines up, so taps on policyTv open
        // WebActivity directly and never reach onClick.
        policyTv.setOnClickListener { toActivity(this, WebActivity::class.java) }
        number_country.setOnClickListener { toActivity(this, AreaCodeActivity::class.java) }
        login_phone.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The number is trimmed, so " 138 " is sent as "138".
                mPhone = s.toString().trim()
                if (s != null && s.isNotEmpty()) {
                    sen_message.isEnabled = true
                }
                // Login becomes clickable only when both trimmed fields are non-empty. The code
                // watcher below applies the same rule.
                mLoginBt.isEnabled = !TextUtils.isEmpty(mPhone) && !TextUtils.isEmpty(mVerifyCode)
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        login_message.addTextChangedListener( object :TextWatcher{
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                mVerifyCode = s.toString().trim()
                mLoginBt.isEnabled = !TextUtils.isEmpty(mPhone) && !TextUtils.isEmpty(mVerifyCode)
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
    }

    override fun start() {
        // The code request happens only here, after the puzzle reports a result. The button stays
        // disabled until the countdown's onFinish re-enables it.
        blockPuzzleDialog.setOnResultsListener(object : BlockPuzzleDialog.OnResultsListener {
            override fun onResultsClick(result: String) {
                sen_message.isEnabled = false
                mCountDownTimer.start()
                mLoginPresenter.sendMessage(mPhone,"0")
            }
        })
    }

    override fun initData() {
        mLoginPresenter.attachView(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.mPasswordTv -> toActivity(this, PasswordLoginActivity::class.java)
            R.id.mRegisterTv -> {
                val dialog = MyDialog(this)

                dialog.setOnClickBottomListener(object : MyDialog.OnClickBottomListener {
                    override fun onPositiveClick() {
                        toActivity(this@LoginActivity, RegisterActivity::class.java)
                        dialog.dismiss()
                    }

                    override fun onNegativeClick() {
                        dialog.dismiss()
                    }

                    override fun fuwuClick() {
                        startActivity(Intent(this@LoginActivity, WebActivity::class.java))
                    }
                }).show()
            }
            R.id.mLoginBt -> {
                // Without the agreement checkbox ticked, a bubble hint is anchored to the checkbox
                // and login is not attempted.
                if (!checkBox.isChecked) {
                    val bubbleLayout = BubbleLayout(this)
                    bubbleLayout.setBubbleColor(resources.getColor(R.color.blue___))
                    bubbleLayout.setLookLength(Util.dpToPx(this, 8f));
                    bubbleLayout.setLookWidth(Util.dpToPx(this, 5f));
                    bubbleLayout.setBubblePadding(5);
                    bubbleLayout.setBubbleRadius(4);
                    BubbleDialog(this)
                        .addContentView(LayoutInflater.from(this).inflate(R.layout.gouxuan, null))
                        .setOffsetY(3).setOffsetX(48)
                        .setBubbleLayout(bubbleLayout)
                        .setClickedView(checkBox)
                        .show()
                    return
                }
                // The SDK is initialised only after consent, right before the login request.
                MyApplication.instance?.initSdk()
                // false makes the dialog non-cancelable. It is dismissed by hideDialog from
                // loginMQttResult or showError.
                showProgressDialog(getString(R.string.logging), false)
                mLoginPresenter.toLogin(mPhone,"" ,mVerifyCode)

            }
            R.id.sen_message -> {
                // Invalid numbers stop here with a toast, so the puzzle and the code request never
                // start.
                if (!RegexUtils.isMobilePhoneNumber((login_phone.getTextString()))) {
                    showToast(R.string.phone_number_error)
                    return
                }
                blockPuzzleDialog.show()
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // The result is discarded. The call is made for the font-scale reset that getResources
        // does as a side effect, before super applies the new configuration.
        if (newConfig.fontScale != 1.0f) getResources()
        super.onConfigurationChanged(newConfig)
    }

    override fun getResources(): Resources {
        val res = super.getResources()
        // Any system font scale other than 1.0 is replaced with a default Configuration, so the
        // layout ignores the user's text-size setting. For example, scale 1.3 is reset to 1.0.
        if (res.configuration.fontScale != 1.0f) { // 非默认值
            val newConfig = Configuration()
            newConfig.setToDefaults() // 设置默认
            res.updateConfiguration(newConfig, res.displayMetrics)
        }
        return res
    }

    /**
     * Reuses the single mLoadingDialog: the message and cancelability are updated, and show is
     * skipped if it is already visible.
     */
    private fun showProgressDialog(message: String, cancel: Boolean = true) {
        mLoadingDialog.setMessage(message)
        mLoadingDialog.setCancelable(cancel)
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show()
        }
    }

    private fun setLoginEnable(enable: Boolean) {
        mLoginBt.setEnabled(enable)
    }

    /**
     * Left empty, like messageResult and registerResult below. The screen switch happens in
     * loginMQttResult instead.
     */
    override fun loginResult(loginData: LoginBean) {
    }

    /**
     * The target screen depends on hasNoDevice, so deviceResult must arrive before this. finish()
     * removes the login screen from the back stack.
     */
    override fun loginMQttResult(result: Boolean) {
        hideDialog()
        // On false, the dialog is hidden and the user stays on this screen with no message.
        if (result){
            if (hasNoDevice){
                toActivity(this@LoginActivity, HomeActivity::class.java)
                UserInfo.login = true
                finish()
            }else{
                toActivity(this@LoginActivity, DeviceActivity::class.java)
                UserInfo.login = true
                finish()
            }
        }
    }

    override fun deviceResult(deviceData: DeviceBean) {
        // An empty device list sets the flag to true, e.g. size 0 → true, size 2 → false.
        hasNoDevice = deviceData.data.list.size == 0

    }

    override fun messageResult(baseBean: BaseBean<String>) {
    }

    override fun registerResult(loginData: LoginBean) {
    }

    override fun showLoading() {
          mLoadingDialog.show()
    }

    override fun dismissLoading() {
    }

    /**
     * Re-enables the login button so the user can retry after any presenter error.
     */
    override fun showError(msg: String,errorCode:Int) {
        hideDialog()
        setLoginEnable(true)
        LogError(this, this, "=======code=======$msg")
        // Messages of 50 characters or more are only logged and never shown. The one exact English
        // code-error text is replaced by a fixed localized toast.
        if (msg.length<50){
            if (msg.equals("verification code error")){
             toast("验证码错误")
            }else{
             toast(msg)
            }
        }
    }
    private fun hideDialog() {
        // The check avoids dismissing a dialog that is not showing, since both failure and success
        // paths call this.
        if (mLoadingDialog.isShowing() == true) {
            mLoadingDialog.dismiss()
        }
    }

    override fun onRestart() {
        super.onRestart()
        // Each time the screen comes back to the foreground, the stored dialing code is shown with
        // a plus sign, e.g. 86 becomes "+86". An empty value leaves the label as it was.
        if (!TextUtils.isEmpty(UserInfo.number)){
            number_country.setText("+"+UserInfo.number)
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops pending ticks so the timer no longer updates sen_message after the activity is
        // gone.
        mCountDownTimer.cancel()
    }
}
