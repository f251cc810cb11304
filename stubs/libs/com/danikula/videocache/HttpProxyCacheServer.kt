// Stand-in for the unserved AndroidVideoCache library (package com.danikula.videocache): only the members this app calls.
package com.danikula.videocache

import android.content.Context

/** Only constructed and kept by the app; holds the application context. */
class HttpProxyCacheServer(context: Context) {
    private val context: Context = context.applicationContext ?: context
}
