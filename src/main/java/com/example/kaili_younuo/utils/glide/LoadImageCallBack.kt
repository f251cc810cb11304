/*
 * Callback telling the caller whether an image load succeeded or failed.
 */
package com.example.kaili_younuo.utils.glide

interface LoadImageCallBack {
    fun onSuccess()

    fun onError()
}
