package com.example.kaili_younuo.utils

import com.example.kaili_younuo.base.Contacts

object ImageUtil {

    /**
     * Download address of a file the server stored under id.
     */
    fun getImageUrl(id: String?): String =
        Contacts.server("FILE_URL", "https://www.api-host.example") + "/api/file/read?id=" + (id ?: "")
}
