/*
 * Turns a Retrofit response body into T after first checking it as a BaseBean envelope. A
 * successful envelope lets the same JSON be parsed by the adapter. A failed one is reported to
 * ApiCodeException and thrown as MyException, which reaches the Retrofit caller instead of a
 * value.
 */
package com.example.kaili_younuo.di

import com.example.kaili_younuo.api.BaseBean
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import java.io.StringReader
import okhttp3.ResponseBody
import org.greenrobot.eventbus.EventBus
import retrofit2.Converter

class MyGsonResponseBodyConverter<T>(
    val gson: Gson,
    val adapter : TypeAdapter<T>
) : Converter<ResponseBody, T> {


    /**
     * The body is read once into a string because it is parsed twice: first as BaseBean, then as
     * T.
     */
    override fun convert(value: ResponseBody): T? {
        // use closes the body even when verify throws.
        value.use {
            val json = it.string()
            verify(json)
            val reader = gson.newJsonReader(StringReader(json))
            return adapter.read(reader)
        }
    }

    //返回数据检查,
    private fun verify(json: String) {

        // Only the envelope fields are read here; the full JSON is parsed again by adapter in
        // convert.
        val result = gson.fromJson(json, BaseBean::class.java)
        if (result.success) return
        else {
            // Both hooks run for every failure code, before anything is thrown.
            ApiCodeException.handleCode(result.code)
            ApiCodeException.handleMsg(result.msg)
            // Code 102 is also posted on the default EventBus for subscribers. The caller then
            // gets the same MyException thrown either way.
            if (result.code == 102) {
                EventBus.getDefault().post(
                    MyException(
                        result.msg,
                        result.code
                    )
                )
                throw MyException(result.msg, result.code)
            } else throw MyException(
                result.msg,
                result.code
            )
        }
    }
}
