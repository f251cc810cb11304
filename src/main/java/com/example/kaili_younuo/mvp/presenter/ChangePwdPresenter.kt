/*
 * Sends a password-change request through a model taken from a Kodein container that is built
 * lazily, and reports the outcome to the attached view. A success passes the model's result to
 * changeResult. A failure dismisses loading and calls showError.
 */
package com.example.kaili_younuo.mvp.presenter

import com.example.kaili_younuo.base.BasePresenter
import com.example.kaili_younuo.di.MyException
import com.example.kaili_younuo.mvp.contract.ChangePwdContract
import com.example.kaili_younuo.mvp.model.ChangePwdModel
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

class ChangePwdPresenter : BasePresenter<ChangePwdContract.View>(), ChangePwdContract.Presenter {
    /**
     * The container is built on first access and holds one ChangePwdModel as a singleton, which
     * mModel resolves from it.
     */
    override val kodein = Kodein.lazy {
        bind<ChangePwdModel>() with singleton { ChangePwdModel() }

    }
    private val mModel: ChangePwdModel by instance()

    override fun changePwd(map: HashMap<String, String>) {
        checkViewAttached()
        mRootView?.run {
            val disposable = mModel.changePwd(map).subscribe({
                changeResult(it)
            }, {
                dismissLoading()
                if (it is MyException) {
                    showError(it.msg, it.code)
                } else {
                    showError("$it", -1)
                }

            })
            addSubscription(disposable)
        }
    }
}
