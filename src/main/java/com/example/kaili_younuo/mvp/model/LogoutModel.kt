/*
 * Issues the logout request and returns its Observable of a string-typed BaseBean after composing
 * it with SchedulerUtils.ioToMain().
 */
package com.example.kaili_younuo.mvp.model

import com.example.kaili_younuo.api.BaseBean
import com.example.kaili_younuo.base.BaseModel
import com.example.kaili_younuo.scheduler.SchedulerUtils

import io.reactivex.Observable

class LogoutModel : BaseModel() {
    /**
     * 退出登录
     */
    fun logout(): Observable<BaseBean<String>> {
        return myService.logout()
                .compose(SchedulerUtils.ioToMain())
    }
}
