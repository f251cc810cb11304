// Stand-in for the unserved okhttputils library (package com.zhy.http.okhttp.request): only the members this app calls.
package com.zhy.http.okhttp.request

import com.zhy.http.okhttp.OkHttpUtils
import com.zhy.http.okhttp.callback.Callback
import okhttp3.Call
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

/** A built request; [execute] runs it asynchronously and reports to the callback on the main thread. */
class RequestCall(private val request: Request) {

    fun <T> execute(callback: Callback<T>?) {
        val id = 0
        val main = OkHttpUtils.mainHandler
        main.post { callback?.onBefore(request, id) }
        OkHttpUtils.client.newCall(request).enqueue(object : okhttp3.Callback {
            override fun onFailure(call: Call, e: IOException) {
                main.post { callback?.onError(call, e, id) }
            }

            override fun onResponse(call: Call, response: Response) {
                response.use {
                    if (callback == null) return
                    try {
                        if (!it.isSuccessful) throw IOException("HTTP ${it.code} ${it.message}")
                        val result = callback.parseNetworkResponse(it, id)
                        main.post { callback.onResponse(result, id) }
                    } catch (e: Exception) {
                        main.post { callback.onError(call, e, id) }
                    }
                }
            }
        })
    }
}
