/*
 * Forwards a caller-built map to the service's password-change call and returns the resulting
 * Observable after composing it with SchedulerUtils.ioToMain().
 */
package com.example.kaili_younuo.mvp.model

import com.example.kaili_younuo.api.BaseBean
import com.example.kaili_younuo.base.BaseModel
import com.example.kaili_younuo.scheduler.SchedulerUtils

import io.reactivex.Observable

import java.util.HashMap

class ChangePwdModel : BaseModel() {
    /**
     * 修改密码
     */
    fun changePwd(map: HashMap<String, String>): Observable<BaseBean<String>> {
        return myService.changePwd(map)
                .compose(SchedulerUtils.ioToMain())
    }
}
