/*
 * Presenter that forwards page requests to a PageModel and sends each reply back to the attached
 * view. Every request method follows the same order: check that a view is attached, dismiss any
 * loading indicator, call the model, then subscribe and hand the subscription to addSubscription.
 * Success values go to the matching view callback. Failures go to showError: MyException passes
 * its code and other errors pass their text with -1.
 */
package com.example.kaili_younuo.mvp.presenter

import android.util.Log
import com.example.kaili_younuo.base.BasePresenter
import com.example.kaili_younuo.di.MyException
import com.example.kaili_younuo.mvp.contract.PageContract
import com.example.kaili_younuo.mvp.model.PageModel
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import java.util.HashMap
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

class PagePresenter :
    BasePresenter<PageContract.View>(),
    PageContract.Presenter {

    /**
     * Kodein.lazy builds the container on first access, so the singleton PageModel is created only
     * when mModel is first read.
     */
    override val kodein: Kodein = Kodein.lazy {
        bind<PageModel>() with singleton { PageModel() }
    }

    /**
     * Delegated to the kodein container above; every request method reads it.
     */
    private val mModel: PageModel by instance()

    /**
     * 获取页面设置
     */
    override fun pageSetting(search: String, own: Boolean) {
        checkViewAttached()
        mRootView?.dismissLoading()
        // The let block runs only when mRootView is non-null, so no request is made and nothing is
        // subscribed without a view.
        mRootView?.let { rootView ->
            addSubscription(
                mModel.pageSetting(search, own).subscribe(
                    rootView::pageResult
                    ,
                    {
                        rootView.dismissLoading()
                        if (it is MyException) {
                            // MyException failures show an empty message with the exception's
                            // code, so the view must pick its text from the code alone.
                            rootView.showError("", it.code)
                        } else {
                            // Non-MyException failures show the throwable's toString text with
                            // code -1, for example a timeout exception's class name and message.
                            rootView.showError(it.toString(), -1)
                        }
                    })
            )
        }
    }

    /**
     * 图片添加
     */
    override fun imgAdd(media: LocalMedia) {
        // The upload uses the compressed copy of the picked media, not its original path.
        val path = media.compressPath
        val file = File(path)
        checkViewAttached()
        mRootView?.dismissLoading()
        // Only the upload shows a loading indicator; the other requests only dismiss it.
        mRootView?.showLoading()
        mRootView?.let { rootView ->
            addSubscription(
                mModel.addFile(file).map { pageBean ->
                    if (pageBean.success)
                        // imgResult runs only when pageBean.success is true; unsuccessful
                        // responses reach neither imgResult nor showError.
                        rootView.imgResult(pageBean)
                }.subscribe({
                    Log.e("123123", "false")
                }, {
                    Log.e("123123", "true")
                    // The error handler dismisses the loading indicator that was shown before the
                    // upload.
                    rootView.dismissLoading()
                    if (it is MyException) {
                        rootView.showError("", it.code)
                    } else {
                        rootView.showError(it.toString(), -1)
                    }
                })
            )
        }
    }

    /**
     * 查询选择数据
     */
    override fun select() {
        checkViewAttached()
        mRootView?.dismissLoading()
        mRootView?.let { rootView ->
            addSubscription(
                mModel.select().subscribe(
                    rootView::selectResult
                    ,
                    {
                        rootView.dismissLoading()
                        if (it is MyException) {
                            rootView.showError("", it.code)
                        } else {
                            rootView.showError(it.toString(), -1)
                        }
                    })
            )
        }
    }

    /**
     * 添加计划
     */
    override fun addPlan(map: HashMap<String, Any>) {
        checkViewAttached()
        mRootView?.dismissLoading()
        mRootView?.let { rootView ->
            addSubscription(
                mModel.addPlan(map).subscribe(
                    rootView::addResult
                    ,
                    {
                        rootView.dismissLoading()
                        if (it is MyException) {
                            rootView.showError("", it.code)
                        } else {
                            rootView.showError(it.toString(), -1)
                        }
                    })
            )
        }
    }

    /**
     * 删除计划
     */
    override fun deletePlan(id: String) {
        checkViewAttached()
        mRootView?.dismissLoading()
        mRootView?.let { rootView ->
            addSubscription(
                mModel.deletePlan(id).subscribe(
                    rootView::deleteResult
                    ,
                    {
                        rootView.dismissLoading()
                        if (it is MyException) {
                            // Unlike the other handlers, deletion failures pass the exception's
                            // msg to the view as well as its code.
                            rootView.showError(it.msg, it.code)
                        } else {
                            rootView.showError(it.toString(), -1)
                        }
                    })
            )
        }
    }
}
