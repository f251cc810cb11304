/*
 * Fetches the grid list for one device id through the service's selectGrid call and returns the
 * Observable after composing it with SchedulerUtils.ioToMain().
 */
package com.example.kaili_younuo.mvp.model

import com.example.kaili_younuo.base.BaseModel
import com.example.kaili_younuo.mvp.model.bean.GridBean
import com.example.kaili_younuo.scheduler.SchedulerUtils

import io.reactivex.Observable

class GridModel : BaseModel() {

    /**
     *查询设备的Grid列表
     */
    fun gridList(deviceId:String): Observable<GridBean> {
        return myService.selectGrid(deviceId)
                .compose(SchedulerUtils.ioToMain())
    }
}
