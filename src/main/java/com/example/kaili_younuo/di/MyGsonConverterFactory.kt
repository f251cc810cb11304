/*
 * Retrofit converter factory that serializes request bodies with plain Gson but routes every
 * response through MyGsonResponseBodyConverter. That converter checks the response envelope before
 * parsing the target type. Instances come from create, whose Gson is shared by both directions.
 */
package com.example.kaili_younuo.di

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import kotlin.properties.Delegates
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class MyGsonConverterFactory() : Converter.Factory() {

    /**
     * Delegates.notNull throws IllegalStateException if read before it is set; only the private
     * constructor sets it, so an instance made by the public no-arg constructor fails on its first
     * conversion.
     */
    private var gson: Gson by Delegates.notNull()

    private constructor(gson: Gson?) : this() {
        if (gson == null) {
            throw NullPointerException("gon==null")
        }
        this.gson = gson
    }

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<Annotation>,
        methodAnnotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody> {
        // A new GsonConverterFactory is built on each call, and the result is asserted non-null.
        return GsonConverterFactory.create(gson)
            .requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)!!
    }

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> {
        // Every response type is run through MyGsonResponseBodyConverter, so the BaseBean check
        // applies before parsing.
        val adapter = gson.getAdapter(TypeToken.get(type)) as TypeAdapter<Any>

        return MyGsonResponseBodyConverter(gson, adapter)
    }

    companion object {
        /**
         * Defaults to a plain Gson() when no instance is passed.
         */
        fun create(gson: Gson = Gson()): MyGsonConverterFactory {
            return MyGsonConverterFactory(gson)
        }
    }

}
