// Stand-in for the unserved HappyBubble library (package com.xujiaji.happybubble): only the members this app calls.
package com.xujiaji.happybubble

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window

/**
 * A dialog that shows its content inside a [BubbleLayout], placed just below the clicked view
 * (moved by the offsets), with its arrow pointing up at that view.
 */
class BubbleDialog(context: Context) : Dialog(context) {

    private var content: View? = null
    private var bubbleLayout: BubbleLayout? = null
    private var clickedView: View? = null
    private var offsetX = 0
    private var offsetY = 0

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCanceledOnTouchOutside(true)
    }

    fun addContentView(view: View): BubbleDialog {
        content = view
        return this
    }

    fun setOffsetY(y: Int): BubbleDialog {
        offsetY = y
        return this
    }

    fun setOffsetX(x: Int): BubbleDialog {
        offsetX = x
        return this
    }

    fun setBubbleLayout(bl: BubbleLayout): BubbleDialog {
        bubbleLayout = bl
        return this
    }

    fun setClickedView(v: View): BubbleDialog {
        clickedView = v
        return this
    }

    override fun show() {
        val bubble = bubbleLayout ?: BubbleLayout(context).also { bubbleLayout = it }
        content?.let { view ->
            (view.parent as? ViewGroup)?.removeView(view)
            bubble.removeAllViews()
            bubble.addView(view)
        }
        (bubble.parent as? ViewGroup)?.removeView(bubble)
        setContentView(bubble)

        window?.let { w ->
            w.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            w.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            w.clearFlags(android.view.WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            // This stub always places the bubble below the clicked view, with its arrow fixed near
            // the start edge; HappyBubble's dialog can also open above or beside the view and aims
            // its arrow at the view.
            val anchor = clickedView
            if (anchor != null) {
                val location = IntArray(2)
                anchor.getLocationOnScreen(location)
                val frame = android.graphics.Rect()
                anchor.getWindowVisibleDisplayFrame(frame)
                val attrs = w.attributes
                attrs.gravity = Gravity.TOP or Gravity.START
                attrs.x = location[0] + offsetX
                attrs.y = location[1] - frame.top + anchor.height + offsetY
                w.attributes = attrs
            }
        }
        super.show()
    }
}
