// Stand-in for the unserved BluetoothKit library (package com.inuker.bluetooth.library.search): only the members this app calls.
package com.inuker.bluetooth.library.search

/** How long to scan for BLE devices, in milliseconds. */
class SearchRequest private constructor(val duration: Int) {

    class Builder {
        private var duration = 0

        /** Adds a BLE scan of [duration] ms (calls add up). */
        fun searchBluetoothLeDevice(duration: Int): Builder = apply { this.duration += duration }

        fun build(): SearchRequest = SearchRequest(duration)
    }
}
