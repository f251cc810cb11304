// Stand-in for the unserved SuperAdapter library (package org.byteam.superadapter): only the members this app calls.
package org.byteam.superadapter

import android.view.View

fun interface OnItemClickListener {
    fun onItemClick(itemView: View, viewType: Int, position: Int)
}
