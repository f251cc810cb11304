/*
 * Sends a logout request for the logout view and reports the outcome back to it. The presenter
 * builds its own lazily created Kodein container that holds one LogoutModel. It subscribes to the
 * model's logout stream and passes the result or error to the attached view. The subscription is
 * handed to addSubscription so the base presenter can track it.
 */
package com.example.kaili_younuo.mvp.presenter

import com.example.kaili_younuo.base.BasePresenter
import com.example.kaili_younuo.di.MyException
import com.example.kaili_younuo.mvp.contract.LogoutContract
import com.example.kaili_younuo.mvp.model.LogoutModel

import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

class LogoutPresenter : BasePresenter<LogoutContract.View>(), LogoutContract.Presenter,KodeinAware {
    override val kodein: Kodein = Kodein.lazy {
        bind<LogoutModel>() with singleton { LogoutModel() }
    }
    private val mModel : LogoutModel by instance<LogoutModel>()
    override fun logout() {
        checkViewAttached()
        mRootView?.apply {
            dismissLoading()
        }
        mRootView?.apply {
            val dis = mModel.logout()
                .subscribe({
                    logoutResult(it)},{tempException->
                    dismissLoading()
                    if(tempException is MyException){
                        // A MyException reports only its code with an empty message; any other
                        // error passes its text with code -1.
                        showError("",tempException.code)
                    }else{
                        showError(tempException.toString(),-1)
                    }
                })
            addSubscription(dis)
        }
        }
    }
