/*
 * Receives each message, as UTF-8 text, for the topics it is registered on.
 */
package com.pelralia.project.okmqtt

import org.json.JSONException

interface Observer {
    @Throws(JSONException::class)
    fun response(topic: String, message: String)
}
