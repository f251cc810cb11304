// Stand-in for the unserved okhttputils library (package com.zhy.http.okhttp.callback): only the members this app calls.
package com.zhy.http.okhttp.callback

import okhttp3.Call
import okhttp3.Request
import okhttp3.Response

/**
 * Receives one request's outcome. [parseNetworkResponse] runs on OkHttp's worker thread; the other
 * methods run on the main thread.
 */
abstract class Callback<T> {
    open fun onBefore(request: Request?, id: Int) {}

    open fun inProgress(progress: Float, total: Long, id: Int) {}

    abstract fun onError(call: Call?, e: Exception, id: Int)

    abstract fun onResponse(response: T?, id: Int)

    /** Turns a successful response into the result passed to [onResponse]. */
    @Throws(Exception::class)
    abstract fun parseNetworkResponse(response: Response, id: Int): T
}
