// Stand-in for the unserved update-app library (package com.vector.update_app): only the members this app calls.
package com.vector.update_app

import org.json.JSONObject

/** Turns the version-check reply into an [UpdateAppBean]; apps override [parseJson]. */
open class UpdateCallback {

    /** Default reading: a JSON object with update, new_version, apk_file_url, update_log, constraint. */
    protected open fun parseJson(json: String): UpdateAppBean {
        val o = JSONObject(json)
        return UpdateAppBean()
            .setUpdate(o.optString("update", "No"))
            .setNewVersion(o.optString("new_version"))
            .setApkFileUrl(o.optString("apk_file_url"))
            .setUpdateLog(o.optString("update_log"))
            .setConstraint(o.optBoolean("constraint", false))
    }

    internal fun parse(json: String): UpdateAppBean = parseJson(json)
}
