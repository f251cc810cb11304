/*
 * Runs a Retrofit call returning B, converts the body to T, and publishes the result, error
 * message and loading flag through three LiveData. Subclasses supply the call and the conversion.
 * getDataSteam bundles the three streams with a retry that reruns invalidateData. That method
 * raises networkDoing, enqueues the call, and lowers the flag on both success and failure.
 */
package com.example.kaili_younuo.base

import androidx.lifecycle.MutableLiveData
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 仓库基类
 * */
abstract class BaseRepository<B: Any,T: Any>: DataSteamGetter<T> {

    // 用于存储数据
    protected val data = MutableLiveData<T>()

    // 用于存储消息
    protected val msg = MutableLiveData<String>()

    // 用于指示数据获取的过程 在界面上可以作为进度条
    protected val networkDoing = MutableLiveData<Boolean>()

    // 请求call
    abstract fun dataCall(): Call<B>

    // 数据对象转换 将请求返回的对象专为实际数据对象，返回null时不更新数据
    abstract fun toData(data: B): T?

    // 重写DataSteamGetter接口方法 返回特定数据流
    /**
     *  获取数据流
     *  */
    override fun getDataSteam(): DataSteam<T> {
        // Every call wraps the same three LiveData, so all observers see the same updates.
        return DataSteam(data, msg, networkDoing) { invalidateData() }
    }

    /**
     *  数据无效或许需手动刷新
     *  */
    protected open fun invalidateData() {
        networkDoing.postValue(true)
        dataCall().enqueue(object : Callback<B> {
            override fun onFailure(call: Call<B>, t: Throwable) {
                // 更新消息
                msg.postValue(t.message)
                networkDoing.postValue(false)
            }
            override fun onResponse(call: Call<B>, response: Response<B>) {
                // A null body or a null toData result leaves data unchanged and posts no message.
                response.body()?.let { toData(it)?.let { d -> data.postValue(d) } }
                networkDoing.postValue(false)
            }
        })
    }
}
