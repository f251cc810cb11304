/*
 * Configures Glide for the app by capping the memory and disk caches and routing network loads
 * through an OkHttp client resolved from the Kodein service module. Plain string models go through
 * CustomBaseGlideUrlLoader, and GlideUrl requests are fetched by the injected client. Manifest
 * parsing is off, so modules declared in the manifest are not loaded.
 */
package com.example.kaili_younuo.utils.glide

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory
import com.bumptech.glide.load.engine.cache.LruResourceCache
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import com.example.kaili_younuo.di.serviceModule
import java.io.InputStream
import okhttp3.OkHttpClient
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.generic.instance

@GlideModule
class CustomAppGlideModule : AppGlideModule(), KodeinAware {

    override val kodein: Kodein = Kodein.lazy {
        import(serviceModule)
    }

    /**
     * Resolved from Kodein on first access, which happens in registerComponents.
     */
    private val httpClient: OkHttpClient by instance(tag = "ok_http_client")


    override fun applyOptions(context: Context, builder: GlideBuilder) {
        // This gives 20,971,520 bytes of memory cache and 104,857,600 bytes of disk cache in the
        // app's internal cache directory.
        val memoryCacheSizeBytes = 1024 * 1024 * 20 // 20mb
        val diskCacheSizeBytes = 1024 * 1024 * 100 // 100 MB
        builder
                .setMemoryCache(LruResourceCache(memoryCacheSizeBytes.toLong()))
                .setDiskCache(InternalCacheDiskCacheFactory(context, diskCacheSizeBytes.toLong()))
    }

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        // append keeps Glide's built-in string loaders and adds this one after them.
        registry.append(String::class.java, InputStream::class.java, CustomBaseGlideUrlLoader.Factory())
        // replace removes Glide's default GlideUrl loaders, so network fetches use the shared
        // client.
        registry.replace(GlideUrl::class.java, InputStream::class.java,OkHttpUrlLoader.Factory(httpClient))
    }

    override fun isManifestParsingEnabled(): Boolean {
        return false
    }
}
