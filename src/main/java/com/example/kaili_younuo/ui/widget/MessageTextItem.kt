/*
 * Shows a header label and a value text by inflating message_text_item into this RelativeLayout
 * and styling both from MessageItem attributes. Construction inflates first, then reads colors,
 * header text with an optional colon, value text, and border and tag visibility from XML, and then
 * recycles the TypedArray. The header and value views found once at construction are shared by
 * every setter, and each setter later changes one child.
 */
package com.example.kaili_younuo.ui.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.example.kaili_younuo.R
import com.example.kaili_younuo.utils.RegexUtils

/**
* 功能描述：信息子项
*/
class MessageTextItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RelativeLayout(context,attrs) {
    private var header : TextView? = null
    var valueView : TextView? = null
    init {
        // Must run before obtainAttrs, whose header!! and valueView!! calls would throw on views
        // that are still null.
        init()
        obtainAttrs(attrs)
    }

    /*
    * 初始化视图
    * */
    private fun init(){
        LayoutInflater.from(context).inflate(R.layout.message_text_item, this, true)
        header = findViewById(R.id.tv_header)
        valueView = findViewById(R.id.tv_value)
    }

    /*
    * 获取自定义属性
    * */
    private fun obtainAttrs(attrs: AttributeSet?) {
        if (attrs == null) return
        val ta = context.obtainStyledAttributes(attrs, R.styleable.MessageItem)
        // When miHeaderColor is absent the fallback is gray_88, and for the value below it is
        // black_44; both are resolved through resources without a theme.
        header!!.setTextColor(ta.getColor(R.styleable.MessageItem_miHeaderColor, resources.getColor(R.color.gray_88)))
        valueView!!.setTextColor(ta.getColor(R.styleable.MessageItem_miValueColor, resources.getColor(R.color.black_44)))
        val headerText = ta.getString(R.styleable.MessageItem_miHeader)   //获取header
        val isHideColon = ta.getBoolean(R.styleable.MessageItem_miHideColon, false) //是否隐藏冒号
        header?.let {
            // The colon string is appended unless miHideColon is true, so "Name" shows with the
            // colon after it; setHeader never adds one.
            it.text = RegexUtils.notNull(headerText).let { header ->
                if (isHideColon) {
                    header
                } else {
                    header + resources.getString(R.string.colon)
                }
            }
        }   //设置header
        valueView!!.text = ta.getString(R.styleable.MessageItem_miValue)   //设置value
        // XML can only hide the border as INVISIBLE, which keeps its space, whereas
        // showBorder(false) uses GONE.
        findViewById<View>(R.id.v_border).visibility = if (ta.getBoolean(R.styleable.MessageItem_miShowBorder,false)) {
            View.VISIBLE
        }else {
            View.INVISIBLE
        }
        findViewById<ImageView>(R.id.iv_tag).visibility = if (ta.getBoolean(R.styleable.MessageItem_miShowTag, false)) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // Returns the TypedArray to its pool, so ta must not be read after this.
        ta.recycle()
    }

    /**
     * 设置头
     * @param msg 内容
     * */
    fun setHeader(msg : String?) {
        header?.let {
            it.text = RegexUtils.notNull(msg)
        }
    }

    /**
     * 设置头文字颜色
     * @param colorId 颜色资源
     * */
    fun setHeaderTextColor(colorId: Int) {
        // Takes a color resource id, not an ARGB value; an id with no matching resource throws
        // Resources.NotFoundException.
        header!!.setTextColor(resources.getColor(colorId))
    }

    /**
     * 设置子项的值
     * @param msg 内容
     * */
    fun setValue(msg: String?) {
        valueView?.let {
            it.text = RegexUtils.notNull(msg)
        }
    }

    /**
     * 获取子项的值
     * */
    fun getValue() : String {
        // Strips each leading and trailing char with a code at or below a space, so a value of two
        // spaces, 42 and a newline reads as 42.
        return valueView!!.text.toString().trim { it <= ' ' }
    }

    /**
     * 设置该子项右侧图标
     * @param drawable 资源绘制
     * */
    fun setTagDrawable(drawable: Drawable?) {
        drawable?.let {
            val imageView = findViewById<ImageView>(R.id.iv_tag)
            imageView.setImageDrawable(it)
        }
    }

    /**
     * 是否展示分割线
     * @param isShow true为展示，反之不展示
     * */
    fun showBorder(isShow : Boolean) {
        findViewById<View>(R.id.v_border).visibility = if (isShow) View.VISIBLE else View.GONE
    }

    fun showTag(isShow: Boolean) {
        findViewById<View>(R.id.iv_tag).visibility = if (isShow) View.VISIBLE else View.GONE
    }
}
