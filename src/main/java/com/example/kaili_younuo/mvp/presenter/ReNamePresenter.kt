/*
 * Sends rename, unbind and bind requests through a Kodein-injected ReNameModel and routes each
 * response to its own view callback. All three methods share one shape: check that a view is
 * attached, then subscribe to the model's observable. On failure they dismiss loading and show
 * either the MyException msg and code or the throwable's text with code -1. Each subscription is
 * then passed to addSubscription.
 */
package com.example.kaili_younuo.mvp.presenter

import com.example.kaili_younuo.api.BaseBean
import com.example.kaili_younuo.base.BasePresenter
import com.example.kaili_younuo.di.MyException
import com.example.kaili_younuo.mvp.contract.ReNameContract
import com.example.kaili_younuo.mvp.model.ReNameModel
import com.example.kaili_younuo.mvp.model.bean.BindingBean
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton
import java.util.HashMap

class ReNamePresenter : BasePresenter<ReNameContract.View>(), ReNameContract.Presenter {
    /**
     * Per-presenter container; the singleton binding gives one ReNameModel for this presenter's
     * lifetime.
     */
    override val kodein = Kodein.lazy {
        bind<ReNameModel>() with singleton { ReNameModel() }
    }
    private val mModel: ReNameModel by instance()

    /**
     * The caller's map of request fields is handed to the model as is; the response arrives as
     * BaseBean<String> through reNameResult.
     */
    override fun reName(map: HashMap<String, String>) {
        checkViewAttached()
        // Because of mRootView?.apply, no request is made when the view is null.
        mRootView?.apply {
            mModel.reName(map)
                .subscribe({ it: BaseBean<String> ->
                    reNameResult(it)
                }, { throwable ->
                    dismissLoading()
                    if (throwable is MyException) {
                        showError(throwable.msg, throwable.code)
                    } else {
                        showError(throwable.toString(), -1)
                    }
                }).apply {
                    addSubscription(this)
                }

        }
    }

    override fun unBind(deviceId: String) {
        checkViewAttached()
        mRootView?.apply {
            mModel.unbound(deviceId)
                .subscribe({ it: BaseBean<String> ->
                    unBindResult(it)
                }, { throwable ->
                    dismissLoading()
                    if (throwable is MyException) {
                        showError(throwable.msg, throwable.code)
                    } else {
                        showError(throwable.toString(), -1)
                    }
                }).apply {
                    addSubscription(this)
                }

        }
    }

    /**
     * Unlike reName and unBind, binding yields a BindingBean rather than a BaseBean<String>.
     */
    override fun binding(map: HashMap<String, String>) {
        checkViewAttached()
        mRootView?.apply {
            mModel.binding(map)
                .subscribe({ it: BindingBean ->
                    bindingResult(it)
                }, { throwable ->
                    dismissLoading()
                    if (throwable is MyException) {
                        showError(throwable.msg, throwable.code)
                    } else {
                        showError(throwable.toString(), -1)
                    }
                }).apply {
                    addSubscription(this)
                }

        }
    }

}
