package com.example.kaili_younuo.utils

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View

object StatusBarUtil {

    /**
     * Colours the status bar (alpha 0 = opaque colour) and asks for dark status-bar icons.
     */
    fun darkMode(activity: Activity, color: Int, alpha: Float) {
        val window = activity.window
        window.statusBarColor = Color.argb(((1 - alpha) * 255).toInt(), Color.red(color), Color.green(color), Color.blue(color))
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    /**
     * Moves the view's content below the status bar.
     */
    fun setPaddingSmart(context: Context, view: View) {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        val height = if (id > 0) context.resources.getDimensionPixelSize(id) else 0
        view.setPadding(view.paddingLeft, view.paddingTop + height, view.paddingRight, view.paddingBottom)
    }
}
