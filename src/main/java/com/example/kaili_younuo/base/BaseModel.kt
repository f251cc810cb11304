/*
 * Gives subclasses four ApiService instances, each looked up by tag in a Kodein container built
 * lazily from serviceModule when first needed.
 */
package com.example.kaili_younuo.base

import com.example.kaili_younuo.api.ApiService
import com.example.kaili_younuo.di.serviceModule
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.generic.instance

open class BaseModel : KodeinAware {

    /**
     * DI 依赖注入框架
     * */
    override val kodein by Kodein.lazy {
        import(serviceModule)
    }

    /**
     * The instance delegates resolve only on first read, so creating a model sets up no services.
     */
    protected val normalService: ApiService by instance<ApiService>("normal_service")

    protected val myService: ApiService by instance<ApiService>("my_service")

    protected val weatherService: ApiService by instance<ApiService>("weather_service")

    protected val smsService: ApiService by instance<ApiService>("sms_service")
}
