// Stand-in for the unserved okhttputils library (package com.zhy.http.okhttp.callback): only the members this app calls.
package com.zhy.http.okhttp.callback

import okhttp3.Response

/** Delivers the response body as text. */
abstract class StringCallback : Callback<String>() {
    override fun parseNetworkResponse(response: Response, id: Int): String = response.body?.string() ?: ""
}
