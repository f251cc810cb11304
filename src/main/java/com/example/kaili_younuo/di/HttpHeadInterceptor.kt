package com.example.kaili_younuo.di

import com.example.kaili_younuo.mvp.model.bean.UserInfo
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the stored login token with every request of the shared client.
 */
class HttpHeadInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder().header("token", UserInfo.token).build()
        return chain.proceed(request)
    }
}
