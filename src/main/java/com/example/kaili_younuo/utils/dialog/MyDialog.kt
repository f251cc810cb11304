/*
 * Wires the three text buttons of dialog_layout to one listener, for agree, decline and view the
 * agreement. The listener is read at click time, so it may be set before or after show.
 */
package com.example.kaili_younuo.utils.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.TextView
import com.example.kaili_younuo.R

//隐私政策/服务协议确认弹框
class MyDialog(context: Context) : Dialog(context, R.style.MyDialog) {

    private var onClickBottomListener: OnClickBottomListener? = null

    interface OnClickBottomListener {
        //同意
        fun onPositiveClick()
        //不同意
        fun onNegativeClick()
        //查看服务协议
        fun fuwuClick()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_layout)
        // The buttons only report; dismissing is left to the listener.
        findViewById<TextView>(R.id.agree_button).setOnClickListener {
            onClickBottomListener?.onPositiveClick()
        }
        findViewById<TextView>(R.id.not_agree).setOnClickListener {
            onClickBottomListener?.onNegativeClick()
        }
        findViewById<TextView>(R.id.fuwu).setOnClickListener {
            onClickBottomListener?.fuwuClick()
        }
    }

    /**
     * Returns the dialog so the call chains, as in
     * MyDialog(context).setOnClickBottomListener(listener).show().
     */
    fun setOnClickBottomListener(listener: OnClickBottomListener): MyDialog {
        onClickBottomListener = listener
        return this
    }
}
