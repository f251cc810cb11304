package com.example.kaili_younuo.base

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
    }
}
