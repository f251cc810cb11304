package com.example.kaili_younuo.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.RelativeLayout
import android.widget.TextView
import com.example.kaili_younuo.R
import com.example.kaili_younuo.mvp.model.bean.CountyBean

/**
 * Country list of the area-code screen. The list must already be sorted by pinyin; a letter
 * header is shown above the first row of each initial. A click reports the dial code, not the name.
 */
open class CityListAdapter(private val context: Context) : BaseAdapter() {

    private var list: List<CountyBean> = ArrayList()
    private var onCityClickListener: OnCityClickListener? = null

    interface OnCityClickListener {
        fun onCityClick(county: String?)
        fun onLocateClick()
    }

    fun setData(list: List<CountyBean>) {
        this.list = list
        notifyDataSetChanged()
    }

    fun setOnCityClickListener(listener: OnCityClickListener) {
        onCityClickListener = listener
    }

    /**
     * First row whose initial is letter, or -1 when no name has that initial (ListView ignores -1).
     */
    fun getLetterPosition(letter: String): Int = list.indexOfFirst { getLetter(it) == letter }

    override fun getCount(): Int = list.size

    override fun getItem(position: Int): CountyBean = list[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view = convertView ?: LayoutInflater.from(context).inflate(R.layout.cp_item_city_listview, parent, false)
        val bean = list[position]
        val letter = getLetter(bean)
        val letterTv = view.findViewById<TextView>(R.id.tv_item_city_listview_letter)
        // The header shows only where the initial changes from the row above.
        if (position == 0 || getLetter(list[position - 1]) != letter) {
            letterTv.visibility = View.VISIBLE
            letterTv.text = letter
        } else {
            letterTv.visibility = View.GONE
        }
        view.findViewById<TextView>(R.id.tv_item_city_listview_name).text = bean.county
        bindNumber(view.findViewById(R.id.number), bean)
        view.findViewById<RelativeLayout>(R.id.rl).setOnClickListener {
            onCityClickListener?.onCityClick(clickValue(bean))
        }
        return view
    }

    protected open fun bindNumber(numberView: TextView, bean: CountyBean) {
        numberView.text = "+${bean.number}"
    }

    protected open fun clickValue(bean: CountyBean): String? = bean.number?.toString()

    //拼音首字母，非字母开头的归到 #
    private fun getLetter(bean: CountyBean): String {
        val first = bean.pinyin.firstOrNull()?.uppercaseChar() ?: return "#"
        return if (first in 'A'..'Z') first.toString() else "#"
    }
}
