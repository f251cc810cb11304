/*
 * Phone-and-password login screen. Two text watchers copy the trimmed phone and password into
 * mPhone and mPassword and re-evaluate whether the login button is enabled. A login click first
 * requires the consent checkbox, then checks the password format, then shows a non-cancelable
 * progress dialog and hands the credentials to LoginPresenter. The presenter reports back through
 * the LoginContract.View callbacks. Only deviceResult and showError act on the reply: the first
 * routes to the next screen and the second reports the error.
 */
package com.example.kaili_younuo.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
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
import com.example.kaili_younuo.utils.toActivity
import com.example.kaili_younuo.utils.toast
import com.xujiaji.happybubble.BubbleDialog
import com.xujiaji.happybubble.BubbleLayout
import com.xujiaji.happybubble.Util

import kotlinx.android.synthetic.main.activity_password_login.*

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

class PasswordLoginActivity :BaseActivity(), View.OnClickListener,LoginContract.View{
    /***密码登錄界面*/
    override val kodein: Kodein = Kodein.lazy {
        // The singleton is scoped to this activity's own lazy container, so mLoginPresenter is
        // created on first access and reused for this activity instance.
        bind<LoginPresenter>() with singleton { LoginPresenter() }
    }
    private val mLoginPresenter : LoginPresenter by instance()
    /**
     * mPhone and mPassword mirror the trimmed field contents and are the values sent to the
     * presenter, not the raw EditText text.
     */
    private var mPhone = ""
    private var mPassword: String? = ""

    /**
     * The three patterns are combined in the login check: characters limited to ASCII letters and
     * digits, but the password may not be all digits or all letters.
     */
    private val lettersAndDigits = Regex("^[A-Za-z0-9]+$")
    private val digitsOnly = Regex("^[0-9]*$")
    private val lettersOnly = Regex("^[A-Za-z]+$")

    override fun layoutId(): Int {
        return R.layout.activity_password_login
    }

    override fun initView() {
        login_phone.setText(UserInfo.userName)
        mLoginBt.setOnClickListener(this)
        iv_eye.setOnClickListener(this)
        mLoginPresenter.attachView(this)
        policyTv.setOnClickListener {
            toActivity(WebActivity::class.java)
        }
        login_phone.setText(UserInfo.userName)
        backIv.setOnClickListener(this)
        // The watchers are registered below, so the setText calls above do not update mPhone, and
        // it has to be read here by hand.
        mPhone = login_phone.text.toString()
        mTitleTv.text = "密码登录"
        number_country.setOnClickListener {
            toActivity(AreaCodeActivity::class.java)
        }

        login_phone.addTextChangedListener(object :TextWatcher{
            override fun afterTextChanged(s: Editable?) {
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The trim predicate strips leading and trailing spaces and control characters,
                // since every char up to ' ' matches.
                this@PasswordLoginActivity.mPhone = s.toString().trim { it <= ' ' }
                // The button is enabled whenever the phone is non-empty, so the watcher never
                // blocks a login for an empty password; the format check at click time rejects it
                // instead.
                mLoginBt.isEnabled =
                        !(TextUtils.isEmpty(this@PasswordLoginActivity.mPhone) || this@PasswordLoginActivity.mPassword == null)
            }
        })

        et_password.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                this@PasswordLoginActivity.mPassword = s.toString().trim { it <= ' ' }
                mLoginBt.isEnabled =
                        !(TextUtils.isEmpty(this@PasswordLoginActivity.mPhone) || this@PasswordLoginActivity.mPassword == null)
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

    }

    override fun start() {}

    override fun initData() {
        // If the watchers are already attached, writing the fields back fires them and re-runs the
        // button-enable rule.
        login_phone.setText(mPhone)
        et_password.setText(mPassword)
    }

    @SuppressLint("ResourceType")
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.backIv -> {
                finish()
            }

            R.id.iv_eye -> {
                // The selected state of the eye icon is the only record of whether the password is
                // currently shown.
                iv_eye.isSelected = !iv_eye.isSelected
                if (iv_eye.isSelected) { //选中状态
                    et_password.inputType = InputType.TYPE_CLASS_TEXT
                    et_password.transformationMethod = HideReturnsTransformationMethod.getInstance()
                } else {
                    et_password.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                    et_password.transformationMethod = PasswordTransformationMethod.getInstance()
                }
                // 切换后将EditText光标置于末尾
                et_password.setSelection(this.mPassword!!.length)
            }

            R.id.mLoginBt -> {
                // When consent is not given, a bubble anchored to checkBox is shown and no login
                // request is made.
                if (!checkBox.isChecked){
                    val bubbleLayout = BubbleLayout(this)
                    bubbleLayout.setBubbleColor(resources.getColor(R.color.blue___))//箭头和背景气泡颜色
                    bubbleLayout.setLookLength(Util.dpToPx(this, 8f))//小三角箭头的边长
                    bubbleLayout.setLookWidth(Util.dpToPx(this,5f))//三角板宽度
                    bubbleLayout.setBubblePadding(5) //气泡的内衬
                    bubbleLayout.setBubbleRadius(4)//气泡的圆角
                    BubbleDialog(this)
                        .addContentView(LayoutInflater.from(this).inflate(R.layout.gouxuan, null))
                        .setOffsetY(3)
                        .setOffsetX(48)
                        .setBubbleLayout(bubbleLayout)
                        .setClickedView(checkBox)//点击某个控件，弹窗的位置
                        .show()
                }else{
                    // For example, "abc12345" passes; "12345678" fails as all digits, "abcdefgh"
                    // fails as all letters, and "abc_1234" fails because of the underscore, and so
                    // does anything shorter than 8.
                    if (mPassword!!.matches(lettersAndDigits) && mPassword!!.length>=8 && !mPassword!!.matches(digitsOnly) && !mPassword!!.matches(lettersOnly)){
                        // The safe call skips SDK initialisation when MyApplication.instance is
                        // null, while the login request is still sent.
                        MyApplication.instance?.initSdk()
                        val loadingText = getString(R.string.logging)
                        // Passing false keeps the dialog from being dismissed with Back while the
                        // request is in flight; hideDialog closes it in deviceResult or showError.
                        showProgressDialog(loadingText,false)
                        mLoginPresenter.toLogin(mPhone,mPassword!!,"")
                    }else{
                        toast("您输入的密码不满足安全性要求，请检查后进行修改。")
                    }
                }
            }
        }
    }

    private fun showProgressDialog(message: String, cancel: Boolean = true) {
        mLoadingDialog.setMessage(message)
        mLoadingDialog.setCancelable(cancel)
        // The show call is guarded so that repeated clicks only update the message of a dialog
        // that is already open.
        if (!mLoadingDialog.isShowing) {
            mLoadingDialog.show()
        }
    }

    override fun loginResult(loginData: LoginBean) {
    }

    override fun loginMQttResult(result: Boolean) {
    }

    override fun deviceResult(deviceData: DeviceBean) {
        hideDialog()
        // An empty device list leads to HomeActivity and a non-empty one to DeviceActivity. Both
        // clear the task so Back cannot return to this login screen, and both mark UserInfo.login.
        if (deviceData.data.list.size == 0){
            val intent = Intent(this, HomeActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            UserInfo.login=true
            finish()
        }else{
            val intent = Intent(this, DeviceActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            UserInfo.login=true
            finish()
        }
    }

    override fun messageResult(baseBean: BaseBean<String>) {
    }

    override fun registerResult(loginData: LoginBean) {
    }

    override fun showLoading() {
    }

    override fun dismissLoading() {
    }

    override fun showError(msg: String, errorCode: Int) {
        hideDialog()
        LogError(this@PasswordLoginActivity,this@PasswordLoginActivity,"=======code=======$errorCode?$msg")
        // Only this exact server message is replaced by a local text. Other messages are shown
        // only when shorter than 50 characters, and longer ones appear only in the LogError
        // output.
        if (msg == "password is error"){
            toast("密码不正确")
        }else{
            if (msg.length < 50){
                toast(msg)
            }
        }
    }

    private fun hideDialog(){
        if (mLoadingDialog?.isShowing == true)mLoadingDialog?.dismiss()
    }

    override fun onRestart() {
        super.onRestart()
        // This refreshes the prefix after returning from AreaCodeActivity, for example a number of
        // "86" shows as "+86". A null or empty number leaves the current text unchanged.
        if (UserInfo.number?.isEmpty() == false)number_country.text = "+"+UserInfo.number
    }
}
