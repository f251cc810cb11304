// Stand-in for the unserved okhttputils library (package com.zhy.http.okhttp.builder): only the members this app calls.
package com.zhy.http.okhttp.builder

import com.zhy.http.okhttp.request.RequestCall
import okhttp3.FormBody
import okhttp3.Request

/** POST request with the params as a url-encoded form body. */
class PostFormBuilder {
    private var url: String? = null
    private val params = LinkedHashMap<String, String>()

    fun url(url: String): PostFormBuilder = apply { this.url = url }

    fun params(params: Map<String, String>?): PostFormBuilder = apply { params?.let { this.params.putAll(it) } }

    fun build(): RequestCall {
        val target = requireNotNull(url) { "url is null" }
        val body = FormBody.Builder().apply { params.forEach { (k, v) -> add(k, v) } }.build()
        return RequestCall(Request.Builder().url(target).post(body).build())
    }
}
