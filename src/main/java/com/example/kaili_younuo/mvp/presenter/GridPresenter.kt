/*
 * Presents the grid list for a device: gridList asks a lazily bound singleton GridModel for data,
 * passes the result to the attached view's gridResult, and on failure hides loading and shows an
 * error.
 */
package com.example.kaili_younuo.mvp.presenter

import com.example.kaili_younuo.base.BasePresenter
import com.example.kaili_younuo.di.MyException
import com.example.kaili_younuo.mvp.contract.GridContract
import com.example.kaili_younuo.mvp.model.GridModel
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

class GridPresenter : BasePresenter<GridContract.View>(),
    GridContract.Presenter {
    /**
     * With a lazy container, GridModel is built only when mModel is first read.
     */
    override val kodein: Kodein = Kodein.lazy {
        bind<GridModel>() with singleton { GridModel() }
    }
    private val mModel: GridModel by instance()

    override fun gridList(deviceID: String) {
        checkViewAttached()
        mRootView?.run {
            val disposable = mModel.gridList(deviceID).
                    subscribe({ bean ->
                        gridResult(bean)
                    }, { e ->
                    dismissLoading()
                        // A MyException supplies its own message and code; any other error shows
                        // its toString with code -1.
                        if (e is MyException)
                            showError(e.msg, e.code)
                        else
                            showError(e.toString(), -1)
                    }
                    )

            addSubscription(disposable)

        }
    }
}
