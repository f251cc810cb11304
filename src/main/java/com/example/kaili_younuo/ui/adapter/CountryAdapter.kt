/*
 * Shows a fixed list of CountyBean entries in a RecyclerView, one country_item row each, with the
 * county text and its number. onCreateViewHolder inflates a row, and the holder looks up both
 * TextViews once, so onBindViewHolder only copies values into views it already holds.
 */
package com.example.kaili_younuo.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.kaili_younuo.R
import com.example.kaili_younuo.mvp.model.bean.CountyBean

class CountryAdapter(private val list: List<CountyBean>) : RecyclerView.Adapter<CountryAdapter.CountryViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryViewHolder {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.country_item, parent, false)
        return CountryViewHolder(view)
    }

    override fun onBindViewHolder(holder: CountryViewHolder, position: Int) {
        val bean = list[position]
        holder.country.text = bean.county
        holder.number.text = bean.number.toString()
    }

    override fun getItemCount() = list.size

    class CountryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val country: TextView = itemView.findViewById(R.id.country)
        val number: TextView = itemView.findViewById(R.id.number)
    }
}
