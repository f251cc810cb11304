/*
 * Wraps server calls for searching pages, uploading an image file, fetching a selection list, and
 * adding or deleting plans. Each method hands its parameters to the service and composes the
 * returned Observable with SchedulerUtils.ioToMain().
 */
package com.example.kaili_younuo.mvp.model

import com.example.kaili_younuo.api.BaseBean
import com.example.kaili_younuo.base.BaseModel
import com.example.kaili_younuo.mvp.model.bean.FileBean
import com.example.kaili_younuo.mvp.model.bean.PageBean
import com.example.kaili_younuo.mvp.model.bean.SelectBean
import com.example.kaili_younuo.scheduler.SchedulerUtils

import io.reactivex.Observable

import java.io.File
import java.util.HashMap

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class PageModel : BaseModel() {
    /**
     * 按搜索内容查询页面
     */
    fun pageSetting(search : String ,own:Boolean): Observable<PageBean> {
        // The map values are Any, so own is sent as a Boolean next to the search text.
        val map = HashMap<String, Any>()
        map["search"] = search
        map["own"] = own
        return myService.page(map)
                .compose(SchedulerUtils.ioToMain())
    }
    //上传图片
    fun addFile(file : File) : Observable<FileBean> {
        var requestPart: RequestBody? = RequestBody.create("image/*".toMediaTypeOrNull(), file)
        val part: MultipartBody.Part
        // The form field is named file, and the filename sent is the literal fileName, not the
        // file's own name.
        part = MultipartBody.Part.createFormData("file", "fileName", requestPart!!)
        return myService.postFile(part).compose(SchedulerUtils.ioToMain())
    }

    fun select() : Observable<SelectBean> {
        return myService.select().compose(SchedulerUtils.ioToMain())
    }

    fun addPlan(map : HashMap<String,Any>) : Observable<BaseBean<String>> {
        return myService.addPlan(map).compose(SchedulerUtils.ioToMain())
    }
    //删除方案
    fun deletePlan(id : String) : Observable<BaseBean<String>> {
        return myService.deletePlan(id).compose(SchedulerUtils.ioToMain())
    }
}
