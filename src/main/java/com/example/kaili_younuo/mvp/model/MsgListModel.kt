/*
 * Forwards a caller-built query map unchanged to the message list request and returns its
 * Observable composed with SchedulerUtils.ioToMain().
 */
package com.example.kaili_younuo.mvp.model

import com.example.kaili_younuo.base.BaseModel
import com.example.kaili_younuo.mvp.model.bean.MsgListBean
import com.example.kaili_younuo.scheduler.SchedulerUtils

import io.reactivex.Observable

import java.util.HashMap

class MsgListModel : BaseModel() {
    /**
     * 消息列表
     */
    fun msgList(map : HashMap<String,String>): Observable<MsgListBean> {
        return myService.msgList(map)
                .compose(SchedulerUtils.ioToMain())
    }

}
