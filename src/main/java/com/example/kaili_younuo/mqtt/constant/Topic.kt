/*
 * Topic templates, device identifiers and model names as top-level constants. Each template has
 * two placeholders that String.format fills in order to build a full topic path.
 */
package com.example.kaili_younuo.mqtt.constant

const val LEXY = "laike"

const val XC_31 = "84713B4XC301"
const val XC_31_A = "84710512XC51"

/**
 * General topic format
 */
const val STD_TOPIC_GET = "/$LEXY/%1s/%2s/json/SER/APP"
const val STD_TOPIC_SET = "/$LEXY/%1s/%2s/json/APP/SER"
const val STD_TOPIC_ONLINE = "/$LEXY/%1s/%2s/json/SER/APP/online"
/**
 * net work configuration
 */
const val TOPIC_NET_CONFIG = "/$LEXY/%1s/%2s/DEV/APP/netConfig"


/**
 *device info topic
 */
const val TOPIC_INFO = "/%1s/%2s/up"
const val TOPIC_SET = "/%1s/%2s/down"
const val TOPIC_DEVICE_INFO = "/%1s/%2s/info"
const val TOPIC_SYS = "/%1s/%2s/sys"
const val TOPIC_UPDATE = "/%1s/%2s/relay"

/**
 * device types
 */
const val DEVICE_TYPE_301 = "KAMCP301"
const val DEVICE_TYPE_CF3 = "CF3"
const val DEVICE_TYPE_CF6 = "512383900512"
const val DEVICE_TYPE_101 = "KAMCP101"
const val DEVICE_TYPE_501 = "84713B40FD8F"
const val DEVICE_TYPE_CF8 = "CD8D4E6B5U3L"
const val DEVICE_MODEL_XC51 = "XC51"
const val DEVICE_MODEL_XC51A = "XC51A"
