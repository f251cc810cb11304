// Stand-in for the unserved MobSDK (package com.mob): only the members this app calls.
package com.mob

import android.content.Context

/** Records the application context; nothing else. */
object MobSDK {
    @Volatile
    private var context: Context? = null

    @JvmStatic
    fun init(context: Context) {
        this.context = context.applicationContext ?: context
    }
}
