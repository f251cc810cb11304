/*
 * Extends the material TabLayout so tabs can be filled in order with text and a pair of selected
 * and unselected icons, and so small filled circles can be drawn over chosen tabs. Each addTab
 * call appends to parallel lists and stamps the tab with its list index as its tag. Once the view
 * is attached, a selection listener reads that tag to swap icons between the two icon lists.
 * setRedPoint turns tab indices into pixel offsets in pointList, and onDraw paints one circle per
 * stored offset.
 */
package com.example.kaili_younuo.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import com.example.kaili_younuo.R
import com.google.android.material.tabs.TabLayout

class MyTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TabLayout(context, attrs, defStyleAttr) {

    private val textList = mutableListOf<String>()//用于记录文本
    /**
     * Indexed in step with textList, so a tab's tag selects its entry here and in iconNorList.
     */
    private val iconList = mutableListOf<Int>()//用于记录选中图标
    private val iconNorList = mutableListOf<Int>()//用于记录非选中图标
    private val p = Paint().apply {
        color = resources.getColor(R.color.login)
        isAntiAlias = true
        style = Paint.Style.FILL
    }
    private val pointList = mutableListOf<Point>()
    /**
     * Circle radius in pixels, 3 dp, so 9 px at density 3.
     */
    private val r by lazy {
        context.resources.displayMetrics.density * 3
    }

    //数据类
    data class Point(val w: Int, val h: Int)

    /*
     * 添加文本有序
     * */
    fun addTab(text: String): MyTabLayout {
        textList.add(text)
        /**
         * The tab at this index must already exist, for example declared in the layout, or the !!
         * throws.
         */
        val tab = getTabAt(textList.size - 1)!!
        tab.setTag(textList.size - 1).setText(text)
        return this@MyTabLayout
    }

    //改变文本
    fun changeTabText(text: String, index: Int) {
        getTabAt(index)?.setText(text)
    }

    /*
     * 添加有序文本
     * */
    fun addTab(text: String, icon: Int, iconNor: Int): MyTabLayout {
        textList.add(text)
        iconList.add(icon)
        iconNorList.add(iconNor)
        val tab = getTabAt(textList.size - 1)!!
        //icon默认显示的是选中图标，如果在文本个数在不为1时就切换为非选中图标
        tab.setTag(textList.size - 1).setText(text).setIcon(if (textList.size == 1) icon else iconNor)
        return this@MyTabLayout
    }

    /*
     * 根据具名Index参数设置该index下标的红点
     * */
    fun setRedPoint(vararg index: Int) {
        pointList.clear()
        // Tabs are treated as equal slices of rootView's width, and with no texts added this
        // divides by zero.
        val itemWidth = rootView.width / textList.size
        index.forEach {
            // Example: rootView 1080 px, 4 tabs, density 3 gives itemWidth 270 and an inset of 18;
            // index 1 gives w = 522, h = 18, so with r = 9 the circle spans 522 to 540 and touches
            // the tab's right edge.
            val w = (it + 1) * itemWidth - (6 * context.resources.displayMetrics.density + 0.5).toInt()//圆点的左侧坐标，整体向左移动红点的直径
            val h = (6 * context.resources.displayMetrics.density + 0.5).toInt()
            pointList.add(Point(w, h))
        }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        pointList.forEach {
            val centerX = it.w.toFloat() + r
            val centerY = it.h.toFloat() + r
            canvas.drawCircle(centerX, centerY, r, p)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The icon-swapping listener is added only when icons were supplied through the
        // three-argument addTab.
        if (iconNorList.isNotEmpty() && iconList.isNotEmpty()) {
            //重写非选中状态和选中状态
            addOnTabSelectedListener(object : OnTabSelectedListener {
                override fun onTabReselected(tab: Tab?) {}

                override fun onTabUnselected(tab: Tab?) {
                    tab?.apply {
                        // The tag is the index set by addTab, so it picks this tab's icon from the
                        // lists.
                        val position = this.tag as Int
                        setIcon(iconNorList[position])
                    }
                }

                override fun onTabSelected(tab: Tab?) {
                    tab?.apply {
                        val position = this.tag as Int
                        setIcon(iconList[position])
                    }
                }
            })
        }
    }
}
