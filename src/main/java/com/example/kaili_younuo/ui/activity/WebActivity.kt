/*
 * Shows the privacy agreement page in a WebView, under a title and a back button that closes the
 * screen. onCreate configures the WebView settings, installs a WebChromeClient that drives a
 * progress bar from the load progress, and then loads the agreement path under the base address
 * that Contacts.server returns for the WEB_URL key.
 */
package com.example.kaili_younuo.ui.activity

import com.example.kaili_younuo.base.Contacts
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.example.kaili_younuo.R

class WebActivity:AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web)
        findViewById<ImageView>(R.id.backIv).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.mTitleTv).setText("隐私协议")
        // 获取到WebView
        val webView = findViewById<WebView>(R.id.myWebView)
        // Several settings below are set more than once, and the later call is the one in effect:
        // cache mode ends as LOAD_NO_CACHE and the app cache ends enabled.
        val webSetting: WebSettings = webView.getSettings()
        webSetting.setBuiltInZoomControls(false)
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN)
        webSetting.setJavaScriptEnabled(true)
        webSetting.setLoadWithOverviewMode(true)
        webSetting.setAppCacheEnabled(false)
        webSetting.setCacheMode(WebSettings.LOAD_DEFAULT)
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true) //支持通过JS打开新窗口
        webSetting.setBlockNetworkImage(false) //同步Webview加载图片
        webSetting.setLoadsImagesAutomatically(true) //设置自动加载图片
        webSetting.setTextSize(WebSettings.TextSize.NORMAL)
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN)
        webSetting.setLoadWithOverviewMode(true)
        webSetting.setJavaScriptEnabled(true)
        // Third-party cookie acceptance and the mixed-content mode are API 21 methods, hence the
        // guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)
            webSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        /*缓存*/
        webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE)
        /*开启DOM缓存，关闭的话H5自身的一些操作是无效的*/
        webSetting.setDomStorageEnabled(true)
        /*启动数据库存储*/
        webSetting.setDatabaseEnabled(true)
        // The database and app-cache files go under the app's private files directory.
        val cacheDirPath = filesDir.absolutePath
        webSetting.setDatabasePath(cacheDirPath)
        webSetting.setAppCachePath(cacheDirPath)
        webSetting.setAppCacheEnabled(true)
        webView.setWebChromeClient(object : WebChromeClient() {
            // At 100 the bar is hidden; any lower value shows it again and sets its progress, so a
            // new navigation brings the bar back.
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                if (newProgress == 100) {
                    findViewById<ProgressBar>(R.id.progressBar).setVisibility(View.GONE)
                } else {
                    findViewById<ProgressBar>(R.id.progressBar).setVisibility(View.VISIBLE)
                    findViewById<ProgressBar>(R.id.progressBar).setProgress(newProgress)
                }
            }
        })
        // Looked up again by id, this is the same webView configured above.
        findViewById<WebView>(R.id.myWebView).loadUrl(Contacts.server("WEB_URL", "https://www.web-host.example") + "/agreement")

    }
}
