/*
 * Holds the captcha service's base address in memory. getServer adds a missing trailing slash, so
 * "h" becomes "h/" while "h/" stays as it is.
 */
package com.example.kaili_younuo.net.exception.dialog

import android.content.Context

/**
 * Base address of the slider-captcha service.
 */
object Configuration {

    /**
     * Only setServer changes it, and it stores the value without adding a slash.
     */
    var baseUrl: String = ""
        private set

    fun getServer(context: Context, url: String): String = if (url.endsWith("/")) url else "$url/"

    fun setServer(url: String) {
        baseUrl = url
    }
}
