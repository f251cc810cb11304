/*
 * Shows the signed-in user's menu screen. It fills the avatar and name from the shared UserInfo
 * state, links the menu rows to other screens, and asks the version presenter whether a newer app
 * version exists. initData resets UserInfo.version, attaches this activity as the presenter's view
 * and then starts the check. versionResult later shows the new-version marker and stores the
 * version. The phone row needs the call permission before the confirm dialog and call() run.
 * Logout clears user data and restarts the task at the login screen.
 */
package com.example.kaili_younuo.ui.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.example.kaili_younuo.R
import com.example.kaili_younuo.api.BaseBean
import com.example.kaili_younuo.base.BaseActivity
import com.example.kaili_younuo.comm.dialog.RemindTwoButtonDialog
import com.example.kaili_younuo.mvp.contract.VersionContract
import com.example.kaili_younuo.mvp.model.bean.UserInfo
import com.example.kaili_younuo.mvp.presenter.VersionPresenter
import com.example.kaili_younuo.utils.ImageUtil
import com.example.kaili_younuo.utils.PublicUtil
import com.example.kaili_younuo.utils.glide.ImageLoaderUtils
import com.example.kaili_younuo.utils.setVisibility
import com.example.kaili_younuo.utils.singleClick
import com.example.kaili_younuo.utils.toActivity

import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

class MineListActivity : BaseActivity(), View.OnClickListener, VersionContract.View, KodeinAware {

    /**
     * The Kodein container is built lazily on first use, so the presenter binding is only created
     * when initData first reads mVersionPresenter. The singleton binding gives one presenter per
     * container, which means one per activity instance.
     */
    override val kodein: Kodein = Kodein.lazy {
        bind<VersionPresenter>() with singleton { VersionPresenter() }
    }

    private val mVersionPresenter: VersionPresenter by instance<VersionPresenter>()

    override fun layoutId(): Int {
        return R.layout.activity_mine_list
    }

    /**
     * UserInfo.version is cleared before the check so that a value from an earlier check does not
     * survive when the server reports no newer version. attachView must run before checkVersion so
     * the result has a view to call back.
     */
    override fun initData() {
        UserInfo.version = ""
        mVersionPresenter.attachView(this)
        mVersionPresenter.checkVersion(getVersionName(this)!!)
        findViewById<RelativeLayout>(R.id.rl2).singleClick(this)
        findViewById<RelativeLayout>(R.id.rl3).singleClick(this)
        findViewById<RelativeLayout>(R.id.rl4).singleClick(this)
        findViewById<RelativeLayout>(R.id.rl5).singleClick(this)
        findViewById<ImageView>(R.id.userimg).singleClick(this)
        findViewById<TextView>(R.id.logout).singleClick(this)
        findViewById<ImageView>(R.id.backIv).setOnClickListener {
            finish()
        }
        //加载头像
        ImageLoaderUtils.showImage(this, ImageUtil.getImageUrl(UserInfo.headImage), findViewById<ImageView>(R.id.userimg),
                0, 0, null,
                ImageLoaderUtils.CIRCLE_IMAGE, 0, R.mipmap.personal_pic_head)
        //加载姓名
        findViewById<TextView>(R.id.user_name).text = UserInfo.userName
    }

    override fun initView() {

    }

    override fun start() {
    }

    /**
     * Reads versionName from this package's PackageInfo. If the lookup throws
     * NameNotFoundException, it prints the stack trace and returns null.
     */
    private fun getVersionName(context: Context): String? {
        // 获取packagemanager的实例
        val packageManager = context.packageManager
        // getPackageName()是当前应用的包名
        var versionName: String? = null
        try {
            val packInfo = packageManager.getPackageInfo(context.packageName, 0)
            versionName = packInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return versionName
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.rl2 -> toActivity(KnowledgeBaseActivity::class.java)
            R.id.rl3 -> toActivity(ChangePwdActivity::class.java)
            R.id.rl4 -> {
                // Without CALL_PHONE, a tap only requests the permission with request code 1,
                // which onRequestPermissionsResult matches. Once the permission is granted, the
                // user must tap again to reach the dialog.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CALL_PHONE), 1)
                } else {
                    RemindTwoButtonDialog(this, "400-000-0000", "确定要拨打电话吗？").apply {
                        setOnDialogButtonClickListener {
                            call()
                        }
                    }.show()
                }
            }
            R.id.rl5 -> toActivity(VersionActivity::class.java)
            R.id.userimg -> toActivity(MineActivity::class.java)
            R.id.logout -> {
                RemindTwoButtonDialog(this, "确认退出？", "").apply {
                    setOnDialogButtonClickListener {
                        //清除用户信息
                        PublicUtil.logout()
                        val intent = Intent(this@MineListActivity, LoginActivity::class.java)
                        // CLEAR_TASK together with NEW_TASK removes every activity in the current
                        // task, so back cannot return to logged-in screens. UserInfo.login is set
                        // to false only after the login screen is started.
                        intent.flags = (Intent.FLAG_ACTIVITY_CLEAR_TASK
                                or Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(intent)
                        UserInfo.login = false
                    }
                }.show()
            }
            R.id.logout -> toActivity(LoginActivity::class.java)
        }
    }

    override fun onRestart() {
        super.onRestart()
        // Reloads the avatar when the user returns to this screen, because MineActivity, opened
        // from the avatar, may have changed UserInfo.headImage. The user name is not refreshed
        // here.
        ImageLoaderUtils.showImage(this, ImageUtil.getImageUrl(UserInfo.headImage), findViewById<ImageView>(R.id.userimg),
                0, 0, null,
                ImageLoaderUtils.CIRCLE_IMAGE, 0, R.mipmap.personal_pic_head)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            1 -> {
                // An empty grantResults, as when the request is cancelled, is treated like a
                // denial and shows the toast.
                if ((grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    return
                }
                Toast.makeText(this, "you denied the permission", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun call() {
        try {
            // ACTION_CALL places the call directly, without the dialer asking first, so it needs
            // CALL_PHONE. If the permission is missing, the SecurityException is caught and only
            // logged.
            val intent = Intent(Intent.ACTION_CALL)
            val data = Uri.parse("tel:4000000000")
            intent.data = data
            startActivity(intent)
        } catch (e: SecurityException) {
            e.printStackTrace()
        }

    }

    override fun versionResult(baseBean: BaseBean<String>) {
        // Null or empty data means there is no newer version. The marker then stays hidden and
        // UserInfo.version keeps the empty value set in initData.
        if (!baseBean.data.isNullOrEmpty()) {
            findViewById<TextView>(R.id.new_version).setVisibility(true)
            UserInfo.version = baseBean.data!!
        }
    }

    /**
     * The contract's loading and error callbacks are empty, so a failed version check shows
     * nothing to the user.
     */
    override fun showLoading() {
    }

    override fun dismissLoading() {
    }

    override fun showError(msg: String, errorCode: Int) {
    }
}
