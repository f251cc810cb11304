// Stand-in for the unserved Android-PickerView library (package com.bigkoo.pickerview.listener): only the members this app calls.
package com.bigkoo.pickerview.listener

import android.view.View

fun interface OnOptionsSelectListener {
    fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?)
}
