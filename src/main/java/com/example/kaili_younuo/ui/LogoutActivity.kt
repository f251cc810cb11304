/*
 * Screen for deleting the account. It shows the user name, asks for confirmation in a two-button
 * dialog, then calls the presenter's logout with a loading dialog shown. A successful reply clears
 * the local sign-in and restarts at the login screen in a fresh task. An error only closes the
 * dialog and shows a toast. The presenter is bound in this activity's own Kodein container,
 * attached in initData and detached in onDestroy.
 */
package com.example.kaili_younuo.ui

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.example.kaili_younuo.R
import com.example.kaili_younuo.api.BaseBean
import com.example.kaili_younuo.base.BaseActivity
import com.example.kaili_younuo.comm.dialog.RemindTwoButtonDialog
import com.example.kaili_younuo.mvp.contract.LogoutContract
import com.example.kaili_younuo.mvp.model.bean.UserInfo
import com.example.kaili_younuo.mvp.presenter.LogoutPresenter
import com.example.kaili_younuo.ui.activity.LoginActivity
import com.example.kaili_younuo.utils.PublicUtil
import com.example.kaili_younuo.utils.toast
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

/**
 * 注销账号
 */
class LogoutActivity : BaseActivity(), View.OnClickListener, LogoutContract.View {

    /**
     * Kodein.lazy with a singleton binding gives one LogoutPresenter per activity instance,
     * created the first time mLogoutPresenter is read.
     */
    override val kodein: Kodein = Kodein.lazy {
        bind<LogoutPresenter>() with singleton { LogoutPresenter() }
    }

    private val mLogoutPresenter: LogoutPresenter by instance()

    override fun layoutId(): Int = R.layout.activity_logout

    override fun initData() {
        mLogoutPresenter.attachView(this)
    }

    override fun initView() {
        findViewById<TextView>(R.id.mTitleTv).text = "注销账号"
        findViewById<TextView>(R.id.usernumber).text = UserInfo.userName
        findViewById<ImageView>(R.id.back_iv).setOnClickListener(this)
        findViewById<TextView>(R.id.logout).setOnClickListener(this)
    }

    override fun start() {
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.back_iv -> finish()
            R.id.logout -> {
                RemindTwoButtonDialog(this, "确认注销账号？", "").apply {
                    // The request starts only from the confirm button. The loading dialog is shown
                    // before the call, so even a fast reply finds it open to dismiss.
                    setOnDialogButtonClickListener {
                        mLoadingDialog.setMessage(getString(R.string.logging))
                        mLoadingDialog.show()
                        mLogoutPresenter.logout()
                    }
                }.show()
            }
        }
    }

    /**
     * The account is gone on the server, so the local sign-in goes too.
     */
    override fun logoutResult(baseBean: BaseBean<String>) {
        dismissLoading()
        PublicUtil.logout()
        UserInfo.token = ""
        val intent = Intent(this, LoginActivity::class.java)
        // CLEAR_TASK together with NEW_TASK removes every screen of the task, so Back from the
        // login screen cannot return to the signed-in app.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    override fun showLoading() {
    }

    override fun dismissLoading() {
        // Guarded by isShowing, because both showError and logoutResult call it.
        if (mLoadingDialog.isShowing) mLoadingDialog.dismiss()
    }

    override fun showError(msg: String, errorCode: Int) {
        dismissLoading()
        toast(this, msg)
    }

    override fun onDestroy() {
        super.onDestroy()
        mLogoutPresenter.detachView()
    }
}
