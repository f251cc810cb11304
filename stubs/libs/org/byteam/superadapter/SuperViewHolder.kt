// Stand-in for the unserved SuperAdapter library (package org.byteam.superadapter): only the members this app calls.
package org.byteam.superadapter

import android.util.SparseArray
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** Holder that caches the child views it looked up and offers chained setters. */
class SuperViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val views = SparseArray<View>()

    @Suppress("UNCHECKED_CAST")
    fun <V : View> findViewById(id: Int): V {
        val cached = views.get(id)
        if (cached != null) return cached as V
        val found: View? = itemView.findViewById(id)
        if (found != null) views.put(id, found)
        return found as V
    }

    fun setText(viewId: Int, text: CharSequence?): SuperViewHolder {
        findViewById<TextView>(viewId).text = text
        return this
    }

    fun setTextColor(viewId: Int, color: Int): SuperViewHolder {
        findViewById<TextView>(viewId).setTextColor(color)
        return this
    }

    fun setBackgroundResource(viewId: Int, resId: Int): SuperViewHolder {
        findViewById<View>(viewId).setBackgroundResource(resId)
        return this
    }
}
