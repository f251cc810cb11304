package com.example.kaili_younuo.ui.adapter

import android.content.Context
import android.widget.TextView
import com.example.kaili_younuo.R
import com.example.kaili_younuo.mvp.model.bean.WineBean
import org.byteam.superadapter.SuperAdapter
import org.byteam.superadapter.SuperViewHolder

class WineAdapter(context: Context, list: MutableList<WineBean>) :
    SuperAdapter<WineBean>(context, list, R.layout.wine_cooler) {
    override fun onBind(holder: SuperViewHolder?, viewType: Int, layoutPosition: Int, item: WineBean?) {
        holder?.apply {
            item?.let {
               val view = findViewById<TextView>(R.id.scole)
                // backgroundRes is used as a drawable resource id for the background, so it must
                // name a drawable resource.
                view.setBackgroundResource(item.backgroundRes)
            }
        }
    }
}
