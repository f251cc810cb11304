/*
 * After each layout pass, a global layout listener on the decor view measures the visible window
 * frame and compares its height with a stored baseline. The baseline moves only when a show or
 * hide is reported.
 */
package com.example.kaili_younuo.utils

import android.app.Activity
import android.graphics.Rect
import android.view.View

/**
 * Reports the soft keyboard showing and hiding from the change of the window's visible height.
 */
class SoftKeyBoardListener(activity: Activity) {

    private val rootView: View = activity.window.decorView
    private var rootViewVisibleHeight = 0
    private var listener: OnSoftKeyBoardChangeListener? = null

    init {
        rootView.viewTreeObserver.addOnGlobalLayoutListener {
            val r = Rect()
            rootView.getWindowVisibleDisplayFrame(r)
            val visibleHeight = r.height()
            // The first layout just records the baseline, and changes of 200 pixels or less are
            // ignored. For example, 2000 then 1200 reports keyBoardShow(800) and makes 1200 the
            // new baseline; going back to 2000 reports keyBoardHide(800).
            if (rootViewVisibleHeight == 0) {
                rootViewVisibleHeight = visibleHeight
            } else if (rootViewVisibleHeight - visibleHeight > 200) {
                listener?.keyBoardShow(rootViewVisibleHeight - visibleHeight)
                rootViewVisibleHeight = visibleHeight
            } else if (visibleHeight - rootViewVisibleHeight > 200) {
                listener?.keyBoardHide(visibleHeight - rootViewVisibleHeight)
                rootViewVisibleHeight = visibleHeight
            }
        }
    }

    interface OnSoftKeyBoardChangeListener {
        fun keyBoardShow(height: Int)
        fun keyBoardHide(height: Int)
    }

    companion object {
        fun setListener(activity: Activity, listener: OnSoftKeyBoardChangeListener) {
            // The listener is never removed in this class, so each call adds another watcher to
            // the same decor view.
            SoftKeyBoardListener(activity).listener = listener
        }
    }
}
