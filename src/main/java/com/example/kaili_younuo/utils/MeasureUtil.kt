/*
 * Rounds dp to pixels, for example 3 dp at density 2.75 gives 8.
 */
package com.example.kaili_younuo.utils

import android.content.Context

object MeasureUtil {

    fun dp2px(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
