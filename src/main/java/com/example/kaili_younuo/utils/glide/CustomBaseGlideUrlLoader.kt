/*
 * Glide loader for String models. The text is used unchanged as the address and a token header is
 * added. The actual fetch goes to the GlideUrl loader that the Factory obtains from Glide's
 * registry.
 */
package com.example.kaili_younuo.utils.glide

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.Headers
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.load.model.stream.BaseGlideUrlLoader
import com.example.kaili_younuo.mvp.model.bean.UserInfo
import java.io.InputStream

/**
 * Loads http(s) addresses given as strings, sending the login token like the REST calls.
 */
class CustomBaseGlideUrlLoader(urlLoader: ModelLoader<GlideUrl, InputStream>) : BaseGlideUrlLoader<String>(urlLoader) {

    override fun getUrl(model: String, width: Int, height: Int, options: Options): String = model

    /**
     * UserInfo.token is read when each load is built, so images loaded after a login carry the
     * current token.
     */
    override fun getHeaders(model: String, width: Int, height: Int, options: Options): Headers =
        LazyHeaders.Builder().addHeader("token", UserInfo.token).build()

    /**
     * Both http and https addresses pass this check. Other strings, such as file paths, are left
     * to Glide's other String loaders.
     */
    override fun handles(model: String): Boolean = model.startsWith("http")

    class Factory : ModelLoaderFactory<String, InputStream> {
        override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<String, InputStream> =
            CustomBaseGlideUrlLoader(multiFactory.build(GlideUrl::class.java, InputStream::class.java))

        override fun teardown() {}
    }
}
