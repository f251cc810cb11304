/*
 * Presents red-wine inventory data to a view by running model requests and passing their results
 * or errors to that view. A lazily built Kodein container supplies the inventory and upload
 * models. Each public method calls one model method and subscribes to it. It hands the result to a
 * matching view callback and registers the subscription with addSubscription. Every error path
 * hides loading and reports through showError in the same way.
 */
package com.example.kaili_younuo.mvp.presenter

import android.util.Log
import com.example.kaili_younuo.base.BasePresenter
import com.example.kaili_younuo.di.MyException
import com.example.kaili_younuo.mvp.contract.RedWineInventoryContract
import com.example.kaili_younuo.mvp.model.RedWineInventoryModel
import com.example.kaili_younuo.mvp.model.UploadModel
import com.example.kaili_younuo.mvp.model.bean.UserInfo
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

class RedWineInventoryPresenter : BasePresenter<RedWineInventoryContract.View>(),
    RedWineInventoryContract.Presenter,
    KodeinAware {
    /**
     * The container is built on first access, and each presenter builds its own, so singleton
     * scope means one model of each kind per presenter.
     */
    override val kodein: Kodein by Kodein.lazy {
        bind<RedWineInventoryModel>() with singleton { RedWineInventoryModel() }
        bind<UploadModel>() with singleton { UploadModel() }
    }
    /**
     * Both delegates resolve from the container above on first use.
     */
    private val mModel: RedWineInventoryModel by instance()
    private val mUpdateModel: UploadModel by instance()

    override fun inventoryList(id:String) {
        checkViewAttached()
        // The request is made inside the null-safe run, so no request is made when no view is
        // attached; unqualified calls such as inventoryResult go to the view.
        mRootView?.run {
            mModel.inventoryList(id)
                .subscribe({
                    inventoryResult(it)
                }, {
                    dismissLoading()
                    // A MyException passes its code with an empty message; any other throwable
                    // passes its toString text with code -1.
                    if (it is MyException) {
                        showError("", it.code)
                    } else {
                        showError(it.toString(),-1)
                    }
                }).run { addSubscription(this) }
        }
    }

    override fun imgUpdate(media: LocalMedia) {
            // The file is built from the compressed path before the view check.
            val file=File(media.compressPath)
            checkViewAttached()
            mRootView?.run {
                // Success is handled inside map: when success is true, the returned data is stored
                // in UserInfo.image and imgResult is called; the mapped value is Unit, so the
                // subscriber only logs.
                mUpdateModel.uploadFile(file).map {
                    if(it.success){
                        UserInfo.image=it.data
                        imgResult(it)
                    }
                }.subscribe ({
                    Log.e("123123","false")
                },{
                    Log.e("123123","true")
                    dismissLoading()
                    if (it is MyException) {
                        showError("", it.code)
                    } else {
                        showError(it.toString(),-1)
                    }
                }).run { addSubscription(this) }
            }

    }

    /**
     * This method checks only for a null view before the request; the result goes to updateResult.
     */
    override fun updateWine(map: HashMap<String, Any>) {
        mRootView?.run {
            mModel.updateWine(map).subscribe ({
                updateResult(it)
            },{
                dismissLoading()
                if (it is MyException) {
                    showError("", it.code)
                } else {
                    showError(it.toString(),-1)
                }
            }).run { addSubscription(this) }
        }
    }

    /**
     * Sends the map to the drink request and passes the response to drinkResult.
     */
    override fun drink(map: HashMap<String, Any>) {
        mRootView?.run {
            mModel.drink(map).subscribe ({
                drinkResult(it)
            },{
                dismissLoading()
                if (it is MyException) {
                    showError("", it.code)
                } else {
                    showError(it.toString(),-1)
                }
            }).run { addSubscription(this) }
        }
    }

    /**
     * Sends the map to the add request and passes the response to addResult.
     */
    override fun add(map: HashMap<String, Any>) {
        mRootView?.run {
            mModel.add(map).subscribe ({
                addResult(it)
            },{
                dismissLoading()
                if (it is MyException) {
                    showError("", it.code)
                } else {
                    showError(it.toString(),-1)
                }
            }).run { addSubscription(this) }
        }
    }
}
