/*
 * Extends UploadModel with a call that fetches user info as UpdateUserInfoBean, composed with
 * SchedulerUtils.ioToMain().
 */
package com.example.kaili_younuo.mvp.model

import com.example.kaili_younuo.mvp.model.bean.UpdateUserInfoBean
import com.example.kaili_younuo.scheduler.SchedulerUtils

import io.reactivex.Observable

class UserInfoModel : UploadModel() {

    /**
     * 拉取用户信息
     */
    fun getUserInfo(): Observable<UpdateUserInfoBean> {

        return myService.getInfo().compose(SchedulerUtils.ioToMain())
    }

}
