// Stand-in for the unserved BluetoothKit library (package com.inuker.bluetooth.library.search.response): only the members this app calls.
package com.inuker.bluetooth.library.search.response

import com.inuker.bluetooth.library.search.SearchResult

interface SearchResponse {
    fun onSearchStarted()
    fun onDeviceFounded(device: SearchResult?)
    fun onSearchStopped()
    fun onSearchCanceled()
}
