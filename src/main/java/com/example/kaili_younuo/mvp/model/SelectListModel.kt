/*
 * Fills a map with name, type and initial and fetches SelectListBean matches from the inherited
 * service, composed with SchedulerUtils.ioToMain().
 */
package com.example.kaili_younuo.mvp.model

import com.example.kaili_younuo.base.BaseModel
import com.example.kaili_younuo.mvp.model.bean.SelectListBean
import com.example.kaili_younuo.scheduler.SchedulerUtils

import io.reactivex.Observable

import java.util.HashMap

class SelectListModel : BaseModel(){

    fun selectList(name:String,type: Int,initial: String): Observable<SelectListBean> {
        val map = HashMap<String, Any>()
        map["name"] = name
        // type is stored as an Int, the other two values as strings.
        map["type"] = type
        map["initial"] = initial
        return myService.selectList(map)
            .compose(SchedulerUtils.ioToMain())
    }
}
