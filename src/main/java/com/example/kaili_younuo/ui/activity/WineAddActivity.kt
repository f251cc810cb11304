/*
 * Collects the details of one wine bottle, a photo and a storage slot, checks them, and sends them
 * to the inventory presenter as a single add request. Drop-down fields ask the select-list
 * presenter for options and show them in a picker, which writes the choice into whichever field
 * was tapped last. Brand and slot are picked on other screens, handed back through UserInfo and
 * read in onRestart. The photo path runs from the permission request to the bottom dialog, then
 * the gallery or camera, then the upload, and ends with the uploaded image shown as a preview.
 * After each picker choice, when the brand, class, origin, capacity and type fields are all
 * non-empty, the recommend presenter is asked for storage suggestions, and tapping one fills in
 * the temperature and slot.
 */
package com.example.kaili_younuo.ui.activity

import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.example.kaili_younuo.R
import com.example.kaili_younuo.api.BaseBean
import com.example.kaili_younuo.base.BaseActivity
import com.example.kaili_younuo.comm.dialog.BottomChooseDialog
import com.example.kaili_younuo.mvp.contract.RecommendContract
import com.example.kaili_younuo.mvp.contract.RedWineInventoryContract
import com.example.kaili_younuo.mvp.contract.SelectListContract
import com.example.kaili_younuo.mvp.model.bean.FileBean
import com.example.kaili_younuo.mvp.model.bean.RecommendBean
import com.example.kaili_younuo.mvp.model.bean.RedWineInventoryBean
import com.example.kaili_younuo.mvp.model.bean.SelectListBean
import com.example.kaili_younuo.mvp.model.bean.UserInfo
import com.example.kaili_younuo.mvp.presenter.RecommendPresenter
import com.example.kaili_younuo.mvp.presenter.RedWineInventoryPresenter
import com.example.kaili_younuo.mvp.presenter.SelectListPresenter
import com.example.kaili_younuo.ui.adapter.RecommendAdapter
import com.example.kaili_younuo.ui.widget.EditTextItem
import com.example.kaili_younuo.ui.widget.value
import com.example.kaili_younuo.utils.GlideEngine
import com.example.kaili_younuo.utils.ImageUtil
import com.example.kaili_younuo.utils.getTextString
import com.example.kaili_younuo.utils.setVisibility
import com.example.kaili_younuo.utils.toActivity
import com.example.kaili_younuo.utils.toActivityWithBundle
import com.example.kaili_younuo.utils.toast
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.style.PictureSelectorUIStyle
import com.luck.picture.lib.style.PictureWindowAnimationStyle
import java.util.Calendar
import kotlin.properties.Delegates
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton
import pub.devrel.easypermissions.EasyPermissions

/**
 * Serves as the view for three presenters and as the bottom dialog's click listener. The
 * presenters report back through the contract callbacks further down, and each callback drives
 * this screen's next step.
 */
class WineAddActivity: BaseActivity(),
    View.OnClickListener,
    SelectListContract.View,
    RedWineInventoryContract.View,
    RecommendContract.View,
    BottomChooseDialog.OnDialogItemClick {
    /**
     * The bindings are resolved lazily, so the dialog's getString and getColor calls run only when
     * the dialog is first injected, once the activity has resources. Each binding is a singleton
     * within this Kodein, so the presenter that receives attachView in initData is the same one
     * that serves later requests.
     */
    override val kodein: Kodein = Kodein.lazy {
        bind<BottomChooseDialog>() with singleton {
            BottomChooseDialog().apply {
                // These two item texts are the strings dialogItemClick compares against. If one
                // side changes without the other, tapping that item does nothing.
                setItem1(this@WineAddActivity.getString(R.string.camera1))
                    .setItem2(this@WineAddActivity.getString(R.string.album1))
                    .setTextCenter(true)
                    .setDialogTextColor(this@WineAddActivity.resources.getColor(R.color.btn_bg))
                    .setItemClickListener(this@WineAddActivity, 0)
            }
        }
        bind<SelectListPresenter>() with singleton { SelectListPresenter() }
        bind<RedWineInventoryPresenter>() with singleton { RedWineInventoryPresenter() }
        bind<RecommendPresenter>() with singleton { RecommendPresenter() }
    }
    /**
     * These are delegated lookups into the Kodein above, and the first access builds the
     * singleton.
     */
    private val mSelectList: SelectListPresenter by instance<SelectListPresenter>()
    private val mInventoryPresenter: RedWineInventoryPresenter by instance<RedWineInventoryPresenter>()
    private val mRecommend: RecommendPresenter by instance()
    /**
     * Holds the field that the next picker result writes into. onClick sets it together with
     * titleText for each list-backed field, and it keeps pointing at the last field tapped.
     */
    var tv: EditTextItem? = null
    /**
     * Title for the next picker, set in onClick alongside tv.
     */
    private var titleText = ""
    override fun layoutId() = R.layout.activity_wine_add

    /**
     * Dispatches on the item's display text, not its position, and ignores clickType. Any text
     * other than the two known ones does nothing.
     */
    override fun dialogItemClick(item: String, clickType: Int) {

        if (item == getString(R.string.album1)) {
            choosePic()
        } else if (item == getString(R.string.camera1)) {
            openCamera()
        }
    }

    /**
     * Reads deviceId from the launching intent's extras and keeps the empty default when the
     * bundle or the key is missing.
     */
    override fun initData() {
        if (intent!=null){
            val bundle = intent.extras
            if (bundle!=null){
                deviceId = bundle.getString("deviceId","")
            }
        }
        // Clears any image left in the shared UserInfo, so the photo check on save does not pass
        // on a value left over from an earlier screen.
        UserInfo.image=""
        // The room field gets no click listener, only a placeholder and a visibility setting.
        findViewById<EditTextItem>(R.id.brand).setOnClickListener(this)
        findViewById<EditTextItem>(R.id.classify).setOnClickListener(this)
        findViewById<EditTextItem>(R.id.origin).setOnClickListener(this)
        findViewById<EditTextItem>(R.id.capacity).setOnClickListener(this)
        findViewById<EditTextItem>(R.id.type).setOnClickListener(this)
        findViewById<EditTextItem>(R.id.mouthFeel).setOnClickListener(this)
        findViewById<EditTextItem>(R.id.cork).setOnClickListener(this)
        findViewById<EditTextItem>(R.id.grapeVariety).setOnClickListener(this)
        findViewById<EditTextItem>(R.id.scent).setOnClickListener(this)
        findViewById<ImageView>(R.id.backIv).setOnClickListener(this)
        findViewById<TextView>(R.id.titleRightTv).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.wine_img_setting).setOnClickListener(this)
        findViewById<EditTextItem>(R.id.win_location).setOnClickListener(this)
        // Attached here, before any click can send a request, because results come back through
        // this activity's contract methods.
        mSelectList.attachView(this)
        mInventoryPresenter.attachView(this)
        mRecommend.attachView(this)
        // This must be set before choosePic runs, because the notNull delegate throws on a read
        // that comes before the first write.
        mSelectorUIStyle = PictureSelectorUIStyle.ofSelectTotalStyle()
        // These placeholder texts double as "nothing chosen" markers. Save compares each field
        // against the same literal, and an optional field still holding its placeholder is sent as
        // an empty string. A placeholder changed here must also be changed in onClick.
        findViewById<EditTextItem>(R.id.room).value = "选择间室"
        findViewById<EditTextItem>(R.id.brand).value = "选择品牌"
        findViewById<EditTextItem>(R.id.classify).value = "选择分类"
        findViewById<EditTextItem>(R.id.origin).value = "选择产地"
        findViewById<EditTextItem>(R.id.capacity).value = "选择容量"
        findViewById<EditTextItem>(R.id.type).value = "选择类型"
        findViewById<EditTextItem>(R.id.mouthFeel).value = "选择口感"
        findViewById<EditTextItem>(R.id.cork).value = "选择瓶塞"
        findViewById<EditTextItem>(R.id.grapeVariety).value = "选择葡萄品种"
        findViewById<EditTextItem>(R.id.scent).value = "选择香型"
        findViewById<EditTextItem>(R.id.win_location).value = "选择位置"
        // The room field is hidden only when UserInfo.room is "1" and shown for every other value,
        // including an empty one.
        if (UserInfo.room == "1") {
            findViewById<View>(R.id.room).setVisibility(false)
        } else {
            findViewById<View>(R.id.room).setVisibility(true)
        }
    }

    override fun initView() {
        findViewById<TextView>(R.id.mTitleTv).text = "添加"
        findViewById<TextView>(R.id.titleRightTv).text = "保存"
    }

    /**
     * Clears the location handoff value that onRestart checks, so a row left over from elsewhere
     * is not applied.
     */
    override fun start() {
        UserInfo.deviceRow=""
    }

    /**
     * Every list-backed field follows one pattern: set the picker title, request the list with
     * that field's own numeric code, and store the field in tv so selectResult knows where to
     * write. Brand and location instead open other screens, and their results arrive through
     * UserInfo in onRestart.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.backIv -> finish()
            R.id.brand -> toActivity(this, BrandActivity::class.java)
            R.id.classify -> {
                titleText = "选择分类"
                mSelectList.selectList("", 2, "")
                tv = findViewById<EditTextItem>(R.id.classify)
            }
            R.id.cork -> {
                titleText = "选择瓶塞"
                mSelectList.selectList("", 7, "")
                tv = findViewById<EditTextItem>(R.id.cork)
            }
            R.id.capacity -> {
                titleText = "选择容量"
                mSelectList.selectList("", 4, "")
                tv = findViewById<EditTextItem>(R.id.capacity)

            }
            R.id.grapeVariety -> {
                titleText = "选择葡萄品种"
                mSelectList.selectList("", 8, "")
                tv = findViewById<EditTextItem>(R.id.grapeVariety)

            }
            R.id.mouthFeel -> {
                titleText = "选择口感"
                mSelectList.selectList("", 6, "")
                tv = findViewById<EditTextItem>(R.id.mouthFeel)

            }
            R.id.origin -> {
                titleText = "选择产地"
                mSelectList.selectList("", 3, "")
                tv = findViewById<EditTextItem>(R.id.origin)

            }
            R.id.scent -> {
                titleText = "选择香型"
                mSelectList.selectList("", 9, "")
                tv = findViewById<EditTextItem>(R.id.scent)

            }
            R.id.type -> {
                titleText = "选择类型"
                mSelectList.selectList("", 5, "")
                tv = findViewById<EditTextItem>(R.id.type)

            }
            // Tapping the photo area only starts the camera permission request. The choose dialog
            // appears later, from onPermissionsGranted.
            R.id.wine_img_setting -> checkPermission()
            R.id.win_location -> {
                val map = HashMap<String,Any>()
                map.put("deviceId",deviceId)
                map.put("from","add")
                // Passes this screen's deviceId and the marker "add". The chosen row and column
                // come back through UserInfo.deviceRow and deviceCol.
                toActivityWithBundle(this,ChooseLoactionActivity::class.java,map)
            }
            // The checks run in a fixed order and stop at the first failure with a single toast:
            // photo, brand, class, origin, capacity, type, temperature, location, year. Mouth
            // feel, cork, grape variety and scent are optional.
            R.id.titleRightTv -> {

                if (!UserInfo.image.isNullOrEmpty()) {
                    if (findViewById<EditTextItem>(R.id.brand).value != "选择品牌") {
                        if (findViewById<EditTextItem>(R.id.classify).value != "选择分类") {
                            if (findViewById<EditTextItem>(R.id.origin).value != "选择产地") {
                                if (findViewById<EditTextItem>(R.id.capacity).value != "选择容量") {
                                    if (findViewById<EditTextItem>(R.id.type).value != "选择类型") {
                                        if (!findViewById<EditText>(R.id.storageTemp).getTextString().isNullOrEmpty()){
                                            // The temperature must parse to a number from 1 to 99
                                            // inclusive. "12" passes, while "0" or "100" shows the
                                            // same toast as an empty field.
                                            if (findViewById<EditText>(R.id.storageTemp).getTextString().toInt() in 1..99){
                                                // Location is required because its text is parsed
                                                // below to get the row and column.
                                                if ( findViewById<EditTextItem>(R.id.win_location).value!="选择位置"){
                                                    if ( !findViewById<EditText>(R.id.year).getTextString().isNullOrEmpty()){
                                                        // The year has to be between 1970 and this year, both
                                                        // ends included. An empty year and an out-of-range
                                                        // year show the same toast.
                                                        if (findViewById<EditText>(R.id.year).getTextString().toInt() in 1970..Calendar.getInstance().get(Calendar.YEAR)){
                                                            // In the request body, required fields are sent as
                                                            // shown. Optional fields that still show their
                                                            // placeholder are sent as empty strings.
                                                            val map = HashMap<String, Any>()
                                                            map["brand"] = findViewById<EditTextItem>(R.id.brand).value
                                                            map["picture"] = UserInfo.image
                                                            map["classify"] = findViewById<EditTextItem>(R.id.classify).value
                                                            map["origin"] = findViewById<EditTextItem>(R.id.origin).value
                                                            map["capacity"] = findViewById<EditTextItem>(R.id.capacity).value
                                                            map["type"] = findViewById<EditTextItem>(R.id.type).value
                                                            if (findViewById<EditTextItem>(R.id.mouthFeel).value == "选择口感") map["mouthFeel" ] = "" else map["mouthFeel"] = findViewById<EditTextItem>(R.id.mouthFeel).value
                                                            if (findViewById<EditTextItem>(R.id.cork).value == "选择瓶塞") map["cork"] = "" else map["cork"] = findViewById<EditTextItem>(R.id.cork).value
                                                            if (findViewById<EditTextItem>(R.id.grapeVariety).value == "选择葡萄品种") map["grapeVariety"] = "" else map["grapeVariety"] = findViewById<EditTextItem>(R.id.grapeVariety).value
                                                            if (findViewById<EditTextItem>(R.id.scent).value == "选择香型")map["scent"] = "" else map["scent"] = findViewById<EditTextItem>(R.id.scent).value
                                                            // The device id sent here comes from UserInfo, not
                                                            // from the deviceId field read in initData.
                                                            map["deviceId"] = UserInfo.deviceId
                                                            map["year"] = findViewById<EditText>(R.id.year).getTextString()
                                                            map["storageTemp"]= findViewById<EditText>(R.id.storageTemp).getTextString()
                                                            // Row and column are taken as single characters of
                                                            // the "row层col列" text. For "3层5列", index 0 gives '3'
                                                            // and index 2 gives '5', and both are stored as Char
                                                            // values.
                                                            map["row"] = findViewById<EditTextItem>(R.id.win_location).value[0]
                                                            map["col"] =  findViewById<EditTextItem>(R.id.win_location).value[2]
                                                            mInventoryPresenter.add(map)
                                                            // This flag is set right after the request is
                                                            // issued, without waiting for addResult.
                                                            UserInfo.wineNum = true

                                                        }else{
                                                            toast(this,"请输入正确的年份")
                                                        }
                                                    }
                                                    else{
                                                        toast(this,"请输入正确的年份")
                                                    }
                                                }else{
                                                    toast(this,"请选择储存位置")
                                                }

                                            }
                                            else{
                                                toast(this,"请输入正确的温度")
                                            }
                                        }
                                        else{
                                            toast(this,"请输入正确的温度")
                                        }

                                    } else {
                                        toast(this, "请选择类型")
                                    }

                                } else {
                                    toast(this, "请选择容量")
                                }

                            } else {
                                toast(this, "请选择产地")
                            }
                        } else {
                            toast(this, "请选择分类")
                        }

                    } else {
                        toast(this, "请选择品牌")
                    }
                } else {
                    toast(this, "请选择图片")
                }
            }

        }
    }


    private var mSelectorUIStyle: PictureSelectorUIStyle by Delegates.notNull()
    private val mWindowAnimationStyle = PictureWindowAnimationStyle.ofDefaultWindowAnimationStyle()
    private var chooseMode = PictureMimeType.ofImage()
    private val animationMode = -1
    /**
     * Holds the last picker result. It is passed back to PictureSelector as selectionData on the
     * next open and is replaced in onActivityResult.
     */
    private var selectList: ArrayList<LocalMedia> = arrayListOf()
    /**
     * Injected on first use in onPermissionsGranted. Because it is a singleton, the same dialog
     * instance is shown on every tap.
     */
    private val dialog : BottomChooseDialog by instance()
    /**
     * Opens the gallery for images only and allows exactly one pick, with compression on and
     * cropping off. The result returns to onActivityResult under CHOOSE_REQUEST.
     */
    private fun choosePic() {
        // 选择图片
        PictureSelector.create(this)
            .openGallery(chooseMode)
            .setPictureUIStyle(mSelectorUIStyle)
            .imageEngine(GlideEngine.createGlideEngine())
            .setPictureWindowAnimationStyle(mWindowAnimationStyle)
            .isWeChatStyle(false) //是否开启微信图片选择风格
            .isUseCustomCamera(false) //是否使用自定义相机
            .setRecyclerAnimationMode(animationMode) //列表动画效果
            .isMaxSelectEnabledMask(true) // 选择数到了最大阀值列表是否启用蒙层效果
            .maxSelectNum(1) // 最大图片选择数量
            .minSelectNum(1) // 最小选择数量
            .imageSpanCount(4) // 每行显示个数
            .selectionMode(PictureConfig.MULTIPLE) // 多选 or 单选
            .isReturnEmpty(false) // 未选择数据时点击按钮是否可以返回
            .closeAndroidQChangeWH(true) //Android Q版本下是否需要强制处理宽高 小于等于0时会自动获取需要等待异步返回
            .isPreviewImage(true) //是否可预览图片
            .isCamera(false) //是否显示拍照按钮
            .isZoomAnim(true) //图片列表点击 缩放效果 默认true
            .isEnableCrop(false) //是否裁剪
            .isCompress(true) //是否压缩
            .synOrAsy(true) //同步true或异步false 压缩 默认同步
            .isGif(false) //是否显示gif图片

            .freeStyleCropEnabled(true) //裁剪框是否可拖拽
            .circleDimmedLayer(false) //是否圆形裁剪
            .showCropFrame(false) //是否显示裁剪矩形边框 圆形裁剪时建议设为false
            .showCropGrid(false) //是否显示裁剪矩形网格 圆形裁剪时建议设为false
            .isOpenClickSound(false) //是否开启点击声音
            .selectionData(selectList) //是否传入已选图片
            .minimumCompressSize(100) // 小于多少kb的图片不压缩
            .forResult(PictureConfig.CHOOSE_REQUEST)
    }


    /**
     * Uses the same settings as the gallery path (one image, compression on, no crop) and the same
     * request code, so onActivityResult handles both paths alike.
     */
    private fun openCamera() {
        PictureSelector.create(this)
            .openCamera(chooseMode)
            .imageEngine(GlideEngine.createGlideEngine())
            .maxSelectNum(1) // 最大图片选择数量
            .minSelectNum(1) // 最小选择数量
            .selectionMode(PictureConfig.MULTIPLE) // 多选 or 单选
            .previewImage(true) // 是否可预览图片
            .isEnableCrop(false) //是否裁剪
            .isCamera(true) //是否显示拍照按钮
            .freeStyleCropEnabled(false) //裁剪框是否可拖拽
            .circleDimmedLayer(false) //是否圆形裁剪
            .showCropFrame(false) //是否显示裁剪矩形边框 圆形裁剪时建议设为false
            .showCropGrid(false) //是否显示裁剪矩形网格 圆形裁剪时建议设为false
            .selectionData(selectList) //是否传入已选图片
            .isOpenClickSound(false) //是否开启点击声音
            .minimumCompressSize(100) // 小于多少kb的图片不压缩
            .isCompress(true)
            .forResult(PictureConfig.CHOOSE_REQUEST)
    }

    /**
     * Asks for CAMERA under request code 0, which onPermissionsGranted checks for. Nothing in this
     * class reacts to a denial.
     */
    private fun checkPermission() {

        // Request one permission
        val perms = arrayOf(Manifest.permission.CAMERA)
        EasyPermissions.requestPermissions(
            this, getString(R.string.permission_msg), 0, *perms
        )
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        if (requestCode == 0) {
            // The dialog is shown only when the grant belongs to request 0 and includes CAMERA.
            if (perms.isNotEmpty() && perms.contains(Manifest.permission.CAMERA))
                dialog.show(supportFragmentManager, "tag")
        }
    }

    /**
     * The presenter loading callbacks do nothing here. Only hideDialog, called on error, dismisses
     * the base class's loading dialog.
     */
    override fun showLoading() {

    }

    override fun dismissLoading() {

    }

    private fun hideDialog(){
        if (mLoadingDialog.isShowing == true) {
            mLoadingDialog.dismiss()
        }
    }
    /**
     * Hides any loading dialog first. Only error code 999 gets a toast, and every other error code
     * is silent.
     */
    override fun showError(msg: String, errorCode: Int) {
        hideDialog()
        if (errorCode==999){
            toast(this,"该储存位置已存在")
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The request code here matches forResult in both choosePic and openCamera.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            selectList = PictureSelector.obtainMultipleResult(data) as ArrayList<LocalMedia>
            // Only the first selected item is used. It is uploaded only when the library marks it
            // as compressed; otherwise the pick stays in selectList but nothing is sent.
            if (selectList.size > 0) {
                val media: LocalMedia = selectList[0]
                // 只上传压缩过的图片
                if (media.isCompressed) {
                    mInventoryPresenter.imgUpdate(media)
                }
            }
        }
    }
    /**
     * Set from the intent in initData and empty when no extra was passed. Only the location screen
     * receives it.
     */
    var deviceId: String = ""
    /**
     * Shows the plan label only when at least one recommendation exists, then rebuilds the
     * horizontal list with a fresh adapter on every result.
     */
    override fun recommendResult(recommend: RecommendBean) {
        if(recommend.data.size != 0){
            findViewById<TextView>(R.id.plan).setVisibility(true)
        } else {
            findViewById<TextView>(R.id.plan).setVisibility(false)
        }
        val adapter = RecommendAdapter(this, recommend.data)
        // 设置跳转酒柜页面  带数据
        adapter.setControlListener { row: Int, col: Int ->
            val map = HashMap<String, String>()
            // Row and column are put into the bundle for the cabinet screen as strings.
            map["row"] = row.toString()
            map["col"] = col.toString()
            toActivityWithBundle(this@WineAddActivity, WineCabinetActivity::class.java, map)
        }
        // Tapping a recommendation fills in the temperature and location. For row 2 and column 4
        // the location becomes "2层4列", the same layout that save reads at indices 0 and 2.
        adapter.setOnItemClickListener {view,child,position->
            findViewById<EditText>(R.id.storageTemp).setText(recommend.data[position].storageTemp)
            findViewById<EditTextItem>(R.id.win_location).value = recommend.data[position].row.toString()+"层"+recommend.data[position].col.toString()+"列"
        }
        findViewById<RecyclerView>(R.id.add_scheme).adapter = adapter
        findViewById<RecyclerView>(R.id.add_scheme).layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
    }
    /**
     * Turns the server list into names and opens a single-level picker titled with titleText. The
     * chosen index maps back into that list, and the name goes into the field held in tv.
     */
    override fun selectResult(selectListbean: SelectListBean) {
        val list = arrayListOf<String>()
        for (i in selectListbean.data.indices) {
            list.add(selectListbean.data[i].name)
        }
        val pvOptions = OptionsPickerBuilder(this) { options1, _, _, _ ->
            //返回的分别是三个级别的选中位置
            val tx = list[options1]
            if (tv != null) {
                tv?.value = tx
            }
            // After any pick, if the brand, class, origin, capacity and type fields are all
            // non-empty, their values are sent to the recommend presenter along with a final
            // argument of 1.
            if (findViewById<EditTextItem>(R.id.brand).value.length>0&&
                            findViewById<EditTextItem>(R.id.classify).value.length>0&&
                            findViewById<EditTextItem>(R.id.origin).value.length>0&&
                            findViewById<EditTextItem>(R.id.capacity).value.length>0&&
                            findViewById<EditTextItem>(R.id.type).value.length>0){
             mRecommend.recommend(findViewById<EditTextItem>(R.id.brand).value,
                 findViewById<EditTextItem>(R.id.classify).value,
                 findViewById<EditTextItem>(R.id.origin).value,
                 findViewById<EditTextItem>(R.id.capacity).value,
                 findViewById<EditTextItem>(R.id.type).value,1)

        }
    }

        .build<String>()
        pvOptions.setTitleText(titleText)
        pvOptions.setPicker(list)
        pvOptions.show()
    }

    /**
     * This screen does not use the inventory callbacks other than addResult and imgResult.
     */
    override fun inventoryResult(wineListbean: RedWineInventoryBean) {

    }

    /**
     * Runs after imgUpdate. ImageUtil turns the returned file path into a full URL, which is
     * loaded into the preview with a cross-fade.
     */
    override fun imgResult(data: FileBean) {
        Glide
            .with(this)
            .load(ImageUtil.getImageUrl(data.data))
            .transition(DrawableTransitionOptions().crossFade())
            .into(findViewById<ImageView>(R.id.img_add))
    }

    override fun updateResult(bean: BaseBean<String>) {

    }

    override fun drinkResult(bean: BaseBean<String>) {

    }

    /**
     * A successful add closes the screen.
     */
    override fun addResult(bean: BaseBean<String>) {
    finish()
    }

    override fun onRestart() {
        super.onRestart()
        // This rebuilds the location in the same "层…列" format that save parses at positions 0 and
        // 2, once for each pick.
        if (UserInfo.deviceRow!=""){
            findViewById<EditTextItem>(R.id.win_location).value = UserInfo.deviceRow+"层"+UserInfo.deviceCol+"列"
            UserInfo.deviceRow=""
        }
        // A brand chosen in BrandActivity comes back through UserInfo.brand. It is cleared after
        // use so it is applied only once.
        if (!UserInfo.brand.isNullOrEmpty()){
            findViewById<EditTextItem>(R.id.brand).value = UserInfo.brand
            UserInfo.brand=""
        }
    }
}
