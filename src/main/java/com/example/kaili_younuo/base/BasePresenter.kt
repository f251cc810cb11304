/*
 * Shared presenter state: the view set by attachView and a CompositeDisposable of running
 * requests. detachView releases both, so replies stop reaching a destroyed screen.
 */
package com.example.kaili_younuo.base

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import org.kodein.di.KodeinAware

/**
 * Holds the attached view and the requests started for it; detachView drops both.
 */
abstract class BasePresenter<V : IBaseView> : IPresenter<V>, KodeinAware {

    var mRootView: V? = null
        private set

    private val compositeDisposable = CompositeDisposable()

    override fun attachView(mRootView: V) {
        this.mRootView = mRootView
    }

    override fun detachView() {
        mRootView = null
        // clear disposes every added request but leaves the container usable, so the presenter can
        // be attached again.
        compositeDisposable.clear()
    }

    fun checkViewAttached() {
        if (mRootView == null) throw IllegalStateException("attachView must be called before requesting data")
    }

    fun addSubscription(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }
}
