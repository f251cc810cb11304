// Stand-in for the unserved BluetoothKit library (package com.inuker.bluetooth.library.search): only the members this app calls.
package com.inuker.bluetooth.library.search

/** One device seen by a scan. [name] is "NULL" when the device advertises none. */
class SearchResult(val name: String, val address: String) {
    override fun toString(): String = "SearchResult{name=$name, address=$address}"
}
