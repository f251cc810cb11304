/*
 * Binds each BluBean in a SuperAdapter list to an item_blu_layout row by writing its name into
 * bluNameTv2, and leaves the row unbound when the holder or item is null.
 */
package com.example.kaili_younuo.ui.adapter

import android.content.Context
import com.example.kaili_younuo.R
import com.example.kaili_younuo.mvp.model.bean.BluBean
import org.byteam.superadapter.SuperAdapter
import org.byteam.superadapter.SuperViewHolder

class BluAdapter(context: Context, list: MutableList<BluBean>) :
    SuperAdapter<BluBean>(
        context, list,
        R.layout.item_blu_layout
    ) {
    override fun onBind(holder: SuperViewHolder?, viewType: Int, layoutPosition: Int, item: BluBean?) {
        holder?.apply {
            item?.let {
                setText(R.id.bluNameTv2,item.name)
            }
        }
    }
}
