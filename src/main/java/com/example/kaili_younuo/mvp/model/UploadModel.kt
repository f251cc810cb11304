/*
 * Uploads an image file as a multipart part and forwards user info updates through the inherited
 * service, composing both results with SchedulerUtils.ioToMain(). The class is open so
 * UserInfoModel can extend it and reuse both calls.
 */
package com.example.kaili_younuo.mvp.model

import com.example.kaili_younuo.api.BaseBean
import com.example.kaili_younuo.base.BaseModel
import com.example.kaili_younuo.mvp.model.bean.FileBean
import com.example.kaili_younuo.scheduler.SchedulerUtils

import io.reactivex.Observable

import java.io.File
import java.util.HashMap

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

open class UploadModel : BaseModel() {

    /**
     * 用户上传图片到服务器
     */
    fun uploadFile(file: File): Observable<FileBean> {
        //注意类型，这里是 image/*
        val requestFile =
            file.asRequestBody("image/*".toMediaTypeOrNull())
        // The form field is named "file" and every upload carries the fixed filename "fileName",
        // whatever the local file is called.
        val body =
            MultipartBody.Part.createFormData("file", "fileName", requestFile)
        return myService.postFile(body).compose(SchedulerUtils.ioToMain())
    }

    fun updateUserInfo(map: HashMap<String,Any>): Observable<BaseBean<String>> {

        return myService.updateUserInfo(map).compose(SchedulerUtils.ioToMain())
    }
}
