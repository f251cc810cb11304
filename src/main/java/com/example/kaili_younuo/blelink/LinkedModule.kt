package com.example.kaili_younuo.blelink

/**
 * A cabinet that took the Wi-Fi settings; mac is its Wi-Fi MAC as it reported it.
 */
class LinkedModule(val mac: String)
