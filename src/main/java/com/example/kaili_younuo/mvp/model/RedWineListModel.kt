/*
 * Builds the wine list request for a device and room, and forwards delete requests with a
 * caller-built map; both results are composed with SchedulerUtils.ioToMain().
 */
package com.example.kaili_younuo.mvp.model

import com.example.kaili_younuo.api.BaseBean
import com.example.kaili_younuo.base.BaseModel
import com.example.kaili_younuo.mvp.model.bean.RedWineListBean
import com.example.kaili_younuo.scheduler.SchedulerUtils

import io.reactivex.Observable

import java.util.HashMap

class RedWineListModel : BaseModel(){

    fun redWineList(deviceId: String, room: String): Observable<RedWineListBean> {
        val map = HashMap<String, String>()
        map["deviceId"] = deviceId
        map["room"] = room
        // Page size is fixed at the string "100" and no page key is added, so callers cannot ask
        // for another page.
        map["pageSize"] = "100"
        return myService.redWineList(map)
            .compose(SchedulerUtils.ioToMain())
    }

    fun deleteWine(map: HashMap<String, String>): Observable<BaseBean<String>> {


        return myService.deleteWine(map)
            .compose(SchedulerUtils.ioToMain())
    }
}
