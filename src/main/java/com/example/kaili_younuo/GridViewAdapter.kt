package com.example.kaili_younuo

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.RadioButton
import com.example.kaili_younuo.mvp.model.bean.WineBean

/**
 * Cells of the storage-location grid. Each cell's background is the bean's backgroundRes; 0 means
 * the position is not a slot, so the cell stays invisible. The selected cell is highlighted.
 */
class GridViewAdapter(private val context: Context, private val list: ArrayList<WineBean>) : BaseAdapter() {

    //选中的位置，-1 表示没有选中
    private var selectPosition = -1

    //修改选中的位置并刷新
    fun changeState(position: Int) {
        selectPosition = position
        notifyDataSetChanged()
    }

    override fun getCount(): Int = list.size

    override fun getItem(position: Int): WineBean = list[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view = convertView ?: LayoutInflater.from(context).inflate(R.layout.wine_location, parent, false)
        val item = list[position]
        val scole = view.findViewById<RadioButton>(R.id.scole)
        // The button must not take the touch, or the GridView's item click never fires.
        scole.isClickable = false
        scole.isFocusable = false
        if (item.backgroundRes == 0) {
            scole.visibility = View.INVISIBLE
            scole.setBackgroundResource(0)
            scole.isChecked = false
        } else {
            scole.visibility = View.VISIBLE
            scole.isChecked = position == selectPosition
            scole.setBackgroundResource(if (position == selectPosition) R.drawable.item_ischeck else item.backgroundRes)
        }
        return view
    }
}
