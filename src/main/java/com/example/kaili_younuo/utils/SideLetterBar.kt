package com.example.kaili_younuo.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

/**
 * Vertical A–Z index beside a list; "#" stands for names that do not start with a letter.
 * Touching or sliding over a letter reports it and shows it in the overlay until release.
 */
class SideLetterBar : View {

    private val letters = arrayOf("A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#")

    //当前按下的字母下标，-1 表示没有按下
    private var choose = -1
    private var overlay: TextView? = null
    private var onLetterChangedListener: OnLetterChangedListener? = null

    private val paint = Paint().apply {
        isAntiAlias = true
        textAlign = Paint.Align.CENTER
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun interface OnLetterChangedListener {
        fun onLetterChanged(letter: String)
    }

    //显示当前字母的浮层
    fun setOverlay(overlay: TextView) {
        this.overlay = overlay
    }

    fun setOnLetterChangedListener(listener: OnLetterChangedListener) {
        onLetterChangedListener = listener
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val singleHeight = height.toFloat() / letters.size
        // Letters are at most 12 sp high and shrink to fit a short bar.
        paint.textSize = minOf(singleHeight * 0.8f,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f, resources.displayMetrics))
        letters.forEachIndexed { index, letter ->
            paint.color = if (index == choose) Color.parseColor("#5C8DF7") else Color.parseColor("#888888")
            // Each letter is centred in its own slot of the bar's height.
            val y = singleHeight * index + (singleHeight - paint.descent() - paint.ascent()) / 2
            canvas.drawText(letter, width / 2f, y, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The slot under the finger; a finger moved past either end keeps the first or last letter.
        val index = (event.y / height * letters.size).toInt().coerceIn(0, letters.size - 1)
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                if (index != choose) {
                    choose = index
                    onLetterChangedListener?.onLetterChanged(letters[index])
                    overlay?.text = letters[index]
                    overlay?.visibility = VISIBLE
                    invalidate()
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                choose = -1
                overlay?.visibility = GONE
                invalidate()
            }
        }
        return true
    }
}
