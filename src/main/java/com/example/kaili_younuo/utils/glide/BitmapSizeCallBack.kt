/*
 * Callback that receives a bitmap's size, height first, then width.
 */
package com.example.kaili_younuo.utils.glide

interface BitmapSizeCallBack {
    fun onSuccess(height: Int, width: Int)
}
