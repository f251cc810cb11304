/*
 * Lets the user type a new password, checks it on the device, and sends it through the presenter;
 * a successful reply logs the user out and restarts at the login screen. Kodein lazily binds one
 * presenter for this activity, and initData attaches this view to it before wiring the listeners.
 * The text watcher keeps newPwd in step with the field, and both the eye toggle and the submit
 * button read it.
 */
package com.example.kaili_younuo.ui.activity

import android.content.Intent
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
import com.example.kaili_younuo.mvp.contract.ChangePwdContract
import com.example.kaili_younuo.mvp.model.bean.UserInfo
import com.example.kaili_younuo.mvp.presenter.ChangePwdPresenter
import com.example.kaili_younuo.utils.PublicUtil
import com.example.kaili_younuo.utils.toast

import kotlinx.android.synthetic.main.activity_change_pwd.*

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

class ChangePwdActivity: BaseActivity() ,View.OnClickListener, ChangePwdContract.View {
    override val kodein= Kodein.lazy{
        bind<ChangePwdPresenter>() with singleton{ChangePwdPresenter()}
    }
    override fun layoutId(): Int {
        return R.layout.activity_change_pwd
    }

    private val mPwdPresenter: ChangePwdPresenter by instance()
    /**
     * Trimmed copy of the field: every character up to and including space is cut from both ends,
     * so "  ab12 " becomes "ab12".
     */
    private  var newPwd:String=""
    // Letters and digits only; all-digit or all-letter passwords are rejected
    private var lettersAndDigits = "^[A-Za-z0-9]+$".toRegex()
    private var digitsOnly = "^[0-9]*$".toRegex()
    private var lettersOnly = "^[A-Za-z]+$".toRegex()
    override fun initData() {
        mPwdPresenter.attachView(this)
        finish_pwd.setOnClickListener(this)
        iv_eye_2.setOnClickListener(this)
        backIv.setOnClickListener(this)
        new_pwd_et.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                newPwd=s.toString().trim { it <= ' ' }
                // Submit is enabled only while the trimmed text is non-empty, so a field of only
                // spaces keeps it disabled.
                finish_pwd.isEnabled=!TextUtils.isEmpty(newPwd)
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
    }

    override fun initView() {

        mTitleTv.text="修改密码"
    }

    override fun start() {
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.iv_eye_2->{
                iv_eye_2.isSelected=!iv_eye_2.isSelected
                // Selected means the password is shown as plain text; unselected restores the
                // masked password input type.
                if (iv_eye_2.isSelected) {
                    new_pwd_et.setInputType(InputType.TYPE_CLASS_TEXT);
                    new_pwd_et.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    new_pwd_et.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    new_pwd_et.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Puts the cursor at newPwd's length after the input type and transformation are
                // changed.
                new_pwd_et.setSelection(newPwd.length)
            }
            R.id.finish_pwd->{
                // Needs 8 or more characters, only letters and digits, and both kinds present:
                // "abcd1234" passes, "12345678" fails digitsOnly, "abcdefgh" fails lettersOnly,
                // "ab12" fails on length.
                if(!lettersAndDigits.matches(newPwd)||newPwd.length<8||digitsOnly.matches(newPwd)||lettersOnly.matches(newPwd)){
                    toast(this,"您输入的密码不满足安全性要求，请检查后进行修改。")
                }else{
                    val param = HashMap<String, String>()
                    // Only the new password is sent, under the key newPassword.
                    param["newPassword"] = newPwd
                    mPwdPresenter.changePwd(param)
                }
            }
            R.id.backIv->{
                finish()
            }
        }
    }

    override fun showLoading() {
    }

    override fun dismissLoading() {

    }

    override fun changeResult(baseBean: BaseBean<String>) {
        // A null success throws here; a false success shows nothing.
        if (baseBean.success!!){
            toast(this,"修改成功")
            PublicUtil.logout()
            val intent = Intent(this, LoginActivity::class.java)
            // Clearing the task drops this screen from the back stack before login starts.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            UserInfo.login=false
        }
    }

    /**
     * Errors are ignored, so a failed request gives the user no message.
     */
    override fun showError(msg: String, errorCode: Int) {
    }


}
