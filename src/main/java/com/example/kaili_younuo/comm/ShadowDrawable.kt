package com.example.kaili_younuo.comm

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.view.View

/**
 * Rounded rectangle with a shadow around it. The shape is inset by the shadow radius (shifted
 * against the offset), so the shadow stays inside the view's bounds.
 */
class ShadowDrawable(
    shapeColor: Int,
    private val shapeRadius: Int,
    shadowColor: Int,
    private val shadowRadius: Int,
    private val offsetX: Int,
    private val offsetY: Int
) : Drawable() {

    private val paint = Paint().apply {
        isAntiAlias = true
        color = shapeColor
        setShadowLayer(shadowRadius.toFloat(), offsetX.toFloat(), offsetY.toFloat(), shadowColor)
    }
    private val rect = RectF()

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        rect.set((bounds.left + shadowRadius - offsetX).toFloat(), (bounds.top + shadowRadius - offsetY).toFloat(),
                (bounds.right - shadowRadius - offsetX).toFloat(), (bounds.bottom - shadowRadius - offsetY).toFloat())
    }

    override fun draw(canvas: Canvas) {
        canvas.drawRoundRect(rect, shapeRadius.toFloat(), shapeRadius.toFloat(), paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    companion object {
        /**
         * Sets the shadow drawable as the view's background. Before Android 9 hardware
         * acceleration draws a shadow layer only for text, so the view gets a software layer.
         */
        @JvmStatic
        fun setShadowDrawable(view: View, shapeColor: Int, shapeRadius: Int, shadowColor: Int,
                              shadowRadius: Int, offsetX: Int, offsetY: Int) {
            val drawable = ShadowDrawable(shapeColor, shapeRadius, shadowColor, shadowRadius, offsetX, offsetY)
            view.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            view.background = drawable
        }
    }
}
