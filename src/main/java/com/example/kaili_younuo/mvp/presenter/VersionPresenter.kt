/*
 * Sends a version code to the model's checkVersion request and passes the reply to the view's
 * versionResult. VersionModel is bound in a lazily built Kodein container owned by each presenter,
 * and the subscription goes through addSubscription. Errors reach showError with the code of a
 * MyException, or with the error text and -1 otherwise.
 */
package com.example.kaili_younuo.mvp.presenter

import com.example.kaili_younuo.base.BasePresenter
import com.example.kaili_younuo.di.MyException
import com.example.kaili_younuo.mvp.contract.VersionContract
import com.example.kaili_younuo.mvp.model.VersionModel
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

/**
 *  描述： 检查版本
 */
class VersionPresenter : BasePresenter<VersionContract.View>(), VersionContract.Presenter {
    override val kodein: Kodein = Kodein.lazy {
        bind<VersionModel>() with singleton { VersionModel() }
    }
    private val mModel: VersionModel by instance()
    override fun checkVersion(code: String) {
        checkViewAttached()
        mRootView?.apply {
            addSubscription(mModel.checkVersion(code)
                    .subscribe({
                        versionResult(it)
                    }, {
                        dismissLoading()
                        if (it is MyException) {
                            showError("", it.code)
                        } else {
                            showError(it.toString(), -1)
                        }
                    }))

        }
    }
}
