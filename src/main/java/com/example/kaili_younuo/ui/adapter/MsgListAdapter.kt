/*
 * Binds MsgListBean list entries to dev_msg alarm rows, each with the alarm icon, a message built
 * from productModel and info, and the createTime. The overlay on each row depends on the shared
 * UserInfo.count. That value is read at bind time, so it must be set before the rows are bound.
 */
package com.example.kaili_younuo.ui.adapter

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.ImageView
import com.example.kaili_younuo.R
import com.example.kaili_younuo.mvp.model.bean.MsgListBean
import com.example.kaili_younuo.mvp.model.bean.UserInfo
import com.example.kaili_younuo.utils.setVisibility
import org.byteam.superadapter.SuperAdapter
import org.byteam.superadapter.SuperViewHolder

class MsgListAdapter(context: Context, list: MutableList<MsgListBean.DataBean.ListBean>) :
    SuperAdapter<MsgListBean.DataBean.ListBean>(
        context, list,
        R.layout.dev_msg
    ) {

    override fun onBind(
        holder: SuperViewHolder?,
        viewType: Int,
        layoutPosition: Int,
        item: MsgListBean.DataBean.ListBean?
    ) {
        holder?.apply {
            item?.let {
                val alpha = findViewById<View>(R.id.wine_alpha)
                Log.e("123", UserInfo.count.toString())
                // The first count rows are the current faults and show no overlay.
                alpha.setVisibility(layoutPosition >= UserInfo.count)
                findViewById<ImageView>(R.id.icon).setBackgroundResource(R.mipmap.message_icon_alarm)
                setText(R.id.dev_msg, "设备 ${item.productModel} ${item.info}")
                setText(
                    R.id.dev_time, "报警时间： ${item.createTime}"
                )
            }
        }
    }

}
