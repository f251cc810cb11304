// Stand-in for the unserved update-app library (package com.vector.update_app): only the members this app calls.
package com.vector.update_app

import android.app.Activity
import android.app.AlertDialog
import android.net.Uri
import android.util.Log
import android.widget.Toast
import java.io.File

/**
 * Checks [updateUrl] through the app's [HttpManager]; when the parsed reply says there is an
 * update, offers it in a dialog and downloads the APK into the activity's cache folder.
 */
class UpdateAppManager private constructor(
    private val activity: Activity,
    private val updateUrl: String,
    private val httpManager: HttpManager,
    private val topPic: Int,
    private val themeColor: Int
) {

    /**
     * In this stub the downloaded file is only announced in a toast, and topPic is stored but
     * never shown; the update-app library's own flow shows topPic as the header image of its
     * update dialog and goes on to install the APK.
     */
    fun checkNewApp(callback: UpdateCallback) {
        httpManager.asyncGet(updateUrl, emptyMap(), object : HttpManager.Callback {
            override fun onResponse(result: String?) {
                val bean = try {
                    callback.parse(result ?: "")
                } catch (e: Exception) {
                    Log.w(TAG, "cannot read the version reply", e)
                    return
                }
                if (bean.isUpdate()) activity.runOnUiThread { showUpdateDialog(bean) }
            }

            override fun onError(error: String?) {
                Log.w(TAG, "version check failed: $error")
            }
        })
    }

    private fun showUpdateDialog(bean: UpdateAppBean) {
        if (activity.isFinishing) return
        val version = bean.getNewVersion()
        val builder = AlertDialog.Builder(activity)
            .setTitle(if (version.isNullOrEmpty()) "New version available" else "Update to $version?")
            .setMessage(bean.getUpdateLog() ?: "")
            .setCancelable(!bean.isConstraint())
            .setPositiveButton("Download") { _, _ -> download(bean) }
        if (!bean.isConstraint()) builder.setNegativeButton("Later", null)
        val dialog = builder.show()
        if (themeColor != 0) dialog.getButton(AlertDialog.BUTTON_POSITIVE)?.setTextColor(themeColor)
    }

    private fun download(bean: UpdateAppBean) {
        val url = bean.getApkFileUrl()
        if (url.isNullOrEmpty()) {
            Toast.makeText(activity, "No download address", Toast.LENGTH_SHORT).show()
            return
        }
        val dir = (activity.externalCacheDir ?: activity.cacheDir).absolutePath
        val fileName = apkName(url)
        val progressDialog = AlertDialog.Builder(activity)
            .setTitle("Downloading")
            .setMessage("0%")
            .setCancelable(!bean.isConstraint())
            .create()
        httpManager.download(url, dir, fileName, object : HttpManager.FileCallback {
            override fun onBefore() {
                activity.runOnUiThread { if (!activity.isFinishing) progressDialog.show() }
            }

            override fun onProgress(progress: Float, total: Long) {
                val percent = (progress * 100).toInt().coerceIn(0, 100)
                activity.runOnUiThread { progressDialog.setMessage("$percent%") }
            }

            private fun finish(message: String) {
                activity.runOnUiThread {
                    if (progressDialog.isShowing) progressDialog.dismiss()
                    Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
                }
            }

            override fun onError(error: String?) {
                Log.w(TAG, "download failed: $error")
                finish("Download failed")
            }

            override fun onResponse(file: File?) {
                Log.i(TAG, "downloaded to ${file?.absolutePath}")
                finish("Downloaded to ${file?.absolutePath}")
            }
        })
    }

    private fun apkName(url: String): String {
        val last = Uri.parse(url).lastPathSegment
        return if (last != null && last.endsWith(".apk", ignoreCase = true)) last else "update.apk"
    }

    class Builder {
        private var activity: Activity? = null
        private var updateUrl: String? = null
        private var httpManager: HttpManager? = null
        private var topPic = 0
        private var themeColor = 0

        fun setActivity(activity: Activity): Builder = apply { this.activity = activity }
        fun setUpdateUrl(updateUrl: String): Builder = apply { this.updateUrl = updateUrl }
        fun setHttpManager(httpManager: HttpManager): Builder = apply { this.httpManager = httpManager }
        fun setTopPic(topPic: Int): Builder = apply { this.topPic = topPic }
        fun setThemeColor(themeColor: Int): Builder = apply { this.themeColor = themeColor }

        fun build(): UpdateAppManager = UpdateAppManager(
            requireNotNull(activity) { "setActivity was not called" },
            requireNotNull(updateUrl) { "setUpdateUrl was not called" },
            requireNotNull(httpManager) { "setHttpManager was not called" },
            topPic,
            themeColor
        )
    }

    private companion object {
        const val TAG = "UpdateAppManager"
    }
}
