/*
 * Lets the user name a newly added device and submits that name. It pre-fills an editable name and
 * keeps the trimmed text in `name` as the user types. The finish button sends the device id from
 * the launching intent, plus that name, to `ReNamePresenter`. `initData` attaches this screen to
 * the presenter before any click can lead to `reNameResult`. When the result arrives, a two-button
 * dialog either restarts `DeviceActivity` in a fresh task or closes this screen.
 */
package com.example.kaili_younuo.ui.activity

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.example.kaili_younuo.R
import com.example.kaili_younuo.api.BaseBean
import com.example.kaili_younuo.base.BaseActivity
import com.example.kaili_younuo.comm.dialog.RemindTwoButtonDialog
import com.example.kaili_younuo.mvp.contract.ReNameContract
import com.example.kaili_younuo.mvp.model.bean.BindingBean
import com.example.kaili_younuo.mvp.presenter.ReNamePresenter
import kotlinx.android.synthetic.main.activity_device_add.*
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

class DeviceAddActivity : BaseActivity(), View.OnClickListener, ReNameContract.View {

    /**
     * The lazy container builds its bindings only when `mRePresenter` is first read, and
     * `singleton` gives one presenter per container.
     */
    override val kodein: Kodein = Kodein.lazy {
        bind<ReNamePresenter>() with singleton { ReNamePresenter() }
    }

    private var name : String = ""
    private val mRePresenter: ReNamePresenter by instance()

    override fun layoutId(): Int {
        return R.layout.activity_device_add
    }

    override fun initData() {
        new_name.setText("晨星红酒柜")
        // Seeds `name` from the default text, because the listener is added afterwards and does
        // not see this `setText`.
        name = new_name.text.toString()
        new_name.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The stored value is trimmed, so typing "  Cellar " sends "Cellar" as the alias.
                this@DeviceAddActivity.name = s.toString().trim();
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        mRePresenter.apply {
            attachView(this@DeviceAddActivity)
        }
        finish_change.setOnClickListener(this)
        backIv.setOnClickListener(this)
    }

    override fun initView() {
        mTitleTv.text = "自定义酒柜名称"
    }

    override fun start() {

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.backIv -> {
                finish()
            }
            R.id.finish_change -> {
                val params = HashMap<String, String>()
                // The device id is not edited here; it comes from the intent that opened this
                // screen.
                params.put("id",intent.getStringExtra("id"));
                params.put("alias",name);
                mRePresenter.reName(params)
            }
        }

    }

    override fun reNameResult(baseBean: BaseBean<String>) {
        // Closes the loading dialog only when it is currently showing.
        hideDialog()
        val dialog = RemindTwoButtonDialog(this@DeviceAddActivity, "", "设备添加成功，请等待WiFi灯常亮后开始操作。")
        dialog.apply {
            setCancel("取消")
            setSure("确定")
            setOnDialogButtonClickListener{
                val intent = Intent(this@DeviceAddActivity,DeviceActivity::class.java)
                // `CLEAR_TASK` together with `NEW_TASK` removes every activity in the current
                // task, so `DeviceActivity` becomes the root and Back cannot return here.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            }
            setOnCancelButtonListener{
                // Cancel only closes this screen and leaves the rest of the back stack as it is.
                finish()
            }
            show()
        }
    }

    override fun unBindResult(baseBean: BaseBean<String>) {

    }

    private fun hideDialog() {
        if (mLoadingDialog?.isShowing == true) {
            mLoadingDialog?.dismiss()
        }
    }

    override fun bindingResult(baseBean: BindingBean) {
    }

    override fun showLoading() {
    }

    override fun dismissLoading() {
    }

    override fun showError(msg: String, errorCode: Int) {
    }

    private fun showProgressDialog(message: String, cancel: Boolean = true) {
        // Reuses the shared loading dialog and calls `show` only when it is not already visible.
        mLoadingDialog.setMessage(message)
        mLoadingDialog.setCancelable(cancel)
        if (!mLoadingDialog.isShowing) {
            mLoadingDialog.show()
        }
    }
}
