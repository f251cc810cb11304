/*
 * Uploads a picked image, then saves it as the user's avatar. On a successful upload response, the
 * returned data goes into UserInfo.headImage and to the view's imgResult. uploadInfo is then
 * called with an avatar entry, so a profile update request follows the upload. Both requests are
 * registered through addSubscription and report errors the same way.
 */
package com.example.kaili_younuo.mvp.presenter

import android.util.Log
import com.example.kaili_younuo.base.BasePresenter
import com.example.kaili_younuo.di.MyException
import com.example.kaili_younuo.mvp.contract.UploadContract
import com.example.kaili_younuo.mvp.model.UploadModel
import com.example.kaili_younuo.mvp.model.bean.UserInfo
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

/**
 *  描述： 上传头像
 */
class UploadPresenter : BasePresenter<UploadContract.View>(), UploadContract.Presenter {
    /**
     * The container is built on first access and binds one UploadModel per presenter instance,
     * since kodein is a per-instance property; mModel below is resolved from it.
     */
    override val kodein: Kodein = Kodein.lazy {
        bind<UploadModel>() with singleton { UploadModel() }
    }
    private val mModel: UploadModel by instance()

    override fun upload(media: LocalMedia) {
        // The compressed output path of the picked media is the file that gets uploaded.
        var file = File(media.compressPath)
        checkViewAttached()
        mRootView?.apply {
            dismissLoading()
            showLoading()
            addSubscription(mModel.uploadFile(file)
                    .map {
                        if (it.success) {
                            UserInfo.headImage = it.data
                            imgResult(it)

                            // Store the uploaded image as the user's avatar
                            var map = HashMap<String, Any>()
                            map["avatar"] = it.data
                            uploadInfo(map)
                        }
                    }
                    .subscribe({
                        Log.e("123123", "false")
                    }, {
                        Log.e("123123", "true")
                        dismissLoading()
                        // A MyException carries its own code and is shown with an empty message;
                        // any other error is shown as its text with code -1.
                        if (it is MyException) {
                            showError("", it.code)
                        } else {
                            showError(it.toString(), -1)
                        }
                    }))

        }
    }

    override fun uploadInfo(map: HashMap<String, Any>) {
        checkViewAttached()
        mRootView?.apply {
            addSubscription(mModel.updateUserInfo(map)
                    .subscribe({
                        updateResult(it)
                    }, {
                        dismissLoading()
                        if (it is MyException) {
                            showError("", it.code)
                        } else {
                            showError(it.toString(), -1)
                        }
                    }))

        }
    }

}
