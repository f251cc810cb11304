/*
 * Hands the picture selector the shared Glide engine and a fallback result listener that only logs
 * how many items were picked, or that picking was cancelled.
 */
package com.example.kaili_younuo.utils

import android.util.Log
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.engine.PictureSelectorEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener

/**
 * What the picture selector asks the application for when it is restored without its caller.
 */
class PictureSelectorEngineImp : PictureSelectorEngine {

    override fun createEngine(): ImageEngine = GlideEngine.createGlideEngine()

    /**
     * A new listener object is made on each call, and it passes no picked media on to any screen.
     */
    override fun getResultCallbackListener(): OnResultCallbackListener<LocalMedia> =
        object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: List<LocalMedia>) {
                Log.i("PictureSelectorEngine", "onResult:" + result.size)
            }

            override fun onCancel() {
                Log.i("PictureSelectorEngine", "onCancel")
            }
        }
}
