/*
 * Runs the phone-number registration screen: three text watchers copy the trimmed phone,
 * verification code and password into fields and enable the register button only when all three
 * are non-empty. Requesting a code first checks the phone format, then shows a slider puzzle
 * dialog whose result triggers the presenter's sendMessage; a successful reply locks the send
 * button behind a 60-second countdown. Registering checks the password, shows a non-cancelable
 * progress dialog and calls the presenter, and navigation to HomeActivity happens only when
 * loginMQttResult reports true. Font scaling is forced back to the default through getResources.
 */
package com.example.kaili_younuo.ui.activity

import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.CountDownTimer
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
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
import com.example.kaili_younuo.utils.PhoneUtil
import com.example.kaili_younuo.utils.RegexUtils
import com.example.kaili_younuo.utils.getTextString
import com.example.kaili_younuo.utils.showToast
import com.example.kaili_younuo.utils.toActivity
import com.example.kaili_younuo.utils.toast
import com.example.kaili_younuo.widget.BlockPuzzleDialog
import kotlinx.android.synthetic.main.activity_register.*
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

class RegisterActivity : BaseActivity(), View.OnClickListener, LoginContract.View {
    /**
     * A lazy Kodein container scoped to this activity binds a single LoginPresenter, which
     * mLoginPresenter resolves on first access.
     */
    override val kodein: Kodein = Kodein.lazy {
        bind<LoginPresenter>() with singleton { LoginPresenter() }
    }
    override fun layoutId(): Int = R.layout.activity_register

    /**
     * Created lazily so the dialog is built only when first used, after the activity exists.
     */
    private val blockPuzzleDialog  by lazy { BlockPuzzleDialog(this) }

    private val mLoginPresenter : LoginPresenter by instance()

    /**
     * These hold trimmed copies of the inputs, kept up to date by the watchers in initData and
     * read by onClick and the puzzle callback.
     */
    private var mPhone = ""
    private var mVerifyCode = ""
    private var mPassword = ""


    override fun initData() {
        mLoginBt.setOnClickListener(this)
        sen_message.setOnClickListener(this)
        iv_eye.setOnClickListener(this)
        number_country_.setOnClickListener {
            toActivity(this,AreaCodeActivity ::class.java)
        }

        login_phone.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                mPhone = s.toString().trim()
                // Only enables the send button here; emptying the field again does not disable it
                // through this watcher.
                if ((s?.length ?: 0) > 0) {
                    sen_message.isEnabled  = true
                }
                // The same three-way check appears in all three watchers, so the button reflects
                // every field whichever one changed last.
                mLoginBt.isEnabled = !(TextUtils.isEmpty(mPhone) || TextUtils.isEmpty(mVerifyCode) || TextUtils.isEmpty(mPassword))
            }
        })

        login_message.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                mVerifyCode = s.toString().trim()
                mLoginBt.isEnabled = !(TextUtils.isEmpty(mPhone) || TextUtils.isEmpty(mVerifyCode) || TextUtils.isEmpty(mPassword))
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        et_password.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                mPassword = s.toString().trim()
                mLoginBt.isEnabled = !(TextUtils.isEmpty(mPhone) || TextUtils.isEmpty(mVerifyCode) || TextUtils.isEmpty(mPassword))
            }

            override fun afterTextChanged(s: Editable?) {}

        })
    }

    override fun initView() {
        // Attaches this activity as the presenter's view so its result callbacks below can reach
        // the screen.
        mLoginPresenter.attachView(this)
        mTitleTv.text = "注册账号"
        backIv.setOnClickListener(this)
    }

    override fun start() {
         //点击滑动后回调时间
        blockPuzzleDialog.setOnResultsListener(object : BlockPuzzleDialog.OnResultsListener {
            override fun onResultsClick(result: String) {
                // The SMS request uses the stored phone from the watcher, not a fresh read of the
                // field.
                mLoginPresenter.sendMessage(mPhone,"1")
            }
        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.sen_message -> {
                val phone = login_phone.getTextString()
                // An invalid number shows a toast and returns before the puzzle is shown, so no
                // code is requested.
                if (!RegexUtils.isMobilePhoneNumber(phone)) {
                    showToast(R.string.phone_number_error)
                    return
                }
                blockPuzzleDialog.show()
            }
            R.id.backIv -> finish()
            R.id.mLoginBt ->  {
                // Rejected when either PhoneUtil check matches the password or it is shorter than
                // 8 characters; for example a 7-character password shows the toast and returns
                // without calling register.
                if(PhoneUtil.isChar(mPassword) || PhoneUtil.isNumeric(mPassword) || mPassword.length < 8){
                    toast(this,"您输入的密码不满足安全性要求，请检查后进行修改。")
                    return
                }
                // initSdk is called on MyApplication's instance only if that instance is not null.
                MyApplication.instance?.initSdk()
                showProgressDialog(getString(R.string.logging), false)
                mLoginPresenter.register(mPhone,mPassword,mVerifyCode)
            }
            R.id.iv_eye -> {
                iv_eye.apply {
                    // Toggling the selected state drives the choice below: selected shows the
                    // password as plain text, unselected masks it.
                    isSelected = !iv_eye.isSelected
                }
                if (iv_eye.isSelected) {
                    et_password.inputType = InputType.TYPE_CLASS_TEXT
                    et_password.transformationMethod = HideReturnsTransformationMethod.getInstance()
                } else {
                    et_password.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                    et_password.transformationMethod = PasswordTransformationMethod.getInstance()
                }
                // Puts the cursor at the length of the stored password after the input type
                // changes.
                et_password.setSelection(mPassword.length)
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        if (newConfig.fontScale != 1f)
            // Reading resources calls the getResources override below, which resets a non-default
            // font scale before the configuration change is handled.
            resources//非默认值
        super.onConfigurationChanged(newConfig)
    }

    override fun getResources(): Resources {
        val res = super.getResources()
        if (res.configuration.fontScale != 1f) {
            val newConfig = Configuration()
            // setToDefaults gives a font scale of 1, so text keeps its designed size whatever the
            // system font setting.
            newConfig.setToDefaults()//设置默认
            res.updateConfiguration(newConfig, res.displayMetrics)
        }
        return res
    }
    /**
     * Sets the message and cancel mode even when the dialog is already visible, but shows it only
     * if it is not.
     */
    private fun showProgressDialog(message: String, cancel: Boolean = true) {
        mLoadingDialog.setMessage(message)
        mLoadingDialog.setCancelable(cancel)
        if (!mLoadingDialog.isShowing) {
            mLoadingDialog.show()
        }
    }

    override fun loginResult(loginData: LoginBean) {

    }

    override fun loginMQttResult(result: Boolean) {
        hideDialog()
        if(result){
            val intent = Intent(this, HomeActivity::class.java)
            // NEW_TASK together with CLEAR_TASK removes this screen and the rest of the back
            // stack, so Back from HomeActivity does not return here.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            UserInfo.login = true
            finish()
        }
    }

    override fun deviceResult(deviceData: DeviceBean) {

    }
    /**
     * Counts down 60000 ms with a tick every 1000 ms; it is started only from messageResult.
     */
    private val mCountDownTimer = object : CountDownTimer(1000 * 60.toLong(), 1000) {

        override fun onFinish() {
            //倒计时完成
            sen_message.isEnabled =true
            sen_message.setText(R.string.re_send)
        }

        override fun onTick(millisUntilFinished: Long) {
            //每隔countDownInterval毫秒会回调一次onTick()方法
            sen_message?.apply {
                // Whole seconds left, for example 59999 ms gives 59999/1000 = 59.
                text = "${millisUntilFinished/1000}s后重新获取"
            }
        }
    }
    override fun messageResult(baseBean: BaseBean<String>) {
        // Only a successful reply disables the send button and starts the countdown; onFinish
        // turns it back on.
        if(baseBean.success!!){
            sen_message.isEnabled  = false
            mCountDownTimer.start()
        }
    }

    override fun registerResult(loginData: LoginBean) {

    }

    override fun showLoading() {
    }

    override fun dismissLoading() {
    }

    override fun showError(msg: String, errorCode: Int) {
        hideDialog()
        LogError(this, this, "=======code=======${msg}")
        // An error code of -1 hides the dialog and logs but shows no toast.
        if(errorCode == -1 ){

        }else{
            // This exact server message is replaced by a localized toast; any other message is
            // shown as received.
            if(msg == "verification code error"){
                toast(this,"验证码错误")
            }else{
                toast(this,msg)
            }
        }
    }



    private fun hideDialog() {
        if (mLoadingDialog?.isShowing == true) {
            mLoadingDialog?.apply {
                dismiss()
            }
        }
    }

    override fun onRestart() {
        super.onRestart()

        // Runs when the user returns to this screen, for example from the area-code picker opened
        // by number_country_, and shows UserInfo.number with a leading plus sign.
        if(!UserInfo.number.isNullOrEmpty()){
            number_country_.text = "+"+UserInfo.number
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops further ticks from updating the send button after the activity is
        // destroyed.
        mCountDownTimer.cancel()
    }
}
