/*
 * Publishes a plan from a form: the user types a title and advice text, picks a type from a list
 * the presenter loads, and may attach one image from the gallery or camera. Clicks go to the
 * presenter, and its results come back through the PageContract.View callbacks: selectResult fills
 * the type picker, imgResult stores the uploaded image, and addResult closes the screen. picture,
 * typeId and selectList carry state between these callbacks and the publish click. initData must
 * attach the view before any click reaches the presenter, and the image dialog opens only after
 * the camera permission is granted.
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
import com.example.kaili_younuo.mvp.contract.PageContract
import com.example.kaili_younuo.mvp.model.bean.FileBean
import com.example.kaili_younuo.mvp.model.bean.PageBean
import com.example.kaili_younuo.mvp.model.bean.SelectBean
import com.example.kaili_younuo.mvp.presenter.PagePresenter
import com.example.kaili_younuo.utils.GlideEngine
import com.example.kaili_younuo.utils.ImageUtil
import com.example.kaili_younuo.utils.getTextString
import com.example.kaili_younuo.utils.setVisibility
import com.example.kaili_younuo.utils.toast
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.style.PictureSelectorUIStyle
import com.luck.picture.lib.style.PictureWindowAnimationStyle
import pub.devrel.easypermissions.EasyPermissions
import kotlin.properties.Delegates
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

class ReleasePllanActivity : BaseActivity(), View.OnClickListener, BottomChooseDialog.OnDialogItemClick, PageContract.View {
    /**
     * Lazy Kodein bindings created on first lookup; each is a singleton for this container, so
     * every lookup returns the same dialog and presenter. The dialog's camera and album items
     * route clicks back to dialogItemClick, with clickType 0.
     */
    override val kodein = Kodein.lazy {
        bind<BottomChooseDialog>() with singleton {
            BottomChooseDialog().apply {
                setItem1(this@ReleasePllanActivity.getString(R.string.camera1)).setItem2(this@ReleasePllanActivity.getString(R.string.album1))
                    .setTextCenter(true)
                    .setDialogTextColor(this@ReleasePllanActivity.resources.getColor(R.color.btn_bg))
                    .setItemClickListener(this@ReleasePllanActivity,0)
            }
        }
        bind<PagePresenter>() with singleton { PagePresenter() }
    }
    private val mPagePresenter: PagePresenter by instance()
    /**
     * Image-only mode, shared by the gallery and camera pickers.
     */
    private var chooseMode = PictureMimeType.ofImage()
    /**
     * Delegates.notNull throws IllegalStateException if this is read before initData assigns it;
     * choosePic reads it, which can only happen after a click.
     */
    private var mSelectorUIStyle by Delegates.notNull<PictureSelectorUIStyle>()
    private val mWindowAnimationStyle = PictureWindowAnimationStyle.ofDefaultWindowAnimationStyle()
    private val animationMode = -1
    /**
     * Holds the last picker result and is passed back as selectionData, so reopening the picker
     * shows it already selected.
     */
    private var selectList = ArrayList<LocalMedia>()
    private val dialog: BottomChooseDialog by instance()
    /**
     * Set by imgResult from the upload response; if no image is uploaded, it is sent in the
     * publish map with its initial value.
     */
    private var picture = ""
    /**
     * Code of the chosen type, set in the picker callback in selectResult.
     */
    private var typeId = ""

    override fun layoutId(): Int = R.layout.activity_release_pllan

    override fun initData() {
        // Must run before any listener is set, since every click handler below calls the
        // presenter.
        mPagePresenter.attachView(this)
        findViewById<RelativeLayout>(R.id.add_image).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.relal1).setOnClickListener(this)
        findViewById<ImageView>(R.id.backIv).setOnClickListener(this)
        findViewById<TextView>(R.id.titleRightTv).setOnClickListener(this)
        mSelectorUIStyle = PictureSelectorUIStyle.ofSelectTotalStyle()
        // Starting state: the placeholder is shown and item_type is hidden and empty, so
        // publishing fails the type check until a type is picked.
        findViewById<TextView>(R.id.item_type).setVisibility(false)
        findViewById<TextView>(R.id.tv_type).setVisibility(true)
    }

    override fun initView() {
        findViewById<TextView>(R.id.mTitleTv).text = "发布方案"
        findViewById<TextView>(R.id.titleRightTv).text = "发布"
    }

    override fun start() {

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Only asks for the camera permission; the choose dialog opens later, in
            // onPermissionsGranted.
            R.id.add_image -> checkPermission()
            // Asks the presenter for the type list; the picker is built when selectResult returns.
            R.id.relal1 -> mPagePresenter.select()
            R.id.backIv -> this.finish()
            R.id.titleRightTv -> {
                val title = findViewById<EditText>(R.id.title_plan).getTextString()
                // Checks run in the order title, type, advice; the first empty field shows a toast
                // and stops the publish.
                if (title.isNullOrEmpty()){
                    toast("请输入标题")
                    return
                }
                // Non-empty only after the picker chose one of the three names handled in
                // selectResult.
                val category = findViewById<TextView>(R.id.item_type).text
                if (category.isNullOrEmpty()){
                    toast("请选择类型")
                    return
                }
                val info = findViewById<EditText>(R.id.plan_info).getTextString()
                if (info.isNullOrEmpty()){
                    toast("请输入建议")
                    return
                }else{
                    val map = HashMap<String, Any>()
                    map["title"] = findViewById<EditText>(R.id.title_plan).text
                    map["typeName"] = findViewById<TextView>(R.id.item_type).text
                    map["info"] = findViewById<EditText>(R.id.plan_info).text
                    map["typeId"] = typeId
                    map["picture"] = picture
                    // On success the presenter calls addResult, which closes the activity.
                    mPagePresenter.addPlan(map)
                }
            }
        }
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        // Request code 0 matches checkPermission; if CAMERA is not in the granted list, nothing
        // happens.
        if (requestCode == 0 && perms.isNotEmpty() && perms.contains(Manifest.permission.CAMERA)) {
            dialog.show(supportFragmentManager, "tag") //底部弹窗
        }
    }

    override fun dialogItemClick(item: String?, clickType: Int) {
        // Matches the clicked text against the same string resources the dialog was built with in
        // the Kodein binding.
        when (item) {
            getString(R.string.album1) -> {
                choosePic()
            }
            getString(R.string.camera1) -> {
                openCamera()
            }
        }
    }

    //图片选择后回调
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Gallery and camera both use CHOOSE_REQUEST, so this one branch handles both.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            selectList =
                PictureSelector.obtainMultipleResult(data) as ArrayList<LocalMedia>
            if (selectList.size > 0) {
                // Only the first item is used, and it is uploaded only when the selector marked it
                // compressed; imgResult then receives the server's reply.
                val image = selectList[0]
                if (image.isCompressed) {
                    mPagePresenter.imgAdd(image)
                }
            }
        }
    }

    /**
     * Opens the gallery for exactly one image (max and min are both 1), compressed synchronously
     * with cropping off; the result arrives in onActivityResult.
     */
    private fun choosePic() {
        PictureSelector.create(this)
            .openGallery(chooseMode)
            .setPictureUIStyle(mSelectorUIStyle)
            .imageEngine(GlideEngine.createGlideEngine())
            .setPictureWindowAnimationStyle(mWindowAnimationStyle)
            .isWeChatStyle(false)// 是否开启微信图片选择风格
            .isUseCustomCamera(false)// 是否使用自定义相机
            .setRecyclerAnimationMode(animationMode)
            .isMaxSelectEnabledMask(true)// 选择数到了最大阀值列表是否启用蒙层效果
            .maxSelectNum(1)// 最大图片选择数量 int
            .minSelectNum(1)// 最小选择数量 int
            .imageSpanCount(4)// 每行显示个数 int
            .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
            .isReturnEmpty(false)// 在不选中数据时点击底部确定按钮是否可以关闭 true or false
            .closeAndroidQChangeWH(true)//如果外部没有设置是否显示图片宽高需要此字段判断是否立即显示图片的宽高
            .isPreviewImage(true)// 是否可预览图片 true or false
            .isCamera(false)// 是否显示拍照按钮 true or false
            .isZoomAnim(true)// 图片列表点击 缩放效果
            .isEnableCrop(false)// 是否裁剪 true or false
            .isCompress(true)// 是否压缩 true or false
            .synOrAsy(true)//同步true或异步false 压缩
            .isGif(false)// 是否显示gif图片 true or false
            .freeStyleCropEnabled(true)// 裁剪框是否可拖拽 true or false
            .circleDimmedLayer(false)// 是否圆形裁剪 true or false
            .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
            .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
            .isOpenClickSound(false)// 是否开启点击声音 true or false
            .selectionData(selectList)// 是否传入已选图片
            .minimumCompressSize(100)// 小于100kb的图片不压缩
            .forResult(PictureConfig.CHOOSE_REQUEST)
    }

    //调用系统相机
    private fun openCamera() {
        // Takes a photo with the same one-image limit, compression settings and request code as
        // the gallery, so onActivityResult treats both alike.
        PictureSelector.create(this)
            .openCamera(chooseMode)
            .imageEngine(GlideEngine.createGlideEngine())
            .maxSelectNum(1)// 最大图片选择数量
            .minSelectNum(1)// 最小选择数量
            .selectionMode(PictureConfig.MULTIPLE) // 多选 or 单选
            .previewImage(true)// 是否可预览图片
            .isEnableCrop(false)// 是否裁剪
            .isCamera(true)// 是否显示拍照按钮
            .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
            .circleDimmedLayer(false)// 是否圆形裁剪
            .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
            .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
            .selectionData(selectList)// 是否传入已选图片
            .isOpenClickSound(false)// 是否开启点击声音
            .minimumCompressSize(100)// 小于100kb的图片不压缩
            .isCompress(true)// 是否压缩
            .forResult(PictureConfig.CHOOSE_REQUEST)
    }

    //动态权限申请
    private fun checkPermission() {
        val perms = arrayOf(Manifest.permission.CAMERA)
        // Request code 0 is the value onPermissionsGranted checks before opening the dialog.
        EasyPermissions.requestPermissions(
            this, getString(R.string.permission_msg),
            0, *perms)
    }
    override fun pageResult(pageBean: PageBean) {

    }
    /**
     * Keeps the server's value for publishing, shows it through ImageUtil.getImageUrl with a
     * fallback image on load failure, and hides the add icon and its label.
     */
    override fun imgResult(data: FileBean) {
        picture = data.data
        Glide.with(this).load(ImageUtil.getImageUrl(data.data)).error(R.mipmap.knowledge_pic_imageloader).into(findViewById<ImageView>(R.id.add_plan_img))
        findViewById<ImageView>(R.id.add).setVisibility(false)
        findViewById<TextView>(R.id.add_tx).setVisibility(false)
    }
    override fun selectResult(bean: SelectBean) {
        // Names fill the picker rows; codes are looked up by the same index when a row is chosen.
        val typeNames = ArrayList<String>()
        for (i in 0 until bean.data.size){
            typeNames.add(bean.data[i].name)
        }
        val typeIds = ArrayList<String>()
        for (i in 0 until bean.data.size){
            typeIds.add(bean.data[i].code)
        }
        // typeNames and typeIds are filled from the same bean.data in the same order, so options1
        // indexes both. For example, options1 = 2 picks the third name and its code.
        val pvOptions = OptionsPickerBuilder(this) { options1, _, _, _ -> //返回的分别是三个级别的选中位置
            val tx = typeNames[options1]
            this.typeId = typeIds[options1]
            // Only these three names show the label, though typeId is already set above. Any other
            // name empties item_type, so publishing stops at the type check.
            when(tx){
                "饮用建议" -> {
                    findViewById<TextView>(R.id.tv_type).setVisibility(false)
                    findViewById<TextView>(R.id.item_type).setVisibility(true)
                    findViewById<TextView>(R.id.item_type).text = tx
                }
                "储存建议" -> {
                    findViewById<TextView>(R.id.tv_type).setVisibility(false)
                    findViewById<TextView>(R.id.item_type).setVisibility(true)
                    findViewById<TextView>(R.id.item_type).text = tx
                }
                "酒具推荐" -> {
                    findViewById<TextView>(R.id.tv_type).setVisibility(false)
                    findViewById<TextView>(R.id.item_type).setVisibility(true)
                    findViewById<TextView>(R.id.item_type).text = tx
                }
                else -> {
                    findViewById<TextView>(R.id.tv_type).setVisibility(true)
                    findViewById<TextView>(R.id.item_type).setVisibility(false)
                    findViewById<TextView>(R.id.item_type).text = ""
                }
            }
        }.build<String>()
        // A single list fills one picker level, so only options1 is used in the callback.
        pvOptions.setPicker(typeNames) //添加数据
        pvOptions.show()
    }
    /**
     * Closes the screen on any add result; the bean is not read.
     */
    override fun addResult(bean: BaseBean<String>) {
        this.finish()
    }
    override fun deleteResult(bean: BaseBean<String>) {
    }
    override fun showLoading() {

    }
    override fun dismissLoading() {
    }
    override fun showError(msg: String, errorCode: Int) {

    }
}
