/*
 * Declares a Kodein module that provides four tagged ApiService singletons, each created from its
 * own tagged Retrofit singleton. All four Retrofit instances are built from fresh Retrofit.Builder
 * objects and share one tagged OkHttpClient. That client in turn pulls in the logging and
 * WEATHER_HEAD interceptors and a singleton disk Cache. Resolution is lazy: the first request for
 * a service resolves its Retrofit, then the client, its interceptors and the cache. The string
 * constants are binding tags, so a lookup only matches when it uses the same tag as the bind.
 */
package com.example.kaili_younuo.di

import android.content.pm.ApplicationInfo
import com.example.kaili_younuo.api.ApiService
import com.example.kaili_younuo.base.Contacts
import com.example.kaili_younuo.main.MyApplication
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.provider
import org.kodein.di.generic.singleton
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

const val HTTP_CLIENT_MODULE_INTERCEPTOR_LOG_TAG = "http_client_module_interceptor_log_tag"
const val HTTP_CLIENT_MODULE_INTERCEPTOR_PARAMETER_TAG = "http_client_module_interceptor_parameter_tag"

const val HTTP_CLIENT_MODULE_INTERCEPTOR_HEADER_TAG = "http_client_module_interceptor_header_tag"

const val OK_HTTP_CLIENT = "ok_http_client"
const val NORMAL_BUILDER = "normal_builder"

const val NORMAL_SERVICE = "normal_service"
const val WEATHER_BUILDER = "weather_builder"

const val WEATHER_SERVICE = "weather_service"
const val WEATHER_HEAD = "weather_head"

const val WEATHER_CLIENT = "weather_client"
const val MY_BUILDER = "my_builder"

const val MY_SERVICE = "my_service"

const val SMS_BUILDER = "sms_builder"
const val SMS_SERVICE = "sms_service"


private const val HTTP_CLIENT_MODULE_TAG = "httpClientModule"

val serviceModule = Kodein.Module(name = HTTP_CLIENT_MODULE_TAG) {

    // The Retrofit proxy is created on the first request for this tag and then reused; the
    // NORMAL_BUILDER tag is passed positionally, which is the same as the named tag argument used
    // below.
    bind<ApiService>(NORMAL_SERVICE) with singleton {
        instance<Retrofit>(NORMAL_BUILDER).create(ApiService::class.java)
    }

    bind<ApiService>(WEATHER_SERVICE) with singleton {
        instance<Retrofit>(tag = WEATHER_BUILDER).create(ApiService::class.java)
    }

    bind<ApiService>(MY_SERVICE) with singleton {
        instance<Retrofit>(tag = MY_BUILDER).create(ApiService::class.java)
    }

    bind<ApiService>(SMS_SERVICE) with singleton {
        instance<Retrofit>(tag = SMS_BUILDER).create(ApiService::class.java)
    }

    // NORMAL_BUILDER and MY_BUILDER get the same base URL expression and client; they differ only
    // in the converter factory, Gson here versus MyGsonConverterFactory.
    bind<Retrofit>(NORMAL_BUILDER) with singleton {
        instance<Retrofit.Builder>()
            .baseUrl(Contacts.server("BASE_URL", "https://www.backend.example"))
            .client(instance<OkHttpClient>(OK_HTTP_CLIENT))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    // A provider hands out a new builder on every instance() call. If one builder were shared,
    // each Retrofit binding would add its call adapter and converter factories to the same lists
    // and overwrite the others' base URL.
    bind<Retrofit.Builder>() with provider { Retrofit.Builder() }

    bind<Retrofit>(WEATHER_BUILDER) with singleton {
        //添加天气API
        instance<Retrofit.Builder>().baseUrl("https://${Constants.WEATHER_URL}")
            .client(instance<OkHttpClient>(OK_HTTP_CLIENT))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    // This binding backs MY_SERVICE, so only that service's responses go through
    // MyGsonConverterFactory.
    bind<Retrofit>(MY_BUILDER) with singleton {
        //添加服务器的API
        instance<Retrofit.Builder>().baseUrl(Contacts.server("BASE_URL", "https://www.backend.example"))
            .client(instance<OkHttpClient>(OK_HTTP_CLIENT))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(MyGsonConverterFactory.create())
            .build()
    }

    // The host comes from Constants.SMS_URL with the scheme prepended here, so that constant must
    // hold a host without a scheme.
    bind<Retrofit>(SMS_BUILDER) with singleton {
        instance<Retrofit.Builder>().baseUrl("https://${Constants.SMS_URL}")
            .client(instance<OkHttpClient>(OK_HTTP_CLIENT))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    bind<Interceptor>(HTTP_CLIENT_MODULE_INTERCEPTOR_LOG_TAG) with singleton {
        // The bound interceptor logs headers and full bodies only in a debuggable build; a release
        // build logs nothing.
        HttpLoggingInterceptor().setLevel(
            if (MyApplication.context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) HttpLoggingInterceptor.Level.BODY
            else HttpLoggingInterceptor.Level.NONE)
    }

    // HttpHeadInterceptor is bound as a singleton, so one instance serves every request made by
    // the shared client.
    bind<Interceptor>(WEATHER_HEAD) with singleton {
        HttpHeadInterceptor()
    }

    // All four Retrofit instances share this one client, so the WEATHER_HEAD interceptor applies
    // to every service, not only weather.
    bind<OkHttpClient>(OK_HTTP_CLIENT) with singleton {
        // Application interceptors run in the order they are added, so the logger sees each
        // request before WEATHER_HEAD and each response after it. cache(instance()) resolves the
        // untagged Cache binding by type. Connect, read and write each time out after 30 seconds.
        instance<OkHttpClient.Builder>()
            .addInterceptor(instance<Interceptor>(HTTP_CLIENT_MODULE_INTERCEPTOR_LOG_TAG))
            .addInterceptor(instance<Interceptor>(WEATHER_HEAD))
            .cache(instance())
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build()
    }

    // This gives a fresh builder per lookup, like the Retrofit.Builder binding.
    bind<OkHttpClient.Builder>() with provider { OkHttpClient.Builder() }

    // The response cache lives in an "http" folder under the app's cache directory and is capped
    // at 10 × 1024 × 1024 = 10,485,760 bytes.
    bind<Cache>() with singleton { Cache(File(MyApplication.context.cacheDir, "http"), 10L * 1024 * 1024) }

}
