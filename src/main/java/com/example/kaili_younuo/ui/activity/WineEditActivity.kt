/*
 * Lets the user edit one stored wine record: it loads the record named by the id in the launch
 * extras, fills the form, and on save checks the input and sends an update map through
 * RedWineInventoryPresenter, closing the screen when updateResult arrives. Most option fields open
 * a picker whose entries come from SelectListPresenter: onClick stores the target field in tv and
 * its current text in text, and selectResult builds the picker from the response. After the record
 * loads and after each picker choice, if brand, classify, origin, capacity and type all have text,
 * a recommendation is requested, and recommendResult shows suggested storage spots that can be
 * copied into the form. Brand and location are chosen in other screens and come back through
 * UserInfo in onRestart. The picture is picked or shot with PictureSelector once the camera
 * permission is granted, then uploaded through the presenter.
 */
package com.example.kaili_younuo.ui.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View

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
import com.example.kaili_younuo.utils.getTextString
import com.example.kaili_younuo.utils.setVisibility
import com.example.kaili_younuo.utils.toActivity
import com.example.kaili_younuo.utils.toActivityWithBundle
import com.example.kaili_younuo.utils.toast
import com.example.kaili_younuo.utils.GlideEngine
import com.example.kaili_younuo.utils.ImageUtil
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.style.PictureSelectorUIStyle
import com.luck.picture.lib.style.PictureWindowAnimationStyle

import java.util.Calendar
import kotlin.properties.Delegates

import kotlinx.android.synthetic.main.activity_wine_edit.*

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

import pub.devrel.easypermissions.EasyPermissions

class WineEditActivity : BaseActivity(), View.OnClickListener, SelectListContract.View,
    RedWineInventoryContract.View, RecommendContract.View,
    BottomChooseDialog.OnDialogItemClick {

    /**
     * The container is built lazily, on the first lookup through one of the instance() delegates
     * below, and each binding is a singleton within this container. So the dialog and the three
     * presenters are created once per activity.
     */
    override val kodein: Kodein = Kodein.lazy {
        bind<BottomChooseDialog>() with singleton {
            BottomChooseDialog().apply {
                // The two item labels set here are the same string resources that dialogItemClick
                // compares against to choose between album and camera.
                setItem1(this@WineEditActivity.getString(R.string.camera1))
                    .setItem2(this@WineEditActivity.getString(R.string.album1))
                    .setTextCenter(true)
                    .setDialogTextColor(this@WineEditActivity.resources.getColor(R.color.btn_bg))
                    .setItemClickListener(this@WineEditActivity, 0)
            }
        }
        bind<SelectListPresenter>() with singleton { SelectListPresenter() }
        bind<RedWineInventoryPresenter>() with singleton { RedWineInventoryPresenter() }
        bind<RecommendPresenter>() with singleton { RecommendPresenter() }
    }

    /**
     * The three presenters report back through the View callbacks of this class once attachView
     * has been called in initData.
     */
    private val mSelectList: SelectListPresenter by instance()
    private val mInventoryPresenter: RedWineInventoryPresenter by instance()
    private val mRecommend: RecommendPresenter by instance()
    /**
     * Set by onClick to the field whose picker is loading; selectResult writes the chosen entry
     * into it.
     */
    var tv: EditTextItem? = null
    /**
     * Title for the next picker, set by onClick together with tv and text before the list request.
     */
    private var titleText: String = ""
    /**
     * Index preselected in the picker. It is not reset between pickers, so a field whose text has
     * no match reuses the previous field's index.
     */
    private var selectedPosition: Int = 0
    private var chooseMode = PictureMimeType.ofImage()
    /**
     * Delegates.notNull throws IllegalStateException if this is read before initData assigns it,
     * so choosePic must not run before initData.
     */
    private var mSelectorUIStyle: PictureSelectorUIStyle by Delegates.notNull()
    private val mWindowAnimationStyle = PictureWindowAnimationStyle.ofDefaultWindowAnimationStyle()
    /**
     * Passed unchanged to setRecyclerAnimationMode in choosePic.
     */
    private val  animationMode = -1
    /**
     * Holds the last result from the picture selector. It is passed back as selectionData, so the
     * next picker opens with that item already selected.
     */
    private var selectList: ArrayList<LocalMedia> = arrayListOf()
    private val dialog: BottomChooseDialog by instance()
    /**
     * Current text of the field whose picker is loading, used by selectResult to find the entry to
     * preselect.
     */
    var text = ""
    /**
     * Record id from the launch extras. It is sent both to load the record and as the "id" key of
     * the update.
     */
    var id = ""
    var deviceId = ""
    /**
     * Row and column of the loaded record, kept as text so the location chooser can open at the
     * current spot.
     */
    private var row = ""
    private var col = ""

    override fun layoutId(): Int = R.layout.activity_wine_edit

    /**
     * The placeholder texts set below are the values that save compares against to tell whether an
     * optional field was left unchosen.
     */
    override fun initData() {
        brand.setOnClickListener(this)
        classify.setOnClickListener(this)
        origin.setOnClickListener(this)
        capacity.setOnClickListener(this)
        type.setOnClickListener(this)
        mouthFeel.setOnClickListener(this)
        cork.setOnClickListener(this)
        grapeVariety.setOnClickListener(this)
        scent.setOnClickListener(this)
        titleRightTv.setOnClickListener(this)
        room.setOnClickListener(this)
        wine_img_setting.setOnClickListener(this)
        // Views are attached before the inventory request below, so the presenters can deliver
        // inventoryResult to this activity.
        mSelectList.attachView(this)
        mInventoryPresenter.attachView(this)
        mRecommend.attachView(this)
        win_location.setOnClickListener(this)
        // Without extras, id stays empty and no record is loaded. The form then keeps only its
        // placeholders.
        intent?.extras?.let {
            id = it.getString("id") ?: ""
            deviceId = it.getString("deviceId") ?: ""
            mInventoryPresenter.inventoryList(id)
        }

        mSelectorUIStyle = PictureSelectorUIStyle.ofSelectTotalStyle()
        room.setValue("选择间室")
        brand.setValue("选择品牌")
        classify.setValue("选择分类")
        origin.setValue("选择产地")
        capacity.setValue("选择容量")
        type.setValue("选择类型")
        mouthFeel.setValue("选择口感")
        cork.setValue("选择瓶塞")
        grapeVariety.setValue("选择葡萄品种")
        scent.setValue("选择香型")
        win_location.setValue("选择位置")

        // The room picker is hidden when UserInfo.room is "1" and shown for any other value.
        if (UserInfo.room == "1") {
            room.setVisibility(false)
        } else {
            room.setVisibility(true)
        }
    }

    override fun initView() {
        mTitleTv.text = "编辑"
        titleRightTv.text = "保存"
        backIv.setOnClickListener(this)
    }

    override fun start() {
        // Clears any row left over from an earlier screen so onRestart does not apply a stale
        // location on the first return.
        UserInfo.deviceRow = ""
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.backIv -> finish()
            R.id.brand -> {
                // No result is read here. onRestart applies UserInfo.brand whenever it is
                // non-empty on return.
                toActivity(this, BrandActivity::class.java)
            }
            R.id.classify -> {
                // Each of these branches follows one pattern: show the loading dialog, request the
                // option list with the field's own type number, then record the target field and
                // its current text for selectResult. Only the title text and the type number
                // differ.
                mLoadingDialog.show()
                titleText = "选择分类"
                mSelectList.selectList("", 2, "")
                tv = classify
                text = classify.getValue()
            }
            R.id.origin -> {
                mLoadingDialog.show()
                titleText = "选择产地"
                mSelectList.selectList("", 3, "")
                tv = origin
                text = origin.getValue()
            }
            R.id.capacity -> {
                mLoadingDialog.show()
                titleText = "选择容量"
                mSelectList.selectList("", 4, "")
                tv = capacity
                text = capacity.getValue()
            }
            R.id.type -> {
                mLoadingDialog.show()
                titleText = "选择类型"
                mSelectList.selectList("", 5, "")
                tv = type
                text = type.getValue()
            }
            R.id.mouthFeel -> {
                mLoadingDialog.show()
                titleText = "选择口感"
                mSelectList.selectList("", 6, "")
                tv = mouthFeel
                text = mouthFeel.getValue()
            }
            R.id.cork -> {
                mLoadingDialog.show()
                titleText = "选择瓶塞"
                mSelectList.selectList("", 7, "")
                tv = cork
                text = cork.getValue()
            }
            R.id.grapeVariety -> {
                mLoadingDialog.show()
                titleText = "选择葡萄品种"
                mSelectList.selectList("", 8, "")
                tv = grapeVariety
                text = grapeVariety.getValue()
            }
            R.id.scent -> {
                mLoadingDialog.show()
                titleText = "选择香型"
                mSelectList.selectList("", 9, "")
                tv = scent
                text = scent.getValue()
            }
            R.id.room -> {
                // The room picker uses a fixed two-entry list, so no request is made. Choosing the
                // second wheel position sets the field to "2".
                val list = arrayListOf("1", "2")
                val pvOptions = OptionsPickerBuilder(
                    this
                ) { options1, option2, options3, v ->
                    val tx = list[options1]
                    room.setValue(tx)
                }.build<String>()
                pvOptions.setPicker(list)
                pvOptions.show()
            }
            R.id.titleRightTv -> {
                // Save validates in a fixed order: temperature in 1..99, then a chosen location,
                // then year in 1970..this year. Only the first failing check shows a toast, and the
                // update is sent only when all three pass.
                if (storageTemp.getTextString().isNotEmpty() && storageTemp.getTextString().toInt() in 1..99) {
                    // The location counts as chosen only once it no longer shows the placeholder
                    // set in initData.
                    if (win_location.getValue() != "选择位置") {
                        if (year.getTextString().isNotEmpty() && year.getTextString().toInt() in 1970..Calendar.getInstance().get(Calendar.YEAR)) {
                            val map = HashMap<String, Any>()
                            map["id"] = id
                            // The picture comes from UserInfo.image, which inventoryResult sets
                            // from the loaded record.
                            map["picture"] = UserInfo.image
                            map["brand"] = brand.getValue()
                            map["classify"] = classify.getValue()
                            map["origin"] = origin.getValue()
                            map["capacity"] = capacity.getValue()
                            map["type"] = type.getValue()
                            // The four optional fields are sent as an empty string while they
                            // still show their placeholder. Otherwise the chosen text is sent.
                            if (mouthFeel.getValue() == "选择口感") {
                                map["mouthFeel"] = ""
                            } else {
                                map["mouthFeel"] = mouthFeel.getValue()
                            }
                            if (cork.getValue() == "选择瓶塞") {
                                map["cork"] = ""
                            } else {
                                map["cork"] = cork.getValue()
                            }
                            if (grapeVariety.getValue() == "选择葡萄品种") {
                                map["grapeVariety"] = ""
                            } else {
                                map["grapeVariety"] = grapeVariety.getValue()
                            }
                            if (scent.getValue() == "选择香型") {
                                map["scent"] = ""
                            } else {
                                map["scent"] = scent.getValue()
                            }
                            map["deviceId"] = deviceId
                            map["year"] = year.getTextString()
                            map["storageTemp"] = storageTemp.getTextString()
                            // Row and column are read by character position from the "row层col列"
                            // text. For "3层5列", index 0 gives '3' and index 2 gives '5', and both
                            // are stored as Char values.
                            map["row"] = win_location.getValue()[0]
                            map["col"] = win_location.getValue()[2]
                            // The dialog is dismissed in updateResult on success, or in showError
                            // on failure.
                            mLoadingDialog.show()
                            mInventoryPresenter.updateWine(map)
                        } else {
                            toast(this, "请输入正确的年份")
                        }
                    } else {
                        toast(this, "请选择储存位置")
                    }
                } else {
                    toast(this, "请输入正确的温度")
                }
            }
            R.id.wine_img_setting -> {
                checkPermission()
            }
            R.id.win_location -> {
                // The current row and column of the loaded record are passed so the chooser can
                // start from them. The new choice returns through UserInfo.deviceRow and
                // UserInfo.deviceCol in onRestart.
                val map = HashMap<String, String>()
                map["deviceId"] = deviceId
                map["row"] = row
                map["col"] = col
                toActivityWithBundle(this, ChooseLoactionActivity::class.java, map)
            }
        }
    }

    /**
     * Dismisses only a dialog that is showing, so every result and error path can call it without
     * first checking what was opened.
     */
    private fun hideDialog() {
        if (mLoadingDialog?.isShowing == true) {
            mLoadingDialog?.dismiss()
        }
    }

    /**
     * The list of names is built from the response, and the entry equal to the field's current
     * text is preselected. If names repeat, the last match wins. If nothing matches, selectedPosition keeps
     * the value from the previous picker.
     */
    override fun selectResult(selectListbean: SelectListBean) {
        val list = ArrayList<String>()
        // One picker entry per response item, in response order, so picker index options1 maps
        // straight to data[options1].name.
        for (i in 0 until selectListbean.data.size) {
            list.add(selectListbean.data[i].name)
        }
        for (x in list.indices) {
            if (list[x] == text) {
                selectedPosition = x
            }
        }

        val pvOptions = OptionsPickerBuilder(
            this
        ) { options1, option2, options3, v ->
            //返回的分别是三个级别的选中位置
            val tx = list[options1]
            tv?.setValue(tx)
            // A new choice in any field can complete the five fields the recommendation needs, so
            // the request is retried after every pick.
            if (brand.getValue().isNotEmpty() && classify.getValue().isNotEmpty()
                && origin.getValue().isNotEmpty() && capacity.getValue().isNotEmpty() && type.getValue().isNotEmpty()
            ) {
                mRecommend.recommend(
                    brand.getValue(), classify.getValue(), origin.getValue(),
                    capacity.getValue(), type.getValue(), 1
                )
            }
        }.build<String>()
        pvOptions.setTitleText(titleText)
        pvOptions.setSelectOptions(selectedPosition)
        pvOptions.setPicker(list)
        pvOptions.show()
        // The loading dialog shown in onClick is closed only once the picker is on screen.
        hideDialog()
    }

    override fun inventoryResult(wineListbean: RedWineInventoryBean) {
        // The record's picture path is turned into a full URL by ImageUtil and cross-faded into
        // the preview.
        Glide.with(this)
            .load(ImageUtil.getImageUrl(wineListbean.data.picture))
            .transition(DrawableTransitionOptions().crossFade())
            .into(img)
        // Kept in UserInfo because the save branch reads the picture from there, not from the
        // view.
        UserInfo.image = wineListbean.data.picture
        brand.setValue(wineListbean.data.brand)
        classify.setValue(wineListbean.data.classify)
        origin.setValue(wineListbean.data.origin)
        capacity.setValue(wineListbean.data.capacity)
        type.setValue(wineListbean.data.type)
        year.setText(wineListbean.data.year)
        mouthFeel.setValue(wineListbean.data.mouthFeel)
        cork.setValue(wineListbean.data.cork)
        grapeVariety.setValue(wineListbean.data.grapeVariety)
        scent.setValue(wineListbean.data.scent)
        storageTemp.setText(wineListbean.data.storageTemp)
        row = wineListbean.data.row.toString()
        col = wineListbean.data.col.toString()
        // Written in the "row层col列" shape that the save branch parses by character index.
        win_location.setValue("${wineListbean.data.row}层${wineListbean.data.col}列")

        // Loading a complete record requests the same recommendation as a picker choice, with the
        // same trailing argument 1.
        if (brand.getValue().isNotEmpty() && classify.getValue().isNotEmpty()
            && origin.getValue().isNotEmpty() && capacity.getValue().isNotEmpty() && type.getValue().isNotEmpty()
        ) {
            mRecommend.recommend(
                brand.getValue(), classify.getValue(), origin.getValue(),
                capacity.getValue(), type.getValue(), 1
            )
        }
    }

    override fun imgResult(data: FileBean) {
        // The upload response's data field is the stored path. It is shown through the same
        // ImageUtil URL building used for the loaded record.
        Glide.with(this)
            .load(ImageUtil.getImageUrl(data.data))
            .transition(DrawableTransitionOptions().crossFade())
            .into(img)
    }

    /**
     * The contract requires this callback, but this screen takes no action on it.
     */
    override fun drinkResult(bean: BaseBean<String>) {

    }

    override fun addResult(bean: BaseBean<String>) {

    }

    /**
     * A successful update closes the editor directly. The form is not refreshed first.
     */
    override fun updateResult(bean: BaseBean<String>) {
        hideDialog()
        finish()
    }

    override fun recommendResult(recommend: RecommendBean) {
        // The recommendation area is shown only when at least one suggestion came back.
        if (recommend.data.size != 0) {
            plan_recommend.setVisibility(true)
        } else {
            plan_recommend.setVisibility(false)
        }
        // A new adapter is built for each response, so the listeners below always capture the
        // current list.
        val recommendAdapter =
            RecommendAdapter(this, recommend.data)
        // The control action opens the cabinet view at the suggested row and column, passed as
        // strings.
        recommendAdapter.setControlListener { row, col ->
            val map = HashMap<String, String>()
            map["row"] = row.toString()
            map["col"] = col.toString()
            toActivityWithBundle(
                this@WineEditActivity,
                WineCabinetActivity::class.java,
                map
            )
        }

        // Tapping a suggestion copies its temperature and location into the form in the same
        // "row层col列" shape the save branch parses.
        recommendAdapter.setOnItemClickListener { _, _, position ->
            storageTemp.setText(
                recommend.data[position].storageTemp
            )
            win_location.setValue("${recommend.data[position].row}层${recommend.data[position].col}列")
        }

        recommended_solution.adapter = recommendAdapter
        // Suggestions scroll horizontally in a single row.
        recommended_solution.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
    }

    /**
     * Left empty because this screen drives its own mLoadingDialog around each request.
     */
    override fun showLoading() {

    }

    override fun dismissLoading() {

    }

    /**
     * Every error closes the loading dialog, but only error code 999 shows a message. Other codes
     * fail without any visible notice.
     */
    override fun showError(msg: String, errorCode: Int) {
        hideDialog()
        if (errorCode == 999) {
            toast(this, "该储存位置已存在")
        }
    }

    override fun dialogItemClick(item: String, clickType: Int) {
        // The choice is made by comparing label text with the string resources used to build the
        // dialog. clickType is not used.
        if (item == getString(R.string.album1)) {
            choosePic()
        } else if (item == getString(R.string.camera1)) {
            openCamera()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Canceled or failed picks are ignored. Both the gallery and the camera return under
        // CHOOSE_REQUEST.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                PictureConfig.CHOOSE_REQUEST -> {
                    // 图片选择
                    selectList = PictureSelector.obtainMultipleResult(data) as ArrayList<LocalMedia>
                    // Only the first item is uploaded, and only when it is marked as compressed,
                    // as both choosePic and openCamera request.
                    if (selectList.size > 0) {
                        if (selectList[0].isCompressed) {
                            mInventoryPresenter.imgUpdate(selectList[0])
                        }
                    }
                }
            }
        }
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        // Request code 0 matches checkPermission. The chooser dialog opens only once CAMERA is
        // among the granted permissions.
        if (requestCode == 0 && perms.isNotEmpty() && perms.contains(Manifest.permission.CAMERA)) {
            dialog.show(supportFragmentManager, "tag")
        }
    }

    /**
     * One image at most, compressed, with no crop. Passing selectList preselects the last pick.
     * The request code is the PictureConfig.CHOOSE_REQUEST handled in onActivityResult.
     */
    private fun choosePic() {
        // Opens the gallery limited to images, one item, and reports back to onActivityResult.
        PictureSelector.create(this)
            .openGallery(chooseMode)
            .setPictureUIStyle(mSelectorUIStyle)
            .imageEngine(GlideEngine.createGlideEngine())
            .setPictureWindowAnimationStyle(mWindowAnimationStyle)
            .isWeChatStyle(false)
            .isUseCustomCamera(false)
            .setRecyclerAnimationMode(animationMode)
            .isMaxSelectEnabledMask(true)
            .maxSelectNum(1)
            .minSelectNum(1)
            .imageSpanCount(4)
            .selectionMode(PictureConfig.MULTIPLE)
            .isReturnEmpty(false)
            .closeAndroidQChangeWH(true)
            .isPreviewImage(true)
            .isCamera(false)
            .isZoomAnim(true)
            .isEnableCrop(false)
            .isCompress(true)
            .synOrAsy(true)
            .isGif(false)
            .freeStyleCropEnabled(true)
            .circleDimmedLayer(false)
            .showCropFrame(false)
            .showCropGrid(false)
            .isOpenClickSound(false)
            .selectionData(selectList)
            .minimumCompressSize(100)
            .forResult(PictureConfig.CHOOSE_REQUEST)
    }

    private fun openCamera() {
        // Uses the same request code, selection data and compression settings as choosePic, so a
        // photo taken here follows the same upload path in onActivityResult.
        PictureSelector.create(this)
            .openCamera(chooseMode)
            .imageEngine(GlideEngine.createGlideEngine())
            .maxSelectNum(1)
            .minSelectNum(1)
            .selectionMode(PictureConfig.MULTIPLE)
            .previewImage(true)
            .isEnableCrop(false)
            .isCamera(true)
            .freeStyleCropEnabled(false)
            .circleDimmedLayer(false)
            .showCropFrame(false)
            .showCropGrid(false)
            .selectionData(selectList)
            .isOpenClickSound(false)
            .minimumCompressSize(100)
            .isCompress(true)
            .forResult(PictureConfig.CHOOSE_REQUEST)
    }

    private fun checkPermission() {
        // Asks for the camera permission with request code 0. EasyPermissions reports a grant
        // through onPermissionsGranted, and the chooser dialog is opened only from there.
        EasyPermissions.requestPermissions(
            this, getString(R.string.permission_msg), 0,
            Manifest.permission.CAMERA
        )
    }

    /**
     * Values placed in UserInfo by a screen opened from here are applied when the user comes back.
     * The brand and deviceRow are cleared after use so each is applied only once.
     */
    override fun onRestart() {
        super.onRestart()
        // deviceCol is used only when deviceRow is non-empty, so a screen that returns a location
        // must set the row.
        if (UserInfo.deviceRow != "") {
            win_location.setValue("${UserInfo.deviceRow}层${UserInfo.deviceCol}列")
            UserInfo.deviceRow = ""
        }
        if (!UserInfo.brand.isNullOrEmpty()) {
            brand.setValue(UserInfo.brand)
            UserInfo.brand = ""
        }
    }
}
