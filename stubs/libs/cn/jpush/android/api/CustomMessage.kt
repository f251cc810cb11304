// Stand-in for the unserved JPush Android SDK (package cn.jpush.android.api): only the members this app calls.
package cn.jpush.android.api

/** A custom (pass-through) message. */
class CustomMessage {
    @JvmField
    var message: String? = null

    @JvmField
    var title: String? = null

    @JvmField
    var extra: String? = null

    override fun toString(): String = "CustomMessage{title=$title, message=$message, extra=$extra}"
}
