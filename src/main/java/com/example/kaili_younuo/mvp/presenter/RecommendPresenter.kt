/*
 * Sends the recommendation filter values to a Kodein-provided RecommendModel and routes the Rx
 * result or error back to the attached view. checkViewAttached runs before any request is made.
 */
package com.example.kaili_younuo.mvp.presenter

import android.util.Log
import com.example.kaili_younuo.base.BasePresenter
import com.example.kaili_younuo.di.MyException
import com.example.kaili_younuo.mvp.contract.RecommendContract
import com.example.kaili_younuo.mvp.model.RecommendModel
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

class RecommendPresenter :BasePresenter<RecommendContract.View>() ,RecommendContract.Presenter {
    /**
     * The lazy container binds one shared RecommendModel, which mModel resolves on first access.
     */
    override val kodein: Kodein = Kodein.lazy {
        bind<RecommendModel>() with singleton { RecommendModel()  }
    }

    private val mModel :RecommendModel by instance()
    override fun recommend(
        recommend: String,
        classify: String,
        origin: String,
        capacity: String,
        type: String,
        room: Int
    ) {
        Log.e("品牌",recommend)
        Log.e("分类",classify)
        Log.e("产地",origin)
        Log.e("容量",capacity)
        Log.e("容量",type)
        Log.e("类型2",room.toString())
        checkViewAttached()
        mRootView?.run {
            addSubscription(
                mModel.recommend(recommend,classify,origin,capacity,type,room).subscribe({
                    recommendResult(it)
                },{
                    dismissLoading()
                    // A MyException supplies its own message and code; any other throwable is
                    // shown through toString with code -1.
                    if (it is MyException){
                        showError(it.msg,it.code)
                    }else{
                        showError(it.toString(),-1)
                    }
                })
            )
        }
    }
}
