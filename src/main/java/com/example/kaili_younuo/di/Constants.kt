/*
 * Two service hosts, each written with a trailing slash.
 */
package com.example.kaili_younuo.di

object Constants {
    const val WEATHER_URL = "www.weather-host.example/"
    const val SMS_URL = "www.sms-host.example/"
}
