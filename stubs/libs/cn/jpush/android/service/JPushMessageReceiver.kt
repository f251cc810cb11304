// Stand-in for the unserved JPush Android SDK (package cn.jpush.android.service): only the members this app calls.
package cn.jpush.android.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import cn.jpush.android.api.CustomMessage
import cn.jpush.android.api.JPushInterface
import cn.jpush.android.api.NotificationMessage

/**
 * Turns push broadcasts into callbacks: [JPushInterface.ACTION_MESSAGE_RECEIVED] calls [onMessage],
 * [JPushInterface.ACTION_NOTIFICATION_OPENED] calls [onNotifyMessageOpened].
 */
abstract class JPushMessageReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            JPushInterface.ACTION_MESSAGE_RECEIVED -> {
                val msg = CustomMessage()
                msg.message = intent.getStringExtra(JPushInterface.EXTRA_MESSAGE)
                msg.title = intent.getStringExtra(JPushInterface.EXTRA_TITLE)
                msg.extra = intent.getStringExtra(JPushInterface.EXTRA_EXTRA)
                onMessage(context, msg)
            }
            JPushInterface.ACTION_NOTIFICATION_OPENED -> {
                val msg = NotificationMessage()
                msg.notificationTitle = intent.getStringExtra(JPushInterface.EXTRA_NOTIFICATION_TITLE)
                msg.notificationContent = intent.getStringExtra(JPushInterface.EXTRA_ALERT)
                msg.notificationExtras = intent.getStringExtra(JPushInterface.EXTRA_EXTRA)
                onNotifyMessageOpened(context, msg)
            }
        }
    }

    open fun onMessage(context: Context, customMessage: CustomMessage) {}

    open fun onNotifyMessageOpened(context: Context, message: NotificationMessage) {}
}
