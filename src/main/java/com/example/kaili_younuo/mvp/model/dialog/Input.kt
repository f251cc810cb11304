/*
 * Generic response envelope with a response code, a payload of type T, and success and error
 * flags, all null until set.
 */
package com.example.kaili_younuo.mvp.model.dialog

class Input<T> {

    /**
     * 响应码
     */
    var repCode: String? = null

    /**
     * 响应数据，返回json
     */
    var repData: T? = null

    /**
     * 是否成功
     */
    var success: Boolean? = null

    /**
     * 是否错误
     */
    var error: Boolean? = null

}
