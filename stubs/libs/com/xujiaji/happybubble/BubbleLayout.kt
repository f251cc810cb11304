// Stand-in for the unserved HappyBubble library (package com.xujiaji.happybubble): only the members this app calls.
package com.xujiaji.happybubble

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.widget.FrameLayout

/**
 * A frame drawn as a rounded bubble with a small triangular "look" (arrow) on its top edge,
 * pointing up at the view the bubble belongs to. Children sit inside the bubble's padding.
 */
class BubbleLayout(context: Context) : FrameLayout(context) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val path = Path()
    private val rect = RectF()

    private var bubbleColor = Color.WHITE
    private var lookLength = Util.dpToPx(context, 8f)
    private var lookWidth = Util.dpToPx(context, 10f)
    private var bubblePadding = Util.dpToPx(context, 4f)
    private var bubbleRadius = Util.dpToPx(context, 4f)

    init {
        setWillNotDraw(false)
        updatePadding()
    }

    fun setBubbleColor(color: Int) {
        bubbleColor = color
        invalidate()
    }

    fun setLookLength(px: Int) {
        lookLength = px
        updatePadding()
    }

    fun setLookWidth(px: Int) {
        lookWidth = px
        invalidate()
    }

    fun setBubblePadding(px: Int) {
        bubblePadding = px
        updatePadding()
    }

    fun setBubbleRadius(px: Int) {
        bubbleRadius = px
        invalidate()
    }

    private fun updatePadding() {
        setPadding(bubblePadding, bubblePadding + lookLength, bubblePadding, bubblePadding)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        paint.color = bubbleColor
        val w = width.toFloat()
        val h = height.toFloat()
        val top = lookLength.toFloat()
        rect.set(0f, top, w, h)
        canvas.drawRoundRect(rect, bubbleRadius.toFloat(), bubbleRadius.toFloat(), paint)
        if (lookLength > 0 && lookWidth > 0) {
            // Arrow near the start edge, clear of the rounded corner.
            val left = bubbleRadius.toFloat() + lookWidth
            path.reset()
            path.moveTo(left, top)
            path.lineTo(left + lookWidth / 2f, 0f)
            path.lineTo(left + lookWidth, top)
            path.close()
            canvas.drawPath(path, paint)
        }
        super.onDraw(canvas)
    }
}
