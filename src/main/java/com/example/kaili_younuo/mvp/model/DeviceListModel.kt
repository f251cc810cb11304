/*
 * Wraps two service calls, a paged device list and the current user's info, and composes each
 * returned Observable with SchedulerUtils.ioToMain().
 */
package com.example.kaili_younuo.mvp.model

import com.example.kaili_younuo.base.BaseModel
import com.example.kaili_younuo.mvp.model.bean.DeviceBean
import com.example.kaili_younuo.mvp.model.bean.UpdateUserInfoBean
import com.example.kaili_younuo.scheduler.SchedulerUtils

import io.reactivex.Observable

class DeviceListModel : BaseModel() {
    /**
     * 获取设备列表
     */
    fun deviceList(pagenum: String): Observable<DeviceBean> {
        // The page number is a string and is passed through unchanged.
        return myService.deviceList(pagenum)
                .compose(SchedulerUtils.ioToMain())
    }

    fun getInfo(): Observable<UpdateUserInfoBean> = myService.getInfo().compose(SchedulerUtils.ioToMain())
}
