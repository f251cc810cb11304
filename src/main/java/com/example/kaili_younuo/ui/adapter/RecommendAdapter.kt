/*
 * Lists RecommendBean entries in recommend rows that show row, col and storageTemp. Taps on the
 * win_control view are passed to a listener as the (row, col) pair.
 */
package com.example.kaili_younuo.ui.adapter

import android.content.Context
import android.widget.TextView
import com.example.kaili_younuo.R
import com.example.kaili_younuo.mvp.model.bean.RecommendBean
import org.byteam.superadapter.SuperAdapter
import org.byteam.superadapter.SuperViewHolder

class RecommendAdapter(context: Context, list: MutableList<RecommendBean.DataBean>) :
    SuperAdapter<RecommendBean.DataBean>(context, list, R.layout.recommend) {
    /**
     * The listener is read when a tap happens, not at bind time, so setControlListener can be
     * called before or after rows are bound. While it is null, taps do nothing.
     */
    private var controlClickListener: ((Int, Int) -> Unit)? = null

    override fun onBind(holder: SuperViewHolder?, viewType: Int, layoutPosition: Int, item: RecommendBean.DataBean?) {
        holder?.apply {
            item?.let {
                setText(R.id.pit, item.row.toString())
                setText(R.id.col, item.col.toString())
                setText(R.id.win_temp, item.storageTemp)

                val chipControlTv = findViewById<TextView>(R.id.win_control)
                // Each bind replaces the previous click listener on a recycled view, so a tap
                // reports the row and col of the item bound there now.
                chipControlTv.setOnClickListener {
                    controlClickListener?.invoke(item.row,item.col)
                }
            }
        }
    }

    fun setControlListener(listener: (Int, Int) -> Unit) {
        controlClickListener = listener
    }
}
