/*
 * Shows and edits the signed-in user's profile. The fields start from the UserInfo holder, and
 * changes go out through UploadPresenter, which reports back through uploadResult, imgResult and
 * updateResult. Text edits are gathered and uploaded each time the soft keyboard hides, while sex
 * comes from a two-item picker and is sent on its own. Tapping the avatar row asks for the camera
 * permission with request code 0. Once it is granted, a bottom dialog offers camera or album, both
 * open PictureSelector with CHOOSE_REQUEST, and the cropped, compressed result is uploaded.
 */
package com.example.kaili_younuo.ui.activity

import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bumptech.glide.Glide
import com.example.kaili_younuo.R
import com.example.kaili_younuo.api.BaseBean
import com.example.kaili_younuo.base.BaseActivity
import com.example.kaili_younuo.comm.dialog.BottomChooseDialog
import com.example.kaili_younuo.mvp.contract.UploadContract
import com.example.kaili_younuo.mvp.model.bean.FileBean
import com.example.kaili_younuo.mvp.model.bean.UpdateUserInfoBean
import com.example.kaili_younuo.mvp.model.bean.UserInfo
import com.example.kaili_younuo.mvp.presenter.UploadPresenter
import com.example.kaili_younuo.ui.LogoutActivity
import com.example.kaili_younuo.utils.GlideEngine
import com.example.kaili_younuo.utils.ImageUtil
import com.example.kaili_younuo.utils.SoftKeyBoardListener
import com.example.kaili_younuo.utils.glide.ImageLoaderUtils
import com.example.kaili_younuo.utils.toActivity
import com.example.kaili_younuo.utils.toast
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.style.PictureSelectorUIStyle
import com.luck.picture.lib.style.PictureWindowAnimationStyle
import kotlin.properties.Delegates
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton
import pub.devrel.easypermissions.EasyPermissions

class MineActivity : BaseActivity(), View.OnClickListener, BottomChooseDialog.OnDialogItemClick, UploadContract.View {

    /**
     * Kodein.lazy builds these bindings on first lookup, and each is a singleton of this Kodein
     * instance, so one dialog and one presenter serve this activity. The dialog's two labels are
     * the camera1 and album1 strings, which dialogItemClick compares against to pick an action.
     */
    override val kodein: Kodein = Kodein.lazy {
        bind<BottomChooseDialog>() with singleton {
            BottomChooseDialog().apply {
                setItem1(this@MineActivity.getString(R.string.camera1)).setItem2(this@MineActivity.getString(R.string.album1))
                    .setTextCenter(true).setDialogTextColor(this@MineActivity.resources.getColor(R.color.btn_bg))
                    .setItemClickListener(this@MineActivity, 0)
            }
        }
        bind<UploadPresenter>() with singleton { UploadPresenter() }
    }


    private val mUploadPresenter: UploadPresenter by instance()
    private var chooseMode = PictureMimeType.ofImage()
    /**
     * Delegates.notNull throws if this is read before initData assigns it, and choosePic reads it.
     */
    private var mSelectorUIStyle by Delegates.notNull<PictureSelectorUIStyle>()
    private val mWindowAnimationStyle = PictureWindowAnimationStyle.ofDefaultWindowAnimationStyle()
    private val animationMode = -1

    /**
     * Replaced on each picker result; only its first entry is used.
     */
    private var selectList = ArrayList<LocalMedia>()
    /**
     * Compressed path of the last image sent for upload, shown locally by imgResult afterwards.
     */
    private var selectPic = ""

    override fun layoutId(): Int = R.layout.activity_mine

    override fun initData() {

        // Attaches this activity as the presenter's view before any click or keyboard event can
        // trigger an upload.
        mUploadPresenter.attachView(this)
        mSelectorUIStyle = PictureSelectorUIStyle.ofSelectTotalStyle()

        findViewById<RelativeLayout>(R.id.rl1).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.rl3).setOnClickListener(this)
        findViewById<ImageView>(R.id.backIv).setOnClickListener(this)
        findViewById<TextView>(R.id.logout).setOnClickListener(this)


        // Avatar is drawn as a circle from the stored headImage, falling back to personal_pic_head
        // if loading fails.
        ImageLoaderUtils.showImage(
            this,
            ImageUtil.getImageUrl(UserInfo.headImage),
            findViewById(R.id.img1),
            imageType = ImageLoaderUtils.CIRCLE_IMAGE,
            errorResId = R.mipmap.personal_pic_head
        )
    }

    override fun initView() {
        findViewById<TextView>(R.id.mTitleTv).text = "个人信息"
        findViewById<EditText>(R.id.file_name).setText(UserInfo.nickName)
        findViewById<EditText>(R.id.username).setText(UserInfo.name)
        findViewById<EditText>(R.id.age).setText(UserInfo.age)
        findViewById<EditText>(R.id.sex).setText(UserInfo.sex)

        // Only keyBoardHide acts: every time the keyboard closes it sends all four fields, changed
        // or not, as raw strings (age included).
        SoftKeyBoardListener.setListener(
            this,
            object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
                override fun keyBoardShow(height: Int) {
                }

                override fun keyBoardHide(height: Int) {
                    val map = HashMap<String, Any>()
                    map["nickName"] = findViewById<EditText>(R.id.file_name).text.toString()
                    map["name"] = findViewById<EditText>(R.id.username).text.toString()
                    map["age"] = findViewById<EditText>(R.id.age).text.toString()
                    map["sex"] = findViewById<EditText>(R.id.sex).text.toString()

                    // updateResult later re-reads the EditTexts, not this map, when copying values
                    // into UserInfo.
                    mUploadPresenter.uploadInfo(map)
                }

            })
    }

    override fun start() {
    }

    private val dialog by instance<BottomChooseDialog>()

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.backIv -> finish()

            R.id.rl1 -> {
                checkPermission()
            }
            R.id.rl3 -> {

                val data = ArrayList<String>()
                data.add("男")
                data.add("女")
                // options1 indexes data, so choosing the second row gives index 1 and the value
                // "女". Only the sex key is sent here.
                val pvOptions = OptionsPickerBuilder(this) { options1, option2, options3, v ->
                    val tx = data[options1]

                    findViewById<EditText>(R.id.sex)?.setText(tx)

                    val map = HashMap<String, Any>()

                    map["sex"] = tx

                    mUploadPresenter.uploadInfo(map)

                }.build<String>()
                pvOptions.setPicker(data)
                pvOptions.show()
            }

            R.id.logout -> {
                toActivity(this, LogoutActivity::class.java)
            }

        }
    }

    /**
     * Request code 0 matches checkPermission. The chooser dialog opens only when CAMERA is among
     * the granted permissions; a denial does nothing here.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {

        if (requestCode == 0 && perms.isNotEmpty()) {
            if (perms.contains(Manifest.permission.CAMERA)) {
                dialog.show(
                    supportFragmentManager,
                    "tag"
                )
            }
        }
    }

    /**
     * Matching is by label text, so the labels set in the kodein binding must stay equal to these
     * string resources.
     */
    override fun dialogItemClick(item: String?, clickType: Int) {
        if (item == getString(R.string.album1)) {
            choosePic()
        } else if (item == getString(R.string.camera1)) {
            openCamera()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // choosePic and openCamera both use CHOOSE_REQUEST, so this single branch handles gallery
        // and camera results.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            selectList = PictureSelector.obtainMultipleResult(data) as ArrayList<LocalMedia>
            if (selectList.size > 0) {
                val media = selectList[0]
                // Media that is not both cropped and compressed is dropped without upload or
                // message.
                if (media.isCut && media.isCompressed) {
                    selectPic = media.compressPath
                    mUploadPresenter.upload(media)
                }
            }
        }
    }

    /**
     * Single selection with the camera tile hidden and GIFs excluded; crop at 1:1 and compression
     * are turned on because onActivityResult uploads only media that is both cut and compressed.
     */
    private fun choosePic() {
        PictureSelector.create(this).openGallery(chooseMode)
            .setPictureUIStyle(mSelectorUIStyle).imageEngine(GlideEngine.createGlideEngine())
            .setPictureWindowAnimationStyle(mWindowAnimationStyle)
            .isWeChatStyle(false)
            .isUseCustomCamera(false)
            .setRecyclerAnimationMode(animationMode)
            .isMaxSelectEnabledMask(true)
            .selectionMode(PictureConfig.SINGLE)
            .isReturnEmpty(false)
            .closeAndroidQChangeWH(true)
            .isPreviewImage(true)
            .isCamera(false)
            .isZoomAnim(true)
            .withAspectRatio(1, 1)
            .isEnableCrop(true)
            .isCompress(true)
            .synOrAsy(true)
            .isGif(false)
            .freeStyleCropEnabled(true)
            .circleDimmedLayer(true)
            .showCropFrame(false)
            .showCropGrid(false)
            .isOpenClickSound(false)
            .minimumCompressSize(100)
            .forResult(PictureConfig.CHOOSE_REQUEST)
    }

    /**
     * Camera path with the same single-selection, 1:1 crop and compression settings, using the
     * builder's older method names.
     */
    private fun openCamera() {
        PictureSelector.create(this)
            .openCamera(chooseMode)
            .selectionMode(PictureConfig.SINGLE)
            .previewImage(true)
            .enableCrop(true)
            .compress(true)
            .glideOverride(160, 160)
            .withAspectRatio(1, 1)
            .isGif(false)
            .freeStyleCropEnabled(false)
            .circleDimmedLayer(true)
            .showCropFrame(false)
            .showCropGrid(false)
            .openClickSound(false)
            .previewEggs(false)
            .minimumCompressSize(100)
            .rotateEnabled(false)
            .scaleEnabled(true)
            .forResult(PictureConfig.CHOOSE_REQUEST)
    }

    /**
     * Displays the avatar path returned by the server in data.data.avatar, with
     * knowledge_pic_imageloader shown if loading fails.
     */
    override fun uploadResult(data: UpdateUserInfoBean) {
        Glide.with(this)
            .load(ImageUtil.getImageUrl(data.data.avatar))
            .error(R.mipmap.knowledge_pic_imageloader)
            .into(findViewById<ImageView>(R.id.img1))
    }

    /**
     * Ignores the returned FileBean and shows the local compressed file saved in selectPic as a
     * circle.
     */
    override fun imgResult(data: FileBean) {

        ImageLoaderUtils.showLocalImage(
            this, findViewById(R.id.img1),
            imageType = ImageLoaderUtils.CIRCLE_IMAGE, path = selectPic, resId = 0
        )
    }

    override fun updateResult(bean: BaseBean<String>) {
        // The success flag is force-unwrapped, so a null value throws. On success the current
        // EditText contents, not the values that were sent, are written back to UserInfo.
        if (bean.success!!) {
            UserInfo.nickName = findViewById<EditText>(R.id.file_name).text.toString()
            UserInfo.name = findViewById<EditText>(R.id.username).text.toString()
            UserInfo.age = findViewById<EditText>(R.id.age).text.toString()
            UserInfo.sex = findViewById<EditText>(R.id.sex).text.toString()

            toast(this, "修改成功")
        }
    }

    /**
     * Loading and error callbacks are empty, so failed requests produce no visible feedback.
     */
    override fun showLoading() {
    }

    override fun dismissLoading() {
    }

    override fun showError(msg: String, errorCode: Int) {
    }

    private fun checkPermission() {
        val perms = arrayOf(Manifest.permission.CAMERA)
        // Request code 0 ties this request to the check in onPermissionsGranted; permission_msg is
        // the rationale text passed to EasyPermissions.
        EasyPermissions.requestPermissions(this, getString(R.string.permission_msg), 0, *perms)
    }

}
