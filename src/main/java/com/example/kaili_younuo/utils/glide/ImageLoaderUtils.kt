/*
 * Wraps Glide loads for remote addresses and device files with shared request options: an optional
 * circle crop plus error and placeholder images. Remote loads can also set a fixed target size and
 * report success or failure.
 */
package com.example.kaili_younuo.utils.glide

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import java.io.File

object ImageLoaderUtils {

    /**
     * Values for imageType; any value other than CIRCLE_IMAGE loads without a transform.
     */
    const val NORMAL_IMAGE = 0
    const val CIRCLE_IMAGE = 1

    /**
     * Loads url into imageView; width/height 0 keep the natural size, and errorResId/placeholder 0
     * mean none.
     */
    fun showImage(
        context: Context, url: String, imageView: ImageView, width: Int = 0, height: Int = 0,
        callback: LoadImageCallBack? = null, imageType: Int = NORMAL_IMAGE, errorResId: Int = 0, placeholder: Int = 0
    ) {
        var options = options(imageType, errorResId, placeholder)
        // Both sizes must be positive. With 100 by 0 the override is skipped and the image loads
        // at its natural size.
        if (width > 0 && height > 0) options = options.override(width, height)
        Glide.with(context).load(url).apply(options).listener(object : RequestListener<Drawable> {
            // Returning false lets Glide go on to show the error image, so the callback only
            // observes the failure.
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                callback?.onError()
                return false
            }

            // Returning false leaves Glide to set the drawable into imageView itself.
            override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                callback?.onSuccess()
                return false
            }
        }).into(imageView)
    }

    /**
     * Loads a file on the device; resId is used as placeholder and error image when not 0.
     */
    fun showLocalImage(context: Context, imageView: ImageView, imageType: Int, path: String, resId: Int) {
        Glide.with(context).load(File(path)).apply(options(imageType, resId, resId)).into(imageView)
    }

    private fun options(imageType: Int, errorResId: Int, placeholder: Int): RequestOptions {
        var options = if (imageType == CIRCLE_IMAGE) RequestOptions.circleCropTransform() else RequestOptions()
        if (errorResId != 0) options = options.error(errorResId)
        if (placeholder != 0) options = options.placeholder(placeholder)
        return options
    }
}
