// Stand-in for the unserved SuperAdapter library (package org.byteam.superadapter): only the members this app calls.
package org.byteam.superadapter

import android.content.Context
import android.database.DataSetObservable
import android.database.DataSetObserver
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * One adapter for both RecyclerView and AdapterView (GridView/ListView): every item is inflated
 * from [layoutResId] and bound through [onBind].
 */
abstract class SuperAdapter<T>(
    context: Context,
    items: List<T>?,
    private val layoutResId: Int
) : RecyclerView.Adapter<SuperViewHolder>(), ListAdapter {

    val context: Context = context

    private var items: List<T> = items ?: ArrayList()

    /** The list currently shown. */
    val data: List<T>
        get() = items

    private var clickListener: OnItemClickListener? = null
    private var longClickListener: OnItemLongClickListener? = null

    /** Observers registered by AdapterViews; fed by the RecyclerView notifications below. */
    private val listObservable = DataSetObservable()

    init {
        registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() = listObservable.notifyChanged()
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = listObservable.notifyChanged()
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) =
                listObservable.notifyChanged()
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = listObservable.notifyChanged()
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = listObservable.notifyChanged()
            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) =
                listObservable.notifyChanged()
        })
    }

    abstract fun onBind(holder: SuperViewHolder?, viewType: Int, layoutPosition: Int, item: T?)

    /** Replaces the shown items with a copy of [data] and refreshes the views. */
    fun setData(data: List<T>?) {
        items = if (data == null) ArrayList() else ArrayList(data)
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        clickListener = listener
    }

    fun setOnItemLongClickListener(listener: OnItemLongClickListener?) {
        longClickListener = listener
    }

    private fun createHolder(parent: ViewGroup): SuperViewHolder {
        val view = LayoutInflater.from(context).inflate(layoutResId, parent, false)
        return SuperViewHolder(view)
    }

    // ---- RecyclerView side ----

    override fun getItemCount(): Int = items.size

    /**
     * Every row has view type 0 here, and getViewTypeCount gives 1. SuperAdapter takes per-item
     * view types from a multi-type argument to its constructor.
     */
    override fun getItemViewType(position: Int): Int = 0

    override fun getItemId(position: Int): Long = position.toLong()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SuperViewHolder {
        val holder = createHolder(parent)
        holder.itemView.setOnClickListener { v ->
            val pos = holder.bindingAdapterPosition
            if (pos != RecyclerView.NO_POSITION) clickListener?.onItemClick(v, viewType, pos)
        }
        holder.itemView.setOnLongClickListener { v ->
            val listener = longClickListener
            val pos = holder.bindingAdapterPosition
            if (listener != null && pos != RecyclerView.NO_POSITION) {
                listener.onItemLongClick(v, viewType, pos)
                true
            } else false
        }
        return holder
    }

    override fun onBindViewHolder(holder: SuperViewHolder, position: Int) {
        onBind(holder, getItemViewType(position), position, items[position])
    }

    // ---- ListAdapter side ----

    override fun registerDataSetObserver(observer: DataSetObserver?) {
        if (observer != null) listObservable.registerObserver(observer)
    }

    override fun unregisterDataSetObserver(observer: DataSetObserver?) {
        if (observer != null) listObservable.unregisterObserver(observer)
    }

    override fun areAllItemsEnabled(): Boolean = true

    override fun isEnabled(position: Int): Boolean = true

    override fun getCount(): Int = itemCount

    override fun getItem(position: Int): T = items[position]

    override fun getViewTypeCount(): Int = 1

    override fun isEmpty(): Boolean = itemCount == 0

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val holder = convertView?.tag as? SuperViewHolder
            ?: createHolder(parent).also { it.itemView.tag = it }
        val viewType = getItemViewType(position)
        val view = holder.itemView
        if (clickListener != null) {
            view.setOnClickListener { v -> clickListener?.onItemClick(v, viewType, position) }
        }
        if (longClickListener != null) {
            view.setOnLongClickListener { v ->
                longClickListener?.onItemLongClick(v, viewType, position)
                true
            }
        }
        onBind(holder, viewType, position, items[position])
        return view
    }
}
