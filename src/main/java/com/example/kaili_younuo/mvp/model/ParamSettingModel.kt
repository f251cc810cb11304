/*
 * Sends one device parameter change and queries a device's current faults, and composes each
 * Observable with SchedulerUtils.ioToMain().
 */
package com.example.kaili_younuo.mvp.model

import android.util.Log

import com.example.kaili_younuo.base.BaseModel
import com.example.kaili_younuo.mvp.model.bean.ErrorNow
import com.example.kaili_younuo.mvp.model.bean.ParamSettingBean
import com.example.kaili_younuo.scheduler.SchedulerUtils

import io.reactivex.Observable

import java.util.HashMap

import org.json.JSONObject

class ParamSettingModel : BaseModel() {

    /**
     *参数设置
     */
    fun paramSetting(id:String,param : String,value : String): Observable<ParamSettingBean> {
        val map = HashMap<String, Any>()
        map["id"] = id
        // Builds a single-entry object that goes under params next to id; for example, param
        // "temp" with value "30" gives {"temp":"30"}, and the value stays a string.
        var json = JSONObject()
        json.put(param, value)
        map["params"] = json
        Log.e("123123",json.toString())
        return myService.paramSetting(map)
                .compose(SchedulerUtils.ioToMain())
    }
    /**
     *查询当前故障
     */
    fun errorNow(sn:String): Observable<ErrorNow> {
        return myService.errorNow(sn)
                .compose(SchedulerUtils.ioToMain())
    }
}
