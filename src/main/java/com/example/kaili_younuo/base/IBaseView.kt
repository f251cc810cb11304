/*
 * Callbacks that presenters bound through IPresenter use to show loading and errors.
 */
package com.example.kaili_younuo.base

interface IBaseView {
    //显示加载框
    public fun showLoading()
    //隐藏加载框
    public fun dismissLoading()
    //网络异常，显示错误界面
    public fun showError(msg: String, errorCode: Int)
}
