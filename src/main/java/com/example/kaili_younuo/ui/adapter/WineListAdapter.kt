/*
 * Binds each wine record to the wine layout. It loads the record's picture with Glide, and fills
 * in brand, type and storage date. Row and column show a grey dash when zero, and an overlay
 * covers the item unless status is 1. Taps on the chip_control_tv view are forwarded as (row, col)
 * to the listener registered through setControlListener.
 */
package com.example.kaili_younuo.ui.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.example.kaili_younuo.R
import com.example.kaili_younuo.mvp.model.bean.RedWineListBean
import com.example.kaili_younuo.utils.ImageUtil
import org.byteam.superadapter.SuperAdapter
import org.byteam.superadapter.SuperViewHolder

/**
 * 绘制酒柜信息布局
 */
class WineListAdapter(context: Context, list: List<RedWineListBean.DataBean.ListBean>) :
    SuperAdapter<RedWineListBean.DataBean.ListBean>(context, list,
        R.layout.wine
    ) {
    /**
     * Receives the row and column of the tapped item; while null, chip taps do nothing.
     */
    private var controlClickListener: ((Int,Int) -> Unit)? = null

    fun setControlListener(listener: (Int,Int) -> Unit) {
        controlClickListener = listener
    }
    override fun onBind(holder: SuperViewHolder?, viewType: Int, layoutPosition: Int, item: RedWineListBean.DataBean.ListBean?) {
        // Bailing out here leaves a recycled view still showing whatever item it displayed before.
        if (holder == null || item == null) return
        var wineImage = holder?.findViewById<ImageView>(R.id.wine_cg)
        // The image view is force-unwrapped, so a layout lacking wine_cg throws at this point.
        Glide.
        with(context).
        load(ImageUtil.getImageUrl(item.picture)).
        transition(DrawableTransitionOptions().crossFade()).
        into(wineImage!!)

        holder?.setText(R.id.wine_name, item.brand)//酒名称
        holder?.setText(R.id.wine_type,item.type)//酒类型
        holder?.setText(R.id.wine_date, "存入日期："+item.createTime)//存入日期

        //排数
        if(item.row == 0){
            // Row 0 means no slot: it shows "-" in black_44 and gives the chip the grey
            // background, while row 3 shows "3" in black_33 with the wine_chip colour. Both
            // branches set text, colour and background so recycled views never keep the other
            // case's look.
            holder?.setText(R.id.wine_row, "-")
            holder?.setTextColor(R.id.wine_row,context.resources.getColor(R.color.black_44))
            //存入调温控制不可用
            holder?.setBackgroundResource(R.id.chip_control_tv,R.drawable.wine_gv_graw)
        }else{
            holder?.setText(R.id.wine_row, item.row.toString())
            holder?.setTextColor(R.id.wine_row,context.resources.getColor(R.color.black_33))
            holder?.setBackgroundResource(R.id.chip_control_tv,R.color.wine_chip)
        }

        //列数
        if(item.col == 0){
            // Column follows the same zero rule as row but leaves the chip background alone.
            holder?.setText(R.id.wine_col, "-")
            holder?.setTextColor(R.id.wine_col,context.resources.getColor(R.color.black_44))
        }else{
            holder?.setText(R.id.wine_col, item.col.toString())
            holder?.setTextColor(R.id.wine_col,context.resources.getColor(R.color.black_33))
        }

        //空蒙层
        var alpha = holder?.findViewById<View>(R.id.wine_alpha)
        // Only status 1 hides the overlay; any other value, such as 0 or 2, keeps it visible.
        if(item.status == 1){
            alpha!!.visibility = View.GONE
        }else{
            alpha!!.visibility = View.VISIBLE
        }


        //调温控制点击绑定
        val chipControlBtn: TextView = holder.findViewById(R.id.chip_control_tv)
        // The listener is read at tap time, so one set after binding still applies; items with row
        // 0 still report taps despite the grey background.
        chipControlBtn.setOnClickListener {
           controlClickListener?.invoke(item.row,item.col)
        }

    }
}
