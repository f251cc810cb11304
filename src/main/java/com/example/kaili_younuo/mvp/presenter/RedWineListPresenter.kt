/*
 * Loads a room's red wine list for a device, and deletes wines, by passing each request to a
 * RedWineListModel and sending the result or error to the attached view. Both calls follow the
 * same pattern. checkViewAttached runs first. Only when mRootView is non-null does the presenter
 * subscribe to the model call, then pass the returned subscription to addSubscription.
 */
package com.example.kaili_younuo.mvp.presenter

import com.example.kaili_younuo.base.BasePresenter
import com.example.kaili_younuo.di.MyException
import com.example.kaili_younuo.mvp.contract.WineListContract
import com.example.kaili_younuo.mvp.model.RedWineListModel

import java.util.HashMap

import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

class RedWineListPresenter: BasePresenter<WineListContract.View>(), WineListContract.Presenter,KodeinAware {

    /**
     * The container is built on first access, and the singleton binding makes mModel resolve to
     * one RedWineListModel per presenter instance.
     */
    override val kodein: Kodein = Kodein.lazy{
        bind<RedWineListModel>() with singleton { RedWineListModel() }
    }

    private val mModel: RedWineListModel by instance()

    override fun redWineList(deviceId: String, room: String) {
        checkViewAttached()
        mRootView?.run {
            mModel.redWineList(deviceId, room)
                    .subscribe({
                        wineResult(it)
                    },{
                        // Only the error path calls dismissLoading here; the success callback does
                        // not.
                        dismissLoading()
                        // A MyException reports an empty message with its code, and any other
                        // throwable reports its toString() with code -1.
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

    override fun deleteWine(map: HashMap<String, String>) {
        checkViewAttached()
        mRootView?.run {
            mModel.deleteWine(map)
                .subscribe({
                    deleteResult(it)
                },{
                    dismissLoading()
                    // Unlike redWineList, this MyException branch passes its msg as well as its
                    // code.
                    when(it) {
                        is MyException -> showError(it.msg,it.code)
                        else -> showError(it.toString(), -1)
                    }
                })
                .run {
                    addSubscription(this)
                }
        }
    }

}
