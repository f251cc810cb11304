// Stand-in for the unserved okhttputils library (package com.zhy.http.okhttp.builder): only the members this app calls.
package com.zhy.http.okhttp.builder

import com.zhy.http.okhttp.request.RequestCall
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request

/** GET request: the params are appended to the URL's query. */
class GetBuilder {
    private var url: String? = null
    private val params = LinkedHashMap<String, String>()

    fun url(url: String): GetBuilder = apply { this.url = url }

    fun params(params: Map<String, String>?): GetBuilder = apply { params?.let { this.params.putAll(it) } }

    fun build(): RequestCall {
        val target = requireNotNull(url) { "url is null" }
        val httpUrl = target.toHttpUrl().newBuilder().apply {
            params.forEach { (k, v) -> addQueryParameter(k, v) }
        }.build()
        return RequestCall(Request.Builder().url(httpUrl).get().build())
    }
}
