// Stand-in for the unserved update-app library (package com.vector.update_app): only the members this app calls.
package com.vector.update_app

import java.io.File
import java.io.Serializable

/** The network layer the update manager uses; the app supplies it. */
interface HttpManager : Serializable {
    fun asyncGet(url: String, params: Map<String, String>, callBack: Callback)

    fun asyncPost(url: String, params: Map<String, String>, callBack: Callback)

    fun download(url: String, path: String, fileName: String, callback: FileCallback)

    interface Callback {
        fun onResponse(result: String?)
        fun onError(error: String?)
    }

    interface FileCallback {
        /** [progress] is the fraction done, 0..1; [total] the length in bytes (-1 if unknown). */
        fun onProgress(progress: Float, total: Long)
        fun onError(error: String?)
        fun onResponse(file: File?)
        fun onBefore()
    }
}
