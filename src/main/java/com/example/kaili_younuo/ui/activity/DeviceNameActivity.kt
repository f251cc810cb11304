/*
 * Rename screen for a cabinet. It fills in the old name from the "name" extra, then sends the "id"
 * extra and the trimmed new text to the presenter's reName. On success it restarts at
 * DeviceActivity in a fresh task. Errors and loading states are ignored, so a failed rename leaves
 * the user on this screen with no message.
 */
package com.example.kaili_younuo.ui.activity

import android.content.Intent
import android.view.View
import com.example.kaili_younuo.R
import com.example.kaili_younuo.api.BaseBean
import com.example.kaili_younuo.base.BaseActivity
import com.example.kaili_younuo.mvp.contract.ReNameContract
import com.example.kaili_younuo.mvp.model.bean.BindingBean
import com.example.kaili_younuo.mvp.presenter.ReNamePresenter
import kotlinx.android.synthetic.main.activity_device_name.*
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

/**
 * 修改酒柜名称; SettingActivity has finished, so a saved name returns to the cabinet list.
 */
class DeviceNameActivity : BaseActivity(), View.OnClickListener, ReNameContract.View {

    override val kodein: Kodein = Kodein.lazy {
        bind<ReNamePresenter>() with singleton { ReNamePresenter() }
    }

    private val mRePresenter: ReNamePresenter by instance()

    override fun layoutId(): Int = R.layout.activity_device_name

    override fun initData() {
        new_name.setText(intent.getStringExtra("name"))
        mRePresenter.attachView(this)
        finish_change.setOnClickListener(this)
        backIv.setOnClickListener(this)
    }

    override fun initView() {
        mTitleTv.text = "修改酒柜名称"
    }

    override fun start() {
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.backIv -> finish()
            R.id.finish_change -> {
                val params = HashMap<String, String>()
                // A missing id extra is sent as an empty string instead of failing here.
                params["id"] = intent.getStringExtra("id") ?: ""
                // Trimmed, so an entry made only of spaces is sent as empty.
                params["alias"] = new_name.text.toString().trim()
                mRePresenter.reName(params)
            }
        }
    }

    override fun reNameResult(baseBean: BaseBean<String>) {
        val intent = Intent(this, DeviceActivity::class.java)
        // Clearing the task drops this screen and every screen under it, so the cabinet list opens
        // as the only screen in the task.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    override fun unBindResult(baseBean: BaseBean<String>) {
    }

    override fun bindingResult(baseBean: BindingBean) {
    }

    override fun showLoading() {
    }

    override fun dismissLoading() {
    }

    override fun showError(msg: String, errorCode: Int) {
    }

    override fun onDestroy() {
        super.onDestroy()
        mRePresenter.detachView()
    }
}
