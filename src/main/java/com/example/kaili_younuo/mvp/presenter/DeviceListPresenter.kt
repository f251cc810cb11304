/*
 * Loads the device list and the user's profile through a model from a lazily built Kodein
 * container. The device list result goes to the view through deviceResult. Profile fields are
 * copied into the shared UserInfo holder, and nothing is passed to the view on success. Each
 * request checks that a view is attached, dismisses loading, then subscribes and hands the
 * disposable to addSubscription.
 */
package com.example.kaili_younuo.mvp.presenter

import android.util.Log
import com.example.kaili_younuo.base.BasePresenter
import com.example.kaili_younuo.di.MyException
import com.example.kaili_younuo.mvp.contract.DeviceContract
import com.example.kaili_younuo.mvp.model.DeviceListModel
import com.example.kaili_younuo.mvp.model.bean.UserInfo
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

class DeviceListPresenter : BasePresenter<DeviceContract.View>(), DeviceContract.Presenter {
    override val kodein = Kodein.lazy {
        bind<DeviceListModel>() with singleton { DeviceListModel() }

    }
    private val mModel: DeviceListModel by instance()

    override fun deviceList() {
        checkViewAttached()
        mRootView?.run {
            dismissLoading()
        }
        mRootView?.run {
            // Requests with the fixed argument "0". The success value goes straight to
            // deviceResult.
            val disposable = mModel.deviceList("0").subscribe({
                deviceResult(it)
            }, {
                dismissLoading()
                if (it is MyException) {
                    // Unlike getInfo, a MyException here shows an empty message with only its
                    // code.
                    showError("", it.code)
                } else {
                    showError("$it", -1)
                }

            })
            addSubscription(disposable)
        }
    }

    override fun getInfo() {
        checkViewAttached()
        mRootView?.run {
            dismissLoading()
        }
        mRootView?.run {
            val disposable = mModel.getInfo().subscribe({
                Log.e("123123","21312312")
                // Copies avatar, nickName, name, age and sex from the response's data into
                // UserInfo, overwriting whatever values it held before.
                UserInfo.headImage = it.data.avatar
                UserInfo.nickName = it.data.nickName
                UserInfo.name = it.data.name
                UserInfo.age = it.data.age
                UserInfo.sex=it.data.sex
            }, {
                dismissLoading()
                if (it is MyException) {
                    // Failures here report the exception's msg and code. Other throwables show
                    // their string form with code -1.
                    showError(it.msg, it.code)
                } else {
                    showError("$it", -1)
                }
            })
            addSubscription(disposable)
        }
    }

}
