/*
 * Stages reported through onProgress, in the order BleLinker enters them.
 */
package com.example.kaili_younuo.blelink

enum class LinkingProgress {
    SCANNING,
    CONNECTING,
    SENDING
}
