// Stand-in for the unserved okhttputils library (package com.zhy.http.okhttp): only the members this app calls.
package com.zhy.http.okhttp

import android.os.Handler
import android.os.Looper
import com.zhy.http.okhttp.builder.GetBuilder
import com.zhy.http.okhttp.builder.PostFormBuilder
import okhttp3.OkHttpClient

/** Entry point: request builders over one shared OkHttp client; results come on the main thread. */
object OkHttpUtils {
    internal val client: OkHttpClient by lazy { OkHttpClient() }

    internal val mainHandler: Handler by lazy { Handler(Looper.getMainLooper()) }

    @JvmStatic
    fun get(): GetBuilder = GetBuilder()

    @JvmStatic
    fun post(): PostFormBuilder = PostFormBuilder()
}
