/*
 * Reasons that a Bluetooth Wi-Fi setup run reports through onError.
 */
package com.example.kaili_younuo.blelink

enum class LinkingError {
    BLUETOOTH_DISABLED,
    CONNECTION_FAILED,
    SERVICE_NOT_FOUND,
    TRANSFER_FAILED
}
