/*
 * Fetches a selection list filtered by name, type and initial from a SelectListModel and hands the
 * result or failure to the attached view. The request runs only when mRootView is non-null, and
 * its subscription is passed to addSubscription.
 */
package com.example.kaili_younuo.mvp.presenter

import com.example.kaili_younuo.base.BasePresenter
import com.example.kaili_younuo.di.MyException
import com.example.kaili_younuo.mvp.contract.SelectListContract
import com.example.kaili_younuo.mvp.model.SelectListModel

import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

class SelectListPresenter :BasePresenter<SelectListContract.View>(),SelectListContract.Presenter, KodeinAware {

    override val kodein = Kodein.lazy{
        bind<SelectListModel>() with singleton { SelectListModel() }
    }

    private val mModel: SelectListModel by instance()

    override fun selectList(name: String, type: Int, initial: String) {
        checkViewAttached()
        mRootView?.run {
            mModel.selectList(name, type, initial)
                    .subscribe({
                        selectResult(it)
                    },{
                        // On error the loading indicator is dismissed. A MyException yields an
                        // empty message with its code, and any other throwable its toString() with
                        // code -1.
                        dismissLoading()
                        when(it) {
                           is MyException -> showError("",it.code)
                           else -> showError(it.toString(), -1)
                        }
                    })
                    .run {
                        addSubscription(this)
                    }

        }
    }

}
