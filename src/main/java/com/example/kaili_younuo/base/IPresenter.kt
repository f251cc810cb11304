package com.example.kaili_younuo.base

/**
 * Declaring V as `in` lets an IPresenter<IBaseView> stand in for a presenter of any narrower view
 * type.
 */
interface IPresenter<in V : IBaseView> {
    //关联View
    fun attachView(mRootView: V)
    //解除绑定
    fun detachView()
}
