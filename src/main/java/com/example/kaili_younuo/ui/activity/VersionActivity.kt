/*
 * Shows the app version screen: the installed version name, a privacy link, a back button and a
 * version-check button. The check is handed to UpdateAppManager, which makes its requests through
 * the nested UpdateAppHttpUtil, an adapter that forwards OkHttpUtils GET, POST and download
 * callbacks to the library's HttpManager callbacks. Whether an update is offered depends on
 * UserInfo.version being non-empty, not on the check response, whose body the parser ignores.
 */
package com.example.kaili_younuo.ui.activity

import com.example.kaili_younuo.base.Contacts
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.example.kaili_younuo.R
import com.example.kaili_younuo.base.BaseActivity
import com.example.kaili_younuo.mvp.model.bean.UserInfo
import com.example.kaili_younuo.utils.toActivity
import com.example.kaili_younuo.utils.toast
import com.vector.update_app.HttpManager
import com.vector.update_app.UpdateAppBean
import com.vector.update_app.UpdateAppManager
import com.vector.update_app.UpdateCallback
import com.zhy.http.okhttp.OkHttpUtils
import com.zhy.http.okhttp.callback.FileCallBack
import com.zhy.http.okhttp.callback.StringCallback
import java.io.File
import okhttp3.Call
import okhttp3.Request

class VersionActivity : BaseActivity(), View.OnClickListener {
    override fun layoutId() = R.layout.activity_version

    override fun initData() {
        findViewById<TextView>(R.id.policyTv).setOnClickListener {  // 隐私政策
            toActivity(this,WebActivity::class.java)
        }
        // When the package lookup fails, getVersionName returns null and the concatenation shows
        // it as "V null".
        findViewById<TextView>(R.id.tv2).setText("V "+getVersionName(this))
        findViewById<ImageView>(R.id.backIv).setOnClickListener(this)
        findViewById<TextView>(R.id.mTitleTv).setText("APP版本")
        // Built once here, so the download link keeps the UserInfo.version value from this moment,
        // while the click handler re-reads UserInfo.version for its emptiness check.
        val url = "${Contacts.server("FILE_URL", "https://www.api-host.example")}/api/file/read?id=${UserInfo.version}"
        findViewById<TextView>(R.id.check_version).setOnClickListener {
            // Any non-empty version starts the library check, sending the installed version name
            // as the code parameter.
            if (!UserInfo.version.isNullOrEmpty()){
                UpdateAppManager.Builder()
                    //当前Activity
                    .setActivity(this)
                    //更新地址
                    .setUpdateUrl(Contacts.server("FILE_URL", "https://www.api-host.example") + "/api/app/client/version/check?code="+getVersionName(this))
                    .setHttpManager(UpdateAppHttpUtil())
                    .setTopPic(R.mipmap.dialog_update_header_loading)
                    .setThemeColor(resources.getColor(R.color.black))
                    .build()
                    .checkNewApp(object : UpdateCallback() {
                        //这里可重写UpdateCallback内的方法
                        override fun parseJson(json: String): UpdateAppBean {
                            //自定义JSon格式字段
                            val updateAppBean = UpdateAppBean()
                            // The check JSON is never read: every result says Yes, with blank
                            // version and log, the url built above and constraint false, so an
                            // update is offered whenever the check response reaches the parser.
                            return updateAppBean.setUpdate("Yes")
                                .setNewVersion("")
                                .setApkFileUrl(url)
                                .setUpdateLog("")
                                .setConstraint(false)

                        }

                    })
            }else {
                // Reached only when UserInfo.version is null or empty, and no request is made.
                toast(this,"已经是最新版本！")
            }
        }
    }

    override fun initView() {

    }

    override fun start() {

    }
    /**
     * 获取当前应用的版本名
     *
     * @param context 上下文对象
     * @return String 当前应用的版本名
     */
    private fun getVersionName(context: Context): String? {
        // Stays null if getPackageInfo throws NameNotFoundException, which is caught and printed,
        // not rethrown.
        var versionName: String? = null
        try {
            val manager: PackageManager = context.getPackageManager()
            val info: PackageInfo = manager.getPackageInfo(
                context.getPackageName(),
                0
            )
            versionName = info.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return versionName
    }

    /**
     * Only the back icon registers this listener; any other id, or a null view, does nothing.
     */
    override fun onClick(v: View?) {
        when(v?.id){
            R.id.backIv ->{
                finish()
            }
        }
    }

    /**
     * 自定义网络请求
     */
    class UpdateAppHttpUtil : HttpManager {
        /**
         * Each method passes OkHttpUtils results to the library callback unchanged; errors pass on
         * only the exception message, which can be null.
         */
        override fun asyncGet(
            url: String,
            params: Map<String, String>,
            callBack: HttpManager.Callback
        ) {
            OkHttpUtils.get()
                .url(url)
                .params(params)
                .build()
                .execute(object : StringCallback() {
                    override fun onError(call: Call?, e: java.lang.Exception, id: Int) {
                        callBack.onError(e.message)
                    }

                    override fun onResponse(response: String?, id: Int) {
                        callBack.onResponse(response)
                    }
                })
        }


        override fun asyncPost(
            url: String,
            params: Map<String, String>,
            callBack: HttpManager.Callback
        ) {
            OkHttpUtils.post()
                .url(url)
                .params(params)
                .build()
                .execute(object : StringCallback() {
                    override fun onError(call: Call?, e: java.lang.Exception, id: Int) {
                        callBack.onError(e.message)
                    }

                    override fun onResponse(response: String?, id: Int) {
                        callBack.onResponse(response)
                    }
                })
        }

        override fun download(
            url: String,
            path: String,
            fileName: String,
            callback: HttpManager.FileCallback
        ) {
            OkHttpUtils.get()
                .url(url)
                .build()
                .execute(object : FileCallBack(path, fileName) {
                    override fun inProgress(progress: Float, total: Long, id: Int) {
                        super.inProgress(progress, total, id)
                        callback.onProgress(progress, total)
                    }

                    override fun onError(call: Call?, e: java.lang.Exception, id: Int) {
                        callback.onError(e.message)
                    }

                    // FileCallBack writes the body to path/fileName and hands over that File,
                    // passed on unchanged.
                    override fun onResponse(response: File?, id: Int) {
                        callback.onResponse(response)
                    }

                    // Tells the library callback that the download request is about to start.
                    override fun onBefore(request: Request?, id: Int) {
                        super.onBefore(request, id)
                        callback.onBefore()
                    }
                })
        }

    }

}
