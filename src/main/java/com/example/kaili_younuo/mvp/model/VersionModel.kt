/*
 * Sends a version code string to the service's version check and returns its BaseBean<String>
 * envelope, composed with SchedulerUtils.ioToMain().
 */
package com.example.kaili_younuo.mvp.model

import com.example.kaili_younuo.api.BaseBean
import com.example.kaili_younuo.base.BaseModel
import com.example.kaili_younuo.scheduler.SchedulerUtils

import io.reactivex.Observable

class VersionModel : BaseModel() {


    fun checkVersion(code: String): Observable<BaseBean<String>> {

        return myService.checkVersion(code).compose(SchedulerUtils.ioToMain())
    }
}
