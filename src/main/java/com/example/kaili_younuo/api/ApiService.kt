/*
 * Declares the app's backend calls as Retrofit methods that return RxJava Observables, so a
 * request is sent only when a presenter subscribes, and each new subscription sends it again. Form
 * posts carry maps or single fields built by the caller, and GET calls carry query values. The
 * file upload is the one multipart call. Each reply is parsed into the bean named in the return
 * type, and calls that only report an outcome use BaseBean<String>.
 */
package com.example.kaili_younuo.api

import com.example.kaili_younuo.mvp.model.bean.BindingBean
import com.example.kaili_younuo.mvp.model.bean.DeviceBean
import com.example.kaili_younuo.mvp.model.bean.ErrorNow
import com.example.kaili_younuo.mvp.model.bean.FileBean
import com.example.kaili_younuo.mvp.model.bean.GridBean
import com.example.kaili_younuo.mvp.model.bean.LoginBean
import com.example.kaili_younuo.mvp.model.bean.MsgListBean
import com.example.kaili_younuo.mvp.model.bean.PageBean
import com.example.kaili_younuo.mvp.model.bean.ParamSettingBean
import com.example.kaili_younuo.mvp.model.bean.RecommendBean
import com.example.kaili_younuo.mvp.model.bean.RedWineInventoryBean
import com.example.kaili_younuo.mvp.model.bean.RedWineListBean
import com.example.kaili_younuo.mvp.model.bean.SelectBean
import com.example.kaili_younuo.mvp.model.bean.SelectListBean
import com.example.kaili_younuo.mvp.model.bean.UpdateUserInfoBean
import io.reactivex.Observable
import okhttp3.MultipartBody
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * No call takes a request body: every parameter travels as a query or form field (map values by
 * toString()) and the file as a multipart part.
 */
interface ApiService {

    /**
     * The caller chooses the map's keys, and each entry becomes one form field of the login post.
     */
    @FormUrlEncoded
    @POST("api/app/login")
    fun login(@FieldMap map: HashMap<String, String>): Observable<LoginBean>

    /**
     * Returns the same LoginBean type as login, so both replies can be handled the same way.
     */
    @FormUrlEncoded
    @POST("api/app/register")
    fun register(@FieldMap map: HashMap<String, String>): Observable<LoginBean>

    /**
     * Sends exactly two form fields under fixed names, phone and type.
     */
    @FormUrlEncoded
    @POST("api/app/sms")
    fun sendSms(@Field("phone") phone: String, @Field("type") type: String): Observable<BaseBean<String>>

    /**
     * Sends no parameters of its own, and the reply is parsed into UpdateUserInfoBean.
     */
    @GET("api/app/user/info")
    fun getInfo(): Observable<UpdateUserInfoBean>

    /**
     * Map values may be of any type, which lets mixed text and number fields share one map.
     */
    @FormUrlEncoded
    @POST("api/app/user/update")
    fun updateUserInfo(@FieldMap map: HashMap<String, Any>): Observable<BaseBean<String>>

    @FormUrlEncoded
    @POST("api/app/user/password")
    fun changePwd(@FieldMap map: HashMap<String, String>): Observable<BaseBean<String>>

    @POST("api/app/logout")
    fun logout(): Observable<BaseBean<String>>

    /**
     * The code goes in the query string, and the reply's data is a plain String.
     */
    @GET("api/app/client/version/check")
    fun checkVersion(@Query("code") code: String): Observable<BaseBean<String>>

    @Multipart
    @POST("api/file/upload")
    fun postFile(@Part part: MultipartBody.Part): Observable<FileBean>

    /**
     * pageNum is a String, so the caller turns a page number into text before the call.
     */
    @GET("api/app/device/list")
    fun deviceList(@Query("pageNum") pageNum: String): Observable<DeviceBean>

    /**
     * Unlike the other device posts, the reply is a BindingBean and not a BaseBean<String>.
     */
    @FormUrlEncoded
    @POST("api/app/device/bind")
    fun binding(@FieldMap map: HashMap<String, String>): Observable<BindingBean>

    @FormUrlEncoded
    @POST("api/app/device/rename")
    fun reName(@FieldMap map: HashMap<String, String>): Observable<BaseBean<String>>

    /**
     * Only the device id is sent, as a single form field.
     */
    @FormUrlEncoded
    @POST("api/app/device/unbind")
    fun unbound(@Field("deviceId") deviceId: String): Observable<BaseBean<String>>

    @FormUrlEncoded
    @POST("api/app/device/set")
    fun paramSetting(@FieldMap map: HashMap<String, Any>): Observable<ParamSettingBean>

    /**
     * The sn value is the only query parameter.
     */
    @GET("api/app/device/fault")
    fun errorNow(@Query("sn") sn: String): Observable<ErrorNow>

    /**
     * Every map entry becomes one query parameter, so paging and filter keys are up to the caller.
     */
    @GET("api/app/device/fault/list")
    fun msgList(@QueryMap map: HashMap<String, String>): Observable<MsgListBean>

    /**
     * Takes the device id as a single query value and returns the grid layout as a GridBean.
     */
    @GET("api/app/wine/grid")
    fun selectGrid(@Query("deviceId") deviceId: String): Observable<GridBean>

    @GET("api/app/wine/list")
    fun redWineList(@QueryMap map: HashMap<String, String>): Observable<RedWineListBean>

    /**
     * Looks up one wine by its id, sent in the query string.
     */
    @GET("api/app/wine/detail")
    fun redWineInventory(@Query("id") id: String): Observable<RedWineInventoryBean>

    @FormUrlEncoded
    @POST("api/app/wine/add")
    fun add(@FieldMap map: HashMap<String, Any>): Observable<BaseBean<String>>

    @FormUrlEncoded
    @POST("api/app/wine/update")
    fun updateWine(@FieldMap map: HashMap<String, Any>): Observable<BaseBean<String>>

    @FormUrlEncoded
    @POST("api/app/wine/drink")
    fun drink(@FieldMap map: HashMap<String, Any>): Observable<BaseBean<String>>

    /**
     * Unlike add, update and drink, this map is limited to String values.
     */
    @FormUrlEncoded
    @POST("api/app/wine/delete")
    fun deleteWine(@FieldMap map: HashMap<String, String>): Observable<BaseBean<String>>

    /**
     * The map values may be numbers or strings, and each is written into the query string.
     */
    @GET("api/app/dict/list")
    fun selectList(@QueryMap map: HashMap<String, Any>): Observable<SelectListBean>

    @GET("api/app/wine/recommend")
    fun recommend(@QueryMap map: HashMap<String, Any>): Observable<RecommendBean>

    @GET("api/app/plan/page")
    fun page(@QueryMap map: HashMap<String, Any>): Observable<PageBean>

    /**
     * Takes no input and returns the plan types as a SelectBean.
     */
    @GET("api/app/plan/types")
    fun select(): Observable<SelectBean>

    @FormUrlEncoded
    @POST("api/app/plan/add")
    fun addPlan(@FieldMap map: HashMap<String, Any>): Observable<BaseBean<String>>

    /**
     * Sends the plan id as a single form field.
     */
    @FormUrlEncoded
    @POST("api/app/plan/delete")
    fun deletePlan(@Field("id") id: String): Observable<BaseBean<String>>
}
