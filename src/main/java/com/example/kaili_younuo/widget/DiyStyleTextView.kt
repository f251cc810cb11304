/*
 * Colors each substring that matches a configured regex by wrapping it in a clickable span drawn
 * in a configured color. setColorRegex stores the regex and color and turns on link movement.
 * Every setText call then goes through setTextStyle, which rebuilds the spans from the current
 * regex. Text set before setColorRegex keeps its old styling.
 */
package com.example.kaili_younuo.widget

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import java.util.regex.Pattern

class DiyStyleTextView : AppCompatTextView {

    private var color = 0
    private var colorRegex = ""
    private val indexArr = mutableListOf<Int>()
    private val strArr = mutableListOf<String>()

    constructor(context: Context): super(context)

    constructor(context: Context, attrs: AttributeSet): super(context, attrs)

    /**
     * Returns this for chaining. LinkMovementMethod is needed for taps on a ClickableSpan to reach
     * it.
     */
    fun setColorRegex(colorRegex: String, color: Int): DiyStyleTextView {
        movementMethod = LinkMovementMethod.getInstance()
        this.colorRegex = colorRegex
        this.color = color
        return this
    }

    override fun setText(text: CharSequence, type: BufferType) {
        // The flag is false because the styled text is passed to super here, with the caller's
        // buffer type.
        super.setText(setTextStyle(text, false), type)
    }

    /**
     * 为匹配 colorRegex 的文字设置颜色和点击样式
     * flag 为 true 时同时把结果设置到 TextView 上
     * */
    fun setTextStyle(text: CharSequence, flag: Boolean): CharSequence {
        if (TextUtils.isEmpty(text)) {
            if(flag) super.setText(text)
            return text
        }

        val spannableStringBuilder = SpannableStringBuilder(text)

        if (!TextUtils.isEmpty(colorRegex)) {
            // These two parallel lists hold each match's start index and its text at the same
            // position. They are cleared so that matches from an earlier call don't carry over.
            indexArr.clear()
            strArr.clear()

            // An invalid regex throws PatternSyntaxException here.
            val pattern = Pattern.compile(colorRegex)
            val matcher = pattern.matcher(text)

            // With regex "\\d+" and text "a12b3", the matches are "12" at 1 and "3" at 4, giving
            // spans [1,3) and [4,5).
            while (matcher.find()) {
                val group = matcher.group()
                strArr.add(group)
                indexArr.add(matcher.start())
            }

            indexArr.forEachIndexed { index, it ->
                val clickText = strArr[index]
                spannableStringBuilder.setSpan(TextViewClickSpan(clickText), it, it + clickText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        if(flag) super.setText(spannableStringBuilder)

        return spannableStringBuilder
    }

    private inner class TextViewClickSpan(private val clickText: String) : ClickableSpan() {
        override fun onClick(widget: View) {
            TODO("not implemented")
        }

        override fun updateDrawState(ds: TextPaint) {
            // Only the paint color is set.
            ds.color = color
        }
    }
    
}
