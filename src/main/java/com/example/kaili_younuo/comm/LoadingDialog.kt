/*
 * Loading dialog whose optional message is applied only when onCreate builds the view, which
 * happens on first show, so setMessage must come before that to take effect.
 */
package com.example.kaili_younuo.comm

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.example.kaili_younuo.R

//加载中弹框
class LoadingDialog: Dialog {
    private var message: String = ""
    constructor(context : Context, themeResId: Int = R.style.MyDialog) : super(context, R.style.MyDialog)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //设置布局为本控件的布局
        setContentView(R.layout.dialog_loading)
        // An empty message hides the tip text rather than showing a blank line.
        if(message.length > 0){
            findViewById<TextView>(R.id.tipTextView).text = message
        }
        else{
            findViewById<TextView>(R.id.tipTextView).visibility = View.GONE
        }
    }

    fun setMessage(msg:String) {
        message = msg
    }

}
