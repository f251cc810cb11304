package com.example.kaili_younuo.ui.activity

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
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

/**
 *@Description: 欢迎页
 */
class SplashActivity : BaseActivity(),LoginContract.View {

    /**
     * Binds the presenter in this activity's own lazy container, so each SplashActivity gets a
     * single LoginPresenter that is built on first use.
     */
    override val kodein: Kodein = Kodein.lazy {
        bind<LoginPresenter>() with singleton { LoginPresenter() }
    }
    private val mLoginPresenter: LoginPresenter by instance()

    override fun layoutId() = -1

    override fun initData() {

        mLoginPresenter.attachView(this)

    }
    /**
     * Set by deviceResult, before it starts the MQTT login whose result reads it.
     */
    private var hasDevice = false   // 默认没有绑定设备
    override fun initView() {


        UserInfo.number = ""

        // Auto-login needs both the stored flag and a non-empty token. Otherwise the user goes
        // straight to LoginActivity and this screen closes.
        if (UserInfo.login && !UserInfo.token.isNullOrEmpty()){//  判断是否已经登陆
            MyApplication.instance?.initSdk()
            val loadingText =  getString(R.string.logging)
            // Not cancelable, so the user cannot dismiss the dialog while the requests below are
            // in flight.
            showProgressDialog(loadingText,false)
            // The MQTT login starts once the device list is in (deviceResult), so its routing
            // reads the real hasDevice.
            mLoginPresenter.deviceList("0") // 获取设备通道列表
            mLoginPresenter.getInfo()  // 获取用户信息
        } else {
            toActivity(this,LoginActivity::class.java)
            finish()
        }
    }

    override fun start() { }

    private fun showProgressDialog(message: String, cancel: Boolean = true){
        mLoadingDialog.setMessage(message)
        mLoadingDialog.setCancelable(cancel)
        if (!mLoadingDialog.isShowing) mLoadingDialog.show()
    }

    override fun loginResult(loginData: LoginBean) {

    }

    override fun loginMQttResult(result: Boolean) {
        hideDialog()
        // When the MQTT result is false, the user signs in again on LoginActivity.
        if (result){
            if (hasDevice) {
                toActivity(this,DeviceActivity::class.java)
                UserInfo.login = true
                finish()
            }else{
                toActivity(this,HomeActivity::class.java)
                UserInfo.login = true
                finish()
            }
        } else {
            toActivity(this,LoginActivity::class.java)
            finish()
        }
    }

    override fun deviceResult(deviceData: DeviceBean) {
        //  判断有没有绑定设备
        hasDevice = deviceData.data.total != 0
        // Only the MQTT callback navigates.
        mLoginPresenter.loginMQtt(this, UserInfo.userName, UserInfo.token)  // MQtt有回调之后才跳转
    }

    override fun messageResult(baseBean: BaseBean<String>) {

    }

    override fun registerResult(loginData: LoginBean) {

    }

    override fun showLoading() {
    }

    override fun dismissLoading() {
    }

    /**
     * The first presenter error sends the user to LoginActivity and closes this screen; later ones
     * find it finishing. Messages of 50 or more characters are not shown as a toast.
     */
    override fun showError(msg: String,errorCode:Int) {
        hideDialog()
        if (!isFinishing) {
            toActivity(this,LoginActivity::class.java)
            finish()
        }
        LogError(this,this,"=======code=======$errorCode")
        if(msg.length<50) toast(this,msg)
    }

    private fun hideDialog(){
        if (mLoadingDialog?.isShowing == true) mLoadingDialog?.dismiss()
    }

}
