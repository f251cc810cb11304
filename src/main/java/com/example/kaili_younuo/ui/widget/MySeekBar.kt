package com.example.kaili_younuo.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatSeekBar

/**
 * SeekBar whose dragging can be switched off while the device is off or locked.
 * setProgress from code still works when touch is off.
 */
class MySeekBar : AppCompatSeekBar {

    private var touchEnabled = true

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    //false 时拦截触摸，用户不能拖动
    fun setTouch(enabled: Boolean) {
        touchEnabled = enabled
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The event is consumed without moving the thumb, so the change listener never sees a
        // user change while touch is off.
        if (!touchEnabled) return true
        return super.onTouchEvent(event)
    }
}
