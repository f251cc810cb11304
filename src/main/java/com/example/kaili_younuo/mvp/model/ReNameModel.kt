/*
 * Wraps device management requests: renaming with a caller-built map, unbinding by device id, and
 * binding with a caller-built map. Each returns the service Observable composed with
 * SchedulerUtils.ioToMain(); binding yields a BindingBean, while the other two yield a
 * string-typed BaseBean.
 */
package com.example.kaili_younuo.mvp.model

import com.example.kaili_younuo.api.BaseBean
import com.example.kaili_younuo.base.BaseModel
import com.example.kaili_younuo.mvp.model.bean.BindingBean
import com.example.kaili_younuo.scheduler.SchedulerUtils

import io.reactivex.Observable

import java.util.HashMap

class ReNameModel : BaseModel() {
    fun reName(map: HashMap<String, String>): Observable<BaseBean<String>> {
        return myService.reName(map)
                .compose(SchedulerUtils.ioToMain())
    }
    //解绑设备
    fun unbound(deviceId: String): Observable<BaseBean<String>> {
        return myService.unbound(deviceId)
                .compose(SchedulerUtils.ioToMain())
    }
    //绑定设备
    fun binding(map: HashMap<String, String>): Observable<BindingBean> {
        return myService.binding(map)
                .compose(SchedulerUtils.ioToMain())
    }

}
