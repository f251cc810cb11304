/*
 * Top-level string constants that name command and message kinds, kept in one package so every
 * caller shares the same literal values.
 */
package com.example.kaili_younuo.mqtt.constant

const val alarm="alarm"
const val cmd="cmd"
const val query="query"
const val online="online"
const val queryAck="queryAck"
const val setAck="setAck"
const val queryPro="queryPro"
const val ota="ota"
const val reportRecipe="reportRecipe"
const val recipe="recipe"
const val BIND_RESULT="bindResult"
const val RELAY_OTA="relayOta"
const val contl="contl"
const val firmware="firmware"
/**
 * Holds the same value as ota above, so either name gives the identical string.
 */
const val OTA="ota"
const val report="report"
const val property="property"
const val set="set"
const val netConfig="netConfig"
const val resetWifi="resetWifi"
