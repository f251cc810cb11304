// Stand-in for the unserved JPush Android SDK (package cn.jpush.android.api): only the members this app calls.
package cn.jpush.android.api

import android.content.Context
import android.util.Log

/**
 * Keeps the SDK state (debug flag, application context). Push events reach the app as broadcasts
 * with the actions below, handled by [cn.jpush.android.service.JPushMessageReceiver].
 */
object JPushInterface {
    /** A custom (pass-through) message arrived; text in [EXTRA_MESSAGE]. */
    const val ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED"

    /** The user opened a notification; title in [EXTRA_NOTIFICATION_TITLE], text in [EXTRA_ALERT]. */
    const val ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED"

    const val EXTRA_MESSAGE = "cn.jpush.android.MESSAGE"
    const val EXTRA_TITLE = "cn.jpush.android.TITLE"
    const val EXTRA_NOTIFICATION_TITLE = "cn.jpush.android.NOTIFICATION_CONTENT_TITLE"
    const val EXTRA_ALERT = "cn.jpush.android.ALERT"
    const val EXTRA_EXTRA = "cn.jpush.android.EXTRA"

    @Volatile
    private var debug = false

    @Volatile
    private var appContext: Context? = null

    @JvmStatic
    fun setDebugMode(debugMode: Boolean) {
        debug = debugMode
    }

    @JvmStatic
    fun init(context: Context) {
        appContext = context.applicationContext ?: context
        if (debug) Log.d("JPushInterface", "initialised for ${context.packageName}")
    }
}
