package com.example.kaili_younuo.base

import android.content.Context
import com.example.kaili_younuo.main.MyApplication

class Contacts {
    companion object {
        /**
         * BASE_URL, STD_FILE_URL and MQTT_SERVER share one host; changing it means editing all
         * three.
         */
        const val BASE_URL = "https://www.service-host.example"
        const val STD_FILE_URL = "https://www.service-host.example/api/file/read"
        const val Privacy_Policy = "https://www.company-site.example/agreement"
        // MQTT服务地址
        const val MQTT_SERVER = "ssl://www.service-host.example:8876";

        /**
         * A server address saved under key in the CONFIGURATION preferences, else the given one.
         */
        fun server(key: String, default: String): String =
            MyApplication.context.getSharedPreferences("CONFIGURATION", Context.MODE_PRIVATE).getString(key, default)!!
    }
}
