/*
 * Shows a device's settings screen, filled from the launching intent's extras, and sends taps to
 * back, rename, message or unbind. Unbinding asks for confirmation, then calls
 * ReNamePresenter.unBind with the stored deviceId. That result makes LoginPresenter.deviceList
 * reload the devices, and deviceResult opens the next screen based on whether the list is empty.
 * initData has to run before any tap, because it stores the id, name and asset number and attaches
 * both presenters.
 */
package com.example.kaili_younuo.ui.activity

import android.content.Intent
import android.view.View

import com.example.kaili_younuo.R
import com.example.kaili_younuo.api.BaseBean
import com.example.kaili_younuo.base.BaseActivity
import com.example.kaili_younuo.comm.dialog.RemindTwoButtonDialog
import com.example.kaili_younuo.mvp.contract.LoginContract
import com.example.kaili_younuo.mvp.contract.ReNameContract
import com.example.kaili_younuo.mvp.model.bean.BindingBean
import com.example.kaili_younuo.mvp.model.bean.DeviceBean
import com.example.kaili_younuo.mvp.model.bean.LoginBean
import com.example.kaili_younuo.mvp.model.bean.UserInfo
import com.example.kaili_younuo.mvp.presenter.LoginPresenter
import com.example.kaili_younuo.mvp.presenter.ReNamePresenter
import com.example.kaili_younuo.utils.setVisibility
import com.example.kaili_younuo.utils.toActivityWithBundle
import kotlinx.android.synthetic.main.activity_setting.*

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

/**
 * Implements both view contracts so that each presenter can call back into this one activity;
 * callbacks this screen does not use are left empty.
 */
class SettingActivity : BaseActivity(), View.OnClickListener, ReNameContract.View,
    LoginContract.View {

    private var deviceId: String = ""
    private var name: String = ""
    private var assetNumber: String = ""
    /**
     * Nullable until initData sets it from the error extra.
     */
    private var faultFree : Boolean? = null

    /**
     * Kodein.lazy builds the bindings on first use; the presenters at the next two fields are
     * resolved from it and are singletons within this container.
     */
    override val kodein: Kodein = Kodein.lazy {
        bind<ReNamePresenter>() with singleton { ReNamePresenter() }
        bind<LoginPresenter>() with singleton { LoginPresenter() }
    }

    private val mRePresenter: ReNamePresenter by instance()
    private val mLoginPresenter: LoginPresenter by instance()

    override fun layoutId(): Int {
        return R.layout.activity_setting
    }

    override fun initData() {
        intent?.let {
            // The id, deviceName and assetNumber extras are required, since each `!!` throws a
            // NullPointerException when the extra is absent.
            deviceId = it.getStringExtra("id")!!
            wine_name_setting.setValue(it.getStringExtra("deviceName"))
            name = it.getStringExtra("deviceName")!!
            assetNumber = it.getStringExtra("assetNumber")!!
            // A missing extra gives null, toString turns it into "null", and the result is false;
            // only the exact text "true" gives true.
            faultFree = it.getStringExtra("error").toString() == "true"
            wine_version.setValue(it.getStringExtra("firmwareVers"))
        }
        unbind.setOnClickListener(this)
        wine_message.setOnClickListener(this)
        wine_name_setting.setOnClickListener(this)

        // Attached here so that unBindResult and deviceResult can reach this view.
        mRePresenter.attachView(this)
        mLoginPresenter.attachView(this)

        backIv.setOnClickListener(this)
        // faultFree is assigned only inside the intent block above, so this relies on the
        // launching intent being present.
        if (faultFree!!){
            red_buttom.setVisibility(false)
        }else{
            red_buttom.setVisibility(true)
        }

    }

    override fun initView() {
        mTitleTv.text = "设置"
    }

    override fun start() {
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.backIv -> {
                finish()
            }
            R.id.unbind -> {
                //弹窗
                val dialog = RemindTwoButtonDialog(this, "确认解绑设备？", "")
                dialog.setOnDialogButtonClickListener {
                    // The spinner cannot be cancelled, so it stays up through both the unbind call
                    // and the device list reload until deviceResult hides it.
                    showProgressDialog("", false)
                    mRePresenter.unBind(
                        deviceId
                    )
                }
                dialog.show()
            }
            R.id.wine_name_setting -> {
                val map = HashMap<String, String>()
                map["id"] = deviceId
                map["name"] = name
                toActivityWithBundle(this, DeviceNameActivity::class.java, map)
                // Closes this screen after the rename screen opens, while the message screen at
                // the next branch keeps it on the back stack.
                finish()
            }
            R.id.wine_message -> {
                val map = HashMap<String, String>()
                map["sn"] = assetNumber
                toActivityWithBundle(this, MessageActivity::class.java, map)
            }
        }
    }

    override fun reNameResult(baseBean: BaseBean<String>) {
    }

    override fun unBindResult(baseBean: BaseBean<String>) {
        // Only chains on to the device list reload; the spinner shown before unBind is still
        // visible here.
        mLoginPresenter.deviceList("0")
    }

    override fun bindingResult(baseBean: BindingBean) {

    }

    override fun registerResult(loginData: LoginBean) {

    }

    override fun loginResult(loginData: LoginBean) {

    }

    override fun loginMQttResult(result: Boolean) {

    }

    override fun deviceResult(deviceData: DeviceBean) {
        //获取所有设备
        hideDialog()
        // Both branches set the login flag. An empty list leads to HomeActivity and a non-empty
        // one to DeviceActivity. NEW_TASK with CLEAR_TASK empties the back stack, so Back cannot
        // return here.
        if (deviceData.data.list.size == 0) {
            UserInfo.login = true
            val intent = Intent(this, HomeActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
        } else {
            UserInfo.login = true
            val intent = Intent(this, DeviceActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
        }
    }

    override fun messageResult(baseBean: BaseBean<String>) {

    }

    override fun showLoading() {
    }

    override fun dismissLoading() {
    }

    override fun showError(msg: String, errorCode: Int) {
    }

    /**
     * Calling it again while the dialog is already showing only updates the message and the
     * cancelable flag.
     */
    private fun showProgressDialog(message: String, cancel: Boolean = true) {
        mLoadingDialog.setMessage(message)
        mLoadingDialog.setCancelable(cancel)
        if (!mLoadingDialog.isShowing) {
            mLoadingDialog.show()
        }
    }

    private fun hideDialog() {
        // Comparing with `== true` treats a null dialog as not showing.
        if (mLoadingDialog?.isShowing == true) {
            mLoadingDialog?.dismiss()
        }
    }
}
