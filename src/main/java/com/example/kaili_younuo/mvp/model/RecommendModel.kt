/*
 * Packs six recommendation filters into one map and requests RecommendBean results from the
 * service inherited from BaseModel, composing the call with SchedulerUtils.ioToMain().
 */
package com.example.kaili_younuo.mvp.model

import com.example.kaili_younuo.base.BaseModel
import com.example.kaili_younuo.mvp.model.bean.RecommendBean
import com.example.kaili_younuo.scheduler.SchedulerUtils

import io.reactivex.Observable

import java.util.HashMap

class RecommendModel : BaseModel(){

    fun recommend(
        recommend: String,
        classify: String,
        origin: String,
        capacity: String,
        type: String,
        room: Int
    ): Observable<RecommendBean> {
        val map = HashMap<String, Any>()
        // The recommend argument goes under the key "brand", not "recommend"; room is stored as an
        // Int, the other five as strings.
        map["brand"] = recommend
        map["classify"] = classify
        map["origin"] = origin
        map["capacity"] = capacity
        map["type"] = type
        map["room"] = room
        return myService.recommend(map)
            .compose(SchedulerUtils.ioToMain())
    }
}
