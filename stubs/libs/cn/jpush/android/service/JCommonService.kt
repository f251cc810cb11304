// Stand-in for the unserved JPush Android SDK (package cn.jpush.android.service): only the members this app calls.
package cn.jpush.android.service

import android.app.Service
import android.content.Intent
import android.os.IBinder

/** The SDK's service host: a started service that offers no binding. */
open class JCommonService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null
}
