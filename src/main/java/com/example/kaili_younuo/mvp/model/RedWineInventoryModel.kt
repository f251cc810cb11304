/*
 * Wraps four inventory calls on the service inherited from BaseModel. inventoryList fetches a
 * RedWineInventoryBean by id. updateWine, add and drink each pass a caller-built map straight
 * through and return a BaseBean<String> envelope. Each result is composed with
 * SchedulerUtils.ioToMain().
 */
package com.example.kaili_younuo.mvp.model

import com.example.kaili_younuo.api.BaseBean
import com.example.kaili_younuo.base.BaseModel
import com.example.kaili_younuo.mvp.model.bean.RedWineInventoryBean
import com.example.kaili_younuo.scheduler.SchedulerUtils

import io.reactivex.Observable

import java.util.HashMap

class RedWineInventoryModel : BaseModel(){

    fun inventoryList(id:String): Observable<RedWineInventoryBean> {
        return myService.redWineInventory(id)
            .compose(SchedulerUtils.ioToMain())
    }

    /**
     * The map is forwarded as given and no keys are checked here, so callers must supply every key
     * the service expects.
     */
    fun updateWine(map: HashMap<String, Any>): Observable<BaseBean<String>> {
        return myService.updateWine(map)
            .compose(SchedulerUtils.ioToMain())
    }

    fun add(map: HashMap<String, Any>): Observable<BaseBean<String>> {
        return myService.add(map)
            .compose(SchedulerUtils.ioToMain())
    }

    fun drink(map: HashMap<String, Any>): Observable<BaseBean<String>> {
        return myService.drink(map)
            .compose(SchedulerUtils.ioToMain())
    }
}
