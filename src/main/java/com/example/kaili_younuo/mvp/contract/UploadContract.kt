/*
 * User-info contract: the presenter submits info fields as a HashMap<String, Any> and uploads a
 * picked LocalMedia image. The view gets an UpdateUserInfoBean, a BaseBean<String>, and a FileBean
 * for the image.
 */
package com.example.kaili_younuo.mvp.contract

import com.example.kaili_younuo.api.BaseBean
import com.example.kaili_younuo.base.IBaseView
import com.example.kaili_younuo.base.IPresenter
import com.example.kaili_younuo.mvp.model.bean.FileBean
import com.example.kaili_younuo.mvp.model.bean.UpdateUserInfoBean
import com.luck.picture.lib.entity.LocalMedia

import java.util.HashMap

interface UploadContract {
    interface View : IBaseView {
        /**
         * All three results take non-null beans.
         */
        fun uploadResult(data: UpdateUserInfoBean)
        fun updateResult(bean: BaseBean<String>)
        fun imgResult(data: FileBean)
    }

    interface Presenter : IPresenter<View> {
        fun uploadInfo(map: HashMap<String, Any>)
        /**
         * Its result arrives through imgResult.
         */
        fun upload(media : LocalMedia)
    }
}
