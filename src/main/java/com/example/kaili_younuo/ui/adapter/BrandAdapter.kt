package com.example.kaili_younuo.ui.adapter

import android.content.Context
import android.view.View
import android.widget.TextView
import com.example.kaili_younuo.mvp.model.bean.CountyBean

/**
 * Brand list of the brand screen: the rows of the area-code list, but a click reports the brand
 * name.
 */
class BrandAdapter(context: Context) : CityListAdapter(context) {

    interface OnCityClickListener : CityListAdapter.OnCityClickListener

    // Brands have no number, so that column stays hidden.
    override fun bindNumber(numberView: TextView, bean: CountyBean) {
        numberView.visibility = View.GONE
    }

    override fun clickValue(bean: CountyBean): String? = bean.county
}
