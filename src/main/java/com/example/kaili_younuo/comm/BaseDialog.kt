/*
 * Dialog base that inflates the subclass layout, sizes and places the window by gravity, and hands
 * dismissal to an optional fragment listener. The init block calls getLayoutRes and width while
 * the superclass part is being built, before subclass properties are initialized, so overrides
 * must not read them.
 */
package com.example.kaili_younuo.comm

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import com.example.kaili_younuo.R

abstract class BaseDialog(context : Context,val gravity : Int = Gravity.CENTER) : Dialog(context,R.style.NormalDialog){

    var listenerByFragment : IDialogListenerByFragment?= null
    init {
        val params = ViewGroup.LayoutParams(width(),ViewGroup.LayoutParams.WRAP_CONTENT)
        val v = LayoutInflater.from(context)
            .inflate(getLayoutRes() , null , false)
        setContentView(v , params)

        window!!.setGravity(gravity)//设置弹框显示在中间还是上下左右

        // Only TOP and BOTTOM have slide animations; any other gravity keeps the theme's default
        // animation.
        chooseWindowAnimations()?.let(this.window!!::setWindowAnimations)
    }

    private fun chooseWindowAnimations() : Int?{
        when(gravity){
            Gravity.TOP -> return R.style.dialogTopAnim
            Gravity.BOTTOM -> return R.style.dialogBottomAnim
        }
        return null
    }

    abstract fun getLayoutRes() : Int

    /**
     * Returns this so it can be chained after construction.
     */
    fun setCancelableFalse() : BaseDialog{
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        return this
    }

    /**
     * CENTER gives MATCH_PARENT; any other gravity gives the default display's full width in
     * pixels.
     */
    open fun width() : Int{
        return if(gravity == Gravity.CENTER) matchWidth() else windowWidth()
    }

    private fun windowWidth() : Int{
        val mWm: WindowManager = this.window!!.getWindowManager()
        val mDisplay = mWm.getDefaultDisplay()
        return mDisplay.width
    }

    private fun matchWidth() : Int{
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun dismiss() {
        // When a listener is set, it alone handles dismissal and super.dismiss is not called here.
        listenerByFragment?.let {
            it.dismiss()
        } ?: super.dismiss()
    }
}
