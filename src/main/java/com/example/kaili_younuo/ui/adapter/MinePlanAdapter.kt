/*
 * Fills mine_plan_item rows from PageBean list entries through SuperAdapter. Title and info go to
 * text views, typeName picks the colour and background of a type tag, and status picks the label
 * and background of a review badge. When picture is present, Glide loads it into the row image.
 * Every lookup goes through the holder, so the same views are written again each time a recycled
 * row is bound.
 */
package com.example.kaili_younuo.ui.adapter

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.example.kaili_younuo.R
import com.example.kaili_younuo.mvp.model.bean.PageBean
import com.example.kaili_younuo.utils.ImageUtil
import org.byteam.superadapter.SuperAdapter
import org.byteam.superadapter.SuperViewHolder

class MinePlanAdapter(context: Context, list: MutableList<PageBean.DataBean.ListBean>) :
    SuperAdapter<PageBean.DataBean.ListBean>(
        context, list,
        R.layout.mine_plan_item
    ) {
    override fun onBind(holder: SuperViewHolder?, viewType: Int, layoutPosition: Int, item: PageBean.DataBean.ListBean?) {
        holder?.apply {
            item?.let {
                val item_img = findViewById<ImageView>(R.id.mineitem_img)

                setText(R.id.mineitem_title, item.title)

                setText(R.id.mineitem_context, item.info)

                // Only the three typeName strings below are matched, and each sets the tag's text,
                // a colour resource and a drawable. Any other value, null included, skips the tag
                // setup in this call.
                when (item.typeName) {
                    "饮用建议" -> {
                        setText(R.id.mineitem_type, item.typeName)
                        setTextColor(R.id.mineitem_type, context.resources.getColor(R.color.drink_text))
                        setBackgroundResource(R.id.mineitem_type, R.drawable.blue)
                    }
                    "酒具推荐" -> {
                        setText(R.id.mineitem_type, item.typeName)
                        setTextColor(R.id.mineitem_type, context.resources.getColor(R.color.wine_set_text))
                        setBackgroundResource(R.id.mineitem_type, R.drawable.red)
                    }
                    "储存建议" -> {
                        setText(R.id.mineitem_type, item.typeName)
                        setTextColor(R.id.mineitem_type, context.resources.getColor(R.color.storage_text))
                        setBackgroundResource(R.id.mineitem_type, R.drawable.green)
                    }
                }
                // status is matched as 0, 1 or 2, and each value sets its own label, white text
                // and drawable; for example, status 2 shows the not_pass background.
                when (item.status) {
                       0 -> {
                           setText(R.id.mineitem_stats,"审核中")
                           setTextColor(R.id.mineitem_stats,context.resources.getColor(R.color.white))
                           setBackgroundResource(R.id.mineitem_stats, R.drawable.under_review)
                       }
                       1 -> {
                           setText(R.id.mineitem_stats,"通过")
                           setTextColor(R.id.mineitem_stats,context.resources.getColor(R.color.white))
                           setBackgroundResource(R.id.mineitem_stats, R.drawable.pass_through)
                       }
                    2 -> {
                        setText(R.id.mineitem_stats,"未通过")
                        setTextColor(R.id.mineitem_stats,context.resources.getColor(R.color.white))
                        setBackgroundResource(R.id.mineitem_stats, R.drawable.not_pass)
                    }
                       }

                // isNullOrEmpty rejects both a null and an empty picture, so ImageUtil.getImageUrl
                // and Glide are reached only with a non-empty value.
                if (!item.picture.isNullOrEmpty())
                Glide.with(context).load(ImageUtil.getImageUrl(item.picture)).into(item_img)
            }
        }
    }
}
