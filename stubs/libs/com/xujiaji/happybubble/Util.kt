// Stand-in for the unserved HappyBubble library (package com.xujiaji.happybubble): only the members this app calls.
package com.xujiaji.happybubble

import android.content.Context

object Util {
    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Int =
        (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
