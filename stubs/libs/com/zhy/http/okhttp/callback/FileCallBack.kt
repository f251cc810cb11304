// Stand-in for the unserved okhttputils library (package com.zhy.http.okhttp.callback): only the members this app calls.
package com.zhy.http.okhttp.callback

import com.zhy.http.okhttp.OkHttpUtils
import okhttp3.Response
import java.io.File
import java.io.IOException

/** Saves the response body to destFileDir/destFileName, reporting progress as it goes. */
abstract class FileCallBack(private val destFileDir: String, private val destFileName: String) : Callback<File>() {

    override fun parseNetworkResponse(response: Response, id: Int): File {
        val body = response.body ?: throw IOException("empty body")
        val total = body.contentLength()
        val dir = File(destFileDir)
        if (!dir.exists() && !dir.mkdirs()) throw IOException("cannot create $dir")
        val file = File(dir, destFileName)
        body.byteStream().use { input ->
            file.outputStream().use { output ->
                val buffer = ByteArray(8192)
                var done = 0L
                var lastPercent = -1
                // This stub posts progress only when the whole percent changes, and reports 0 when
                // the length is unknown; okhttputils posts a progress update for every chunk it
                // reads.
                while (true) {
                    val n = input.read(buffer)
                    if (n == -1) break
                    output.write(buffer, 0, n)
                    done += n
                    val fraction = if (total > 0) done.toFloat() / total else 0f
                    val percent = (fraction * 100).toInt()
                    if (percent != lastPercent) {
                        lastPercent = percent
                        OkHttpUtils.mainHandler.post { inProgress(fraction, total, id) }
                    }
                }
                output.flush()
            }
        }
        return file
    }
}
