/*
 * Fills plan_item rows from PageBean list entries through SuperAdapter. Title, userName and info
 * go to text views, and typeName styles a type tag. ImageLoaderUtils loads the avatar as a
 * circular head image. When picture is non-empty, Glide loads it into the row image.
 */
package com.example.kaili_younuo.ui.adapter

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.example.kaili_younuo.R
import com.example.kaili_younuo.mvp.model.bean.PageBean
import com.example.kaili_younuo.utils.ImageUtil
import com.example.kaili_younuo.utils.glide.ImageLoaderUtils
import org.byteam.superadapter.SuperAdapter
import org.byteam.superadapter.SuperViewHolder

class PageAdapter(context: Context, list: MutableList<PageBean.DataBean.ListBean>) :
    SuperAdapter<PageBean.DataBean.ListBean>(
        context, list,
        R.layout.plan_item
    ) {
    override fun onBind(holder: SuperViewHolder?, viewType: Int, layoutPosition: Int, item: PageBean.DataBean.ListBean?) {
        holder?.apply {
            item?.let {
                val item_head = findViewById<ImageView>(R.id.item_head)

                val item_img = findViewById<ImageView>(R.id.item_img)

                setText(R.id.item_title, item.title)

                setText(R.id.item_name, item.userName)

                setText(R.id.item_context, item.info)

                // These are the same three typeName strings the mine plan rows match, and each
                // sets the tag text, colour and background drawable. Any other value, null
                // included, skips the tag setup in this call.
                when (item.typeName) {
                    "饮用建议" -> {
                        setText(R.id.item_type, item.typeName)
                        setTextColor(R.id.item_type, context.resources.getColor(R.color.drink_text))
                        setBackgroundResource(R.id.item_type, R.drawable.blue)
                    }
                    "酒具推荐" -> {
                        setText(R.id.item_type, item.typeName)
                        setTextColor(R.id.item_type, context.resources.getColor(R.color.wine_set_text))
                        setBackgroundResource(R.id.item_type, R.drawable.red)
                    }
                    "储存建议" -> {
                        setText(R.id.item_type, item.typeName)
                        setTextColor(R.id.item_type, context.resources.getColor(R.color.storage_text))
                        setBackgroundResource(R.id.item_type, R.drawable.green)
                    }
                }
                // The head image is always requested with CIRCLE_IMAGE and the personal_pic_head
                // placeholder, whatever the avatar value is, and the URL comes from
                // ImageUtil.getImageUrl.
                ImageLoaderUtils.showImage(
                    context,
                    ImageUtil.getImageUrl(item.avatar),
                    item_head,
                    imageType = ImageLoaderUtils.CIRCLE_IMAGE,
                    placeholder = R.mipmap.personal_pic_head
                )
                // Only a picture that is neither null nor empty reaches Glide, which loads the
                // resolved URL into item_img.
                if (!item.picture.isNullOrEmpty())
                Glide.with(context).load(ImageUtil.getImageUrl(item.picture)).into(item_img)
            }
        }
    }
}
