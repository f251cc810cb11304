/*
 * Fetches a message list for the view by passing the caller's parameter map unchanged to
 * MsgListModel. The stream's result goes to msgListResult; an error is turned into a showError
 * call on the view. The model comes from a Kodein container private to this presenter, created
 * lazily and bound as a singleton, so repeated msgList calls share one model.
 */
package com.example.kaili_younuo.mvp.presenter

import com.example.kaili_younuo.base.BasePresenter
import com.example.kaili_younuo.di.MyException
import com.example.kaili_younuo.mvp.contract.MsgListContract
import com.example.kaili_younuo.mvp.model.MsgListModel
import com.example.kaili_younuo.mvp.model.bean.MsgListBean

import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

import java.util.HashMap

class MsgListPresenter : BasePresenter<MsgListContract.View>(), MsgListContract.Presenter,KodeinAware{
    override val kodein: Kodein = Kodein.lazy {
        bind<MsgListModel>() with singleton {
            MsgListModel()
        }
    }
    /**
     * Resolved by type from the container above on first access.
     */
    private val mModel : MsgListModel by instance()
    override fun msgList(map: HashMap<String, String>) {
        checkViewAttached()
        mRootView?.apply {
            dismissLoading()
        }
        mRootView?.apply {
            val dis = mModel.msgList(map)
                .subscribe(
                    { msgListBean: MsgListBean -> this.msgListResult(msgListBean) }
                ) { tempException: Throwable? ->
                    dismissLoading()
                    // The error mapping matches LogoutPresenter: MyException gives its code with
                    // an empty message, and other errors give their toString with -1.
                    if (tempException is MyException) {
                        showError("", tempException.code)
                    } else {
                        showError(tempException.toString(), -1)
                    }
                }
            addSubscription(dis)
        }
    }
}
