// Stand-in for the unserved update-app library (package com.vector.update_app): only the members this app calls.
package com.vector.update_app

import java.io.Serializable

/** What a version check found; "Yes" in update means a newer version exists. */
class UpdateAppBean : Serializable {
    private var mUpdate: String? = null
    private var mNewVersion: String? = null
    private var mApkFileUrl: String? = null
    private var mUpdateLog: String? = null
    private var mConstraint = false

    fun setUpdate(update: String?): UpdateAppBean = apply { mUpdate = update }
    fun setNewVersion(newVersion: String?): UpdateAppBean = apply { mNewVersion = newVersion }
    fun setApkFileUrl(apkFileUrl: String?): UpdateAppBean = apply { mApkFileUrl = apkFileUrl }
    fun setUpdateLog(updateLog: String?): UpdateAppBean = apply { mUpdateLog = updateLog }
    fun setConstraint(constraint: Boolean): UpdateAppBean = apply { mConstraint = constraint }

    fun getUpdate(): String? = mUpdate
    fun getNewVersion(): String? = mNewVersion
    fun getApkFileUrl(): String? = mApkFileUrl
    fun getUpdateLog(): String? = mUpdateLog
    fun isConstraint(): Boolean = mConstraint

    /** True when [getUpdate] says "Yes" (any case). */
    fun isUpdate(): Boolean = "Yes".equals(mUpdate, ignoreCase = true)
}
