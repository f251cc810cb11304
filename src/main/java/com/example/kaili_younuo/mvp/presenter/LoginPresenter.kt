/*
 * Runs login, registration, SMS code, profile and device-list requests for a view, passing each to
 * a LoginModel from a Kodein container and sending the results back to the view. Each call checks
 * that a view is attached, subscribes to the model's stream and hands the subscription to
 * addSubscription. A successful login writes the credentials and token into the shared UserInfo
 * object, then starts the profile fetch, the MQTT login and the first device page. Registration
 * stores the same fields and then logs in. MyException errors show their own message and code; any
 * other error shows its text with code -1.
 */
package com.example.kaili_younuo.mvp.presenter

import android.content.Context
import android.content.pm.PackageManager
import android.util.Log

import com.example.kaili_younuo.base.BasePresenter
import com.example.kaili_younuo.di.MyException
import com.example.kaili_younuo.mvp.contract.LoginContract
import com.example.kaili_younuo.mvp.model.LoginModel
import com.example.kaili_younuo.mvp.model.bean.UserInfo

import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

class LoginPresenter : BasePresenter<LoginContract.View>(), LoginContract.Presenter, KodeinAware {

    /**
     * The container is built lazily, and the singleton binding makes every instance() lookup here
     * return the same LoginModel.
     */
    override val kodein: Kodein = Kodein.lazy(false) {
        //(1) 定义一个Model
        bind<LoginModel>() with singleton { LoginModel() }
    }

    //(2) 定义一个Model变量
    private val mModel: LoginModel by instance()

    /**
     * Sends the fixed platform "android" and the app's version name. If the version lookup fails,
     * null.toString() passes the text "null".
     */
    override fun toLogin(userName: String, password: String, verifyCode: String) {
        checkViewAttached()
        mRootView?.dismissLoading()
        mRootView?.apply {
            mModel.toLogin(userName, password, verifyCode, "android",getVersionName(this as Context).toString())
                .subscribe({
                    // UserInfo is filled before loginResult runs and before the follow-up requests
                    // start; a missing token is stored as an empty string.
                    UserInfo.token=it.data.token?:""
                    UserInfo.userName=userName
                    UserInfo.password=password
                    loginResult(it)
                    getInfo()
                    // The MQTT login uses the session token from this response as its password
                    // argument.
                    loginMQtt(this as Context,userName,it.data.token!!)
                    // Asks for device page "0" right after login.
                    deviceList("0")
                }, {
                    dismissLoading()
                    if (it is MyException){
                        showError(it.msg, it.code)
                    }else{
                        showError(it.toString(), -1)
                    }
                })
                .run {
                    // run gives the Disposable returned by subscribe to the base presenter through
                    // addSubscription.
                    addSubscription(this)
                }
        }
    }
    /**
     * Reads versionName from the PackageManager entry for this app's own package; returns null if
     * the package lookup throws NameNotFoundException.
     */
    fun getVersionName(context: Context): String? {
        var versionName: String? = null
        val packageManager = context.packageManager
        try {
            val packageInfo = packageManager.getPackageInfo(context.packageName, 0)
            versionName=packageInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return versionName
    }
    /**
     * On success the result goes to the view and the bind flag is set to true. On failure the view
     * gets false and the flag is cleared, with no error shown.
     */
    override fun loginMQtt(context: Context, userName: String, password: String){
        checkViewAttached()
        mRootView?.apply {
            mModel.loginMQtt(userName, password,context)
                    .subscribe({
                        loginMQttResult(it)
                        UserInfo.bindInfo.bind=true
                    }, {
                        loginMQttResult(false)
                        UserInfo.bindInfo.bind=false
                    })
                    .run {
                        addSubscription(this)
                    }
        }
    }

    override fun deviceList(pageNum: String) {
        checkViewAttached()
        mRootView?.apply {
            mModel.deviceList(pageNum)
                    .subscribe({
                            deviceResult(it)
                    }, {
                        dismissLoading()
                        if (it is MyException){
                            showError(it.msg, it.code)
                        }else{
                            showError(it.toString(), -1)
                        }
                    })
                    .run {
                        addSubscription(this)
                    }
        }
    }

    /**
     * On success only UserInfo is updated (avatar, nickname, name, age, sex); the view gets no
     * callback.
     */
    override fun getInfo() {
        checkViewAttached()
        mRootView?.dismissLoading()
        mRootView?.apply {
            mModel.getInfo()
                .subscribe({
                    Log.e("123123","21312312")
                    UserInfo.headImage =it.data.avatar
                    UserInfo.nickName=it.data.nickName
                    UserInfo.name=it.data.name
                    UserInfo.age=it.data.age
                    UserInfo.sex=it.data.sex

                }, {
                    dismissLoading()
                    if (it is MyException){
                        showError(it.msg, it.code)
                    }else{
                        showError(it.toString(), -1)
                    }
                })
                .run {
                    addSubscription(this)
                }
        }
    }

    /**
     * The phone and type are passed through unchanged, and the response goes to messageResult.
     */
    override fun sendMessage(phone: String, type: String) {
        checkViewAttached()
        mRootView?.dismissLoading()
        mRootView?.apply {
            mModel.sendMessage(phone,type)
                .subscribe({
                   messageResult(it)
                }, {
                    dismissLoading()
                    if (it is MyException){
                        showError(it.msg, it.code)
                    }else{
                        showError(it.toString(), -1)
                    }
                })
                .run {
                    addSubscription(this)
                }
        }
    }

    /**
     * Stores the same UserInfo fields as login does, then reports the result to the view.
     */
    override fun register(userName: String, password: String, verifyCode: String) {
        checkViewAttached()
        mRootView?.dismissLoading()
        mRootView?.apply {
            mModel.register(userName, password, verifyCode)
                .subscribe({
                    UserInfo.token=it.data.token?:""
                    UserInfo.userName=userName
                    UserInfo.password=password
                    registerResult(it)
                    // Logs in again with an empty verify code, so a successful registration runs
                    // the whole login chain.
                    toLogin(userName,password,"")
                }, {
                    dismissLoading()
                    if (it is MyException){
                        showError(it.msg, it.code)
                    }else{
                        showError(it.toString(), -1)
                    }
                })
                .run {
                    addSubscription(this)
                }
        }
    }
}
