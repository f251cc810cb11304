/*
 * Application entry point that builds the Kodein container, initializes SDKs and stores static
 * references in onCreate. It also picks the API server address from saved preferences. Statics in
 * the companion (context, instance, isAppEnable) are filled in onCreate and read by other code.
 * The video cache proxy is created on demand through getProxy.
 */
package com.example.kaili_younuo.main

import android.app.Application
import android.content.Context
import android.util.Log
import cn.jpush.android.api.JPushInterface
import com.danikula.videocache.HttpProxyCacheServer
import com.example.kaili_younuo.comm.LoadingDialog
import com.example.kaili_younuo.mvp.model.bean.UserInfo
import com.example.kaili_younuo.net.exception.dialog.Configuration
import com.example.kaili_younuo.utils.PictureSelectorEngineImp
import com.luck.picture.lib.app.IApp
import com.luck.picture.lib.app.PictureAppMaster
import com.luck.picture.lib.engine.PictureSelectorEngine
import com.mob.MobSDK
import io.reactivex.plugins.RxJavaPlugins
import kotlin.properties.Delegates
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.androidCoreModule
import org.kodein.di.generic.bind
import org.kodein.di.generic.singleton

class MyApplication : Application(), KodeinAware, IApp {

    /**
     * Kodein.lazy defers building these bindings until kodein is first accessed. Context and
     * LoadingDialog are then shared singletons tied to this Application.
     */
    override val kodein: Kodein = Kodein.lazy {
        bind<Context>() with singleton {this@MyApplication}
        bind<LoadingDialog>() with singleton { LoadingDialog(this@MyApplication) }
        import(androidCoreModule(this@MyApplication))
    }


    /**
     * Null until getProxy first creates it, then reused.
     */
    private var proxy : HttpProxyCacheServer? = null

    override fun onCreate() {
        super.onCreate()
        // Set first so anything reading MyApplication.context afterwards doesn't hit the notNull
        // delegate's exception.
        context = applicationContext
        instance = this
        isAppEnable = true
        MobSDK.init(this)
        setRxJavaErrorHandler()
        UserInfo.init()
        PictureAppMaster.getInstance().app = this

        // Reads the saved server address under key IP, falling back to the default URL when none
        // is stored.
        val sp = getSharedPreferences("CONFIGURATION", Context.MODE_PRIVATE)
        val url = sp.getString("IP", "https://www.app-server.example/api/")
        Configuration.setServer(Configuration.getServer(this, url!!))
    }

    /**
     * JPush is initialized only when a caller invokes this; onCreate does not.
     */
    fun initSdk() {

        JPushInterface.setDebugMode(false)
        JPushInterface.init(this)
    }

    companion object {
        private val TAG = "MyApplication"
        /**
         * Reading this before onCreate throws IllegalStateException from Delegates.notNull.
         */
        var context by Delegates.notNull<Context>()
            private set
        /**
         * Null until onCreate runs.
         */
        var instance : MyApplication? = null
            private set
        var isAppEnable :Boolean = false


        fun getProxy(context: Context): HttpProxyCacheServer {
            // Throws ClassCastException if the application object isn't a MyApplication.
            val app = context.applicationContext as MyApplication
            // Elvis operator returns the cached server, or creates one and stores it so later
            // calls reuse it.
            return app.proxy ?: HttpProxyCacheServer(app).also { app.proxy = it }
        }
    }

    var isLogin = false

    private fun setRxJavaErrorHandler() {
        // With a global handler installed, RxJava errors it can't deliver are logged instead of
        // being rethrown.
        RxJavaPlugins.setErrorHandler {
            Log.e("rxJava", it.message ?: "rxJavaError")
        }
    }

    override fun getPictureSelectorEngine(): PictureSelectorEngine {
        // Each call returns a new engine instance.
        return PictureSelectorEngineImp()
    }

    override fun getAppContext(): Context {
        return this
    }

}
