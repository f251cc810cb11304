package com.example.kaili_younuo.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import com.example.kaili_younuo.R

/**
 * Slider puzzle: the block image moves over the cover image with the seek bar. On release the
 * block's x offset is reported in the cover bitmap's pixels, not in view pixels.
 */
class DragImageView : FrameLayout, SeekBar.OnSeekBarChangeListener {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        LayoutInflater.from(context).inflate(R.layout.drag_view, this, true)
    }

    private val ivCover: ImageView = findViewById(R.id.drag_iv_cover)
    private val ivBlock: ImageView = findViewById(R.id.drag_iv_block)
    private val sb: SeekBar = findViewById(R.id.drag_sb)
    private val tvTips: DiyStyleTextView = findViewById(R.id.drag_tv_tips)
    private val tvTips2: TextView = findViewById(R.id.drag_tv_tips2)
    private val vFlash: View = findViewById(R.id.drag_v_flash)

    //控件像素 / 背景图像素
    private var scale = 1f
    private var dragListener: DragListener? = null

    interface DragListener {
        //position：滑块在背景图上的横坐标（图片像素）
        fun onDrag(position: Double)
    }

    init {
        ivCover.scaleType = ImageView.ScaleType.FIT_XY
        ivBlock.scaleType = ImageView.ScaleType.FIT_XY
        // Fine steps, so the reported offset is not rounded to a few pixels.
        sb.max = 1000
        sb.setOnSeekBarChangeListener(this)
        // Nothing can be dragged until setUp gives the images.
        sb.isEnabled = false
        tvTips.visibility = View.GONE
        vFlash.visibility = View.GONE
    }

    fun setDragListener(listener: DragListener) {
        dragListener = listener
    }

    fun setUp(cover: Bitmap, block: Bitmap) {
        ivCover.setImageBitmap(cover)
        ivBlock.setImageBitmap(block)
        // The sizes depend on the cover view's width, which is known only after layout.
        ivCover.post {
            if (ivCover.width > 0) scale = ivCover.width.toFloat() / cover.width
            // Both images keep the bitmaps' aspect, scaled to the cover view's width.
            ivCover.layoutParams = ivCover.layoutParams.apply { height = (cover.height * scale).toInt() }
            val blockParams = ivBlock.layoutParams as LayoutParams
            blockParams.width = (block.width * scale).toInt()
            blockParams.height = (block.height * scale).toInt()
            blockParams.gravity = Gravity.START or Gravity.TOP
            ivBlock.layoutParams = blockParams
            reset()
        }
    }

    //验证通过
    fun ok() {
        sb.isEnabled = false
        tvTips.setBackgroundColor(Color.parseColor("#CC3CB371"))
        tvTips.text = "验证通过"
        tvTips.visibility = View.VISIBLE
        // A light bar sweeps once across the picture.
        vFlash.visibility = View.VISIBLE
        vFlash.translationX = 0f
        vFlash.animate().translationX(ivCover.width.toFloat()).setDuration(500)
                .withEndAction { vFlash.visibility = View.GONE }.start()
    }

    //验证失败
    fun fail() {
        sb.isEnabled = false
        tvTips.setBackgroundColor(Color.parseColor("#CCE5484D"))
        tvTips.text = "验证失败，请重试"
        tvTips.visibility = View.VISIBLE
    }

    //滑块回到起点，可以重新拖动
    fun reset() {
        sb.progress = 0
        moveBlock(0)
        sb.isEnabled = true
        tvTips.visibility = View.GONE
        tvTips2.visibility = View.VISIBLE
        vFlash.animate().cancel()
        vFlash.visibility = View.GONE
    }

    //滑块在控件上的横向偏移
    private fun blockOffset(progress: Int): Float {
        val range = (ivCover.width - ivBlock.width).coerceAtLeast(0)
        return range.toFloat() * progress / sb.max
    }

    private fun moveBlock(progress: Int) {
        // Measured from the cover's edge, so margins in the layout do not shift the result.
        ivBlock.translationX = (ivCover.left - ivBlock.left) + blockOffset(progress)
        ivBlock.translationY = (ivCover.top - ivBlock.top).toFloat()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Sizes set in setUp only apply after layout, so the block is placed again here.
        moveBlock(sb.progress)
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        moveBlock(progress)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        tvTips.visibility = View.GONE
        tvTips2.visibility = View.INVISIBLE
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        // One try per puzzle: the bar stays locked until reset.
        sb.isEnabled = false
        dragListener?.onDrag((blockOffset(sb.progress) / scale).toDouble())
    }
}
