package com.example.kaili_younuo.ui.adapter

import android.content.Context
import android.widget.TextView
import com.example.kaili_younuo.R
import com.example.kaili_younuo.mvp.model.bean.WineBean
import org.byteam.superadapter.SuperAdapter
import org.byteam.superadapter.SuperViewHolder

class WineLocationAdapter(context: Context, list: List<WineBean>) : SuperAdapter<WineBean>(context, list, R.layout.wine_cooler) {
    private var mClickListener: ((Int) -> Unit)? = null
    fun setClickListener(listener: (Int) -> Unit) {
        mClickListener = listener
    }


    /**
     * A value of -1 means no item is selected. checkItem is the only place that changes it.
     */
    private var selectorPosition = -1

    override fun onBind(holder: SuperViewHolder?, viewType: Int, layoutPosition: Int, item: WineBean?) {
        if (holder == null || item == null) return
        val itemTv=holder.findViewById<TextView>(R.id.scole)!!
        itemTv.setBackgroundResource(item.backgroundRes)
        itemTv.setOnClickListener {
            // layoutPosition is captured when the row is bound and reported to the listener. The
            // selected item's background is cleared on tap, and any other item keeps its own
            // background.
            mClickListener?.invoke(layoutPosition)
            if (layoutPosition == selectorPosition) {
                itemTv.setBackgroundResource(0)
            } else {
                itemTv.setBackgroundResource(item.backgroundRes)

            }
        }

    }

    /**
     * Rebinds every row so each click handler compares against the new selection.
     */
    fun checkItem(pos: Int) {
        this.selectorPosition = pos
        notifyDataSetChanged()
    }
}
