// Stand-in for the unserved JPush Android SDK (package cn.jpush.android.api): only the members this app calls.
package cn.jpush.android.api

/** A notification shown in the status bar. */
class NotificationMessage {
    @JvmField
    var notificationTitle: String? = null

    @JvmField
    var notificationContent: String? = null

    @JvmField
    var notificationExtras: String? = null

    override fun toString(): String =
        "NotificationMessage{title=$notificationTitle, content=$notificationContent, extras=$notificationExtras}"
}
