// Stand-in for the unserved Android-PickerView library (package com.bigkoo.pickerview.view): only the members this app calls.
package com.bigkoo.pickerview.view

import android.app.AlertDialog
import android.content.Context
import com.bigkoo.pickerview.listener.OnOptionsSelectListener

/**
 * A one-level options picker shown as a single-choice dialog. Picking an item closes the dialog
 * and reports its index as options1 (options2 and options3 are 0).
 */
class OptionsPickerView<T>(
    private val context: Context,
    private val listener: OnOptionsSelectListener
) {
    private var options: List<T> = emptyList()
    private var title: String? = null
    private var selected = 0

    fun setPicker(optionsItems: List<T>?) {
        options = optionsItems?.toList() ?: emptyList()
    }

    fun setTitleText(text: String?) {
        title = text
    }

    fun setSelectOptions(option1: Int) {
        selected = option1
    }

    fun show() {
        val labels = options.map<T, CharSequence> { it.toString() }.toTypedArray()
        val checked = if (selected in labels.indices) selected else -1
        val builder = AlertDialog.Builder(context)
        if (!title.isNullOrEmpty()) builder.setTitle(title)
        builder.setSingleChoiceItems(labels, checked) { d, which ->
            selected = which
            d.dismiss()
            listener.onOptionsSelect(which, 0, 0, (d as? AlertDialog)?.listView)
        }
        builder.setNegativeButton(android.R.string.cancel, null)
        builder.show()
    }
}
