/*
 * Shows one wine's details loaded by id through RedWineInventoryPresenter, and lets the user edit
 * the wine, open its cabinet position, or record a drink. initData attaches the view and requests
 * inventoryList with the "id" extra. inventoryResult fills the views and stores wine_id, deviceId,
 * win_row and win_col, which the click handlers later send on. drinkResult and every onRestart
 * request the same id again, and the loading dialog shown before each request is hidden at the end
 * of inventoryResult.
 */
package com.example.kaili_younuo.ui.activity

import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.example.kaili_younuo.R
import com.example.kaili_younuo.api.BaseBean
import com.example.kaili_younuo.base.BaseActivity
import com.example.kaili_younuo.mvp.contract.RedWineInventoryContract
import com.example.kaili_younuo.mvp.model.bean.FileBean
import com.example.kaili_younuo.mvp.model.bean.RedWineInventoryBean
import com.example.kaili_younuo.mvp.presenter.RedWineInventoryPresenter
import com.example.kaili_younuo.utils.ImageUtil
import com.example.kaili_younuo.utils.setVisibility
import com.example.kaili_younuo.utils.toActivityWithBundle
import com.example.kaili_younuo.ui.widget.value
import kotlinx.android.synthetic.main.activity_wine_details.*
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

/*
 *   葡萄酒的详情显示
 */
class WineDetailsActivity : BaseActivity(),
    RedWineInventoryContract.View, View.OnClickListener{

    /**
     * id is the extra used for every inventoryList request, while wine_id is the id taken from the
     * response and sent with the drink request.
     */
    var id:String = ""
    var wine_id:String = ""
    var deviceId:String = ""

    /**
     * Position values kept as strings for the WineCabinetActivity bundle, filled in by
     * inventoryResult.
     */
    var  win_row:String = ""
    var  win_col:String = ""
    /**
     * Resolved through the instance() delegate from the kodein property below.
     */
    private val mInventoryPresenter: RedWineInventoryPresenter by instance()

    /**
     * The presenter is bound per Kodein instance of this activity and resolved lazily on first use
     * of mInventoryPresenter.
     */
    override val kodein: Kodein= Kodein.lazy{
        bind<RedWineInventoryPresenter>() with singleton {
            RedWineInventoryPresenter()
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_wine_details
    }

    override fun initData() {
        // Attaches this activity before any request is made.
        mInventoryPresenter.attachView(this)
        intent?.extras?.let {
            id = it.getString("id", "")
            // The dialog and the first request happen only when the intent has extras.
            mLoadingDialog.show()
            mInventoryPresenter.inventoryList(id)
        }
        mTitleTv.text = "详情"
        titleRightTv.setOnClickListener(this)
        wine_gv.setOnClickListener(this)
        drink.setOnClickListener(this)
    }

    override fun initView() {
        backIv.setOnClickListener(this)
    }

    override fun start() {
    }


    /*设置请求数据返回成功的视图*/
    override fun inventoryResult(wineListbean: RedWineInventoryBean) {
        // Status 1 shows the edit label and the drink button; any other status empties the label
        // and hides drink.
        if (wineListbean.data.status == 1){
            titleRightTv.text = "编辑"
            drink.setVisibility(true)
        }else {
            titleRightTv.text = ""
            drink.setVisibility(false)
        }
        wine_id=wineListbean.data.id
        deviceId=wineListbean.data.deviceId

        Glide.with(this).load(ImageUtil.getImageUrl(wineListbean.data.picture)).transition(DrawableTransitionOptions().crossFade()).into(wine_img)

        temperature.text=wineListbean.data.storageTemp
        // Row 0 shows "-" and greys out and disables wine_gv, so its click cannot open the cabinet
        // view.
        if (wineListbean.data.row == 0){
            floor.text = "-"
            floor.setTextColor(resources.getColor(R.color.black_44))
            wine_gv.setBackgroundResource(R.drawable.wine_grave)
            wine_gv.setTextColor(resources.getColor(R.color.black_44))
            wine_gv.setEnabled(false)
        }else{
            floor.text = """${wineListbean.data.row}"""
        }
        // Col 0 only changes the label and leaves wine_gv as it is.
        if (wineListbean.data.col == 0){
            row.text = "-"
            row.setTextColor(resources.getColor(R.color.black_44))
        }else{
            row.text = """${wineListbean.data.col}"""
        }
        // Stored from the raw numbers, so a missing position is kept as "0" rather than "-".
        win_row=wineListbean.data.row.toString()
        win_col=wineListbean.data.col.toString()
        win_brand.value = wineListbean.data.brand
        win_classify.value = wineListbean.data.classify
        win_origin.value = wineListbean.data.origin
        win_capacity.value = wineListbean.data.capacity
        win_type.value = wineListbean.data.type
        win_year.value = wineListbean.data.year
        win_mouthFeel.value = wineListbean.data.mouthFeel
        win_cork.value = wineListbean.data.cork
        win_grapeVariety.value = wineListbean.data.grapeVariety
        win_scent.value = wineListbean.data.scent
        // The pattern matches a single comma, and each comma becomes a blank line; e.g. "a,b"
        // shows as "a\n\nb".
        val regEx = "[,]"
        // A null drinkRecord hides the record row.
        if (wineListbean.data.drinkRecord == null) {
            win_drinkRecord.setVisibility(false)
        } else {
            win_drinkRecord.setVisibility(true)
            win_drinkRecord.value = wineListbean.data.drinkRecord .replace(regEx.toRegex(),"\n\n")
        }

        // The dialog is dismissed only after every view has been filled.
        hideDialog()
    }





    override fun imgResult(data: FileBean) {
    }



    override fun updateResult(bean: BaseBean<String>) {
    }

    /**
     * Reloads the details so that status and drinkRecord reflect the drink.
     */
    override fun drinkResult(bean: BaseBean<String>) {
        mLoadingDialog.show()
        mInventoryPresenter.inventoryList(id)
    }

    override fun addResult(bean: BaseBean<String>) {
    }

    override fun showLoading() {
    }

    override fun dismissLoading() {
    }

    override fun showError(msg: String, errorCode: Int) {
    }

    /*隐藏Dialog*/
    private fun hideDialog() {
        // Dismisses only a dialog that is currently showing.
        if (mLoadingDialog?.isShowing == true) {
            mLoadingDialog?.dismiss()
        }
    }

    override fun onClick(v: View?) {
        when(v?.id){
            //右上角编辑
            R.id.titleRightTv -> {
                // The edit screen gets the request id, the device id and the type "编辑".
                val bundle = HashMap<String, Any>()
                bundle["id"] = id
                bundle["deviceId"] = deviceId
                bundle["type"] = "编辑"

                toActivityWithBundle(this, WineEditActivity::class.java, bundle)
            }
            //所处位置按钮
            R.id.wine_gv ->{
                var bundle = HashMap<String, Any>()
                bundle["row"] = win_row
                bundle["col"] = win_col
                toActivityWithBundle(this, WineCabinetActivity::class.java, bundle)
            }
            //饮用按钮
            R.id.drink ->{
                // The drink request uses wine_id from the last response, with finished set to
                // false.
                val map = HashMap<String, Any>()
                map.put("deviceId",deviceId)
                map.put("id",wine_id)
                map.put("finished",false)
                mLoadingDialog.show()
                mInventoryPresenter.drink(map)

            }
            R.id.backIv -> finish()
        }
    }

    /**
     * Requests the details again when the activity comes back to the foreground, for example after
     * the edit screen closes.
     */
    override fun onRestart() {
        super.onRestart()
        mLoadingDialog.show()
        mInventoryPresenter.inventoryList(id)
    }
}
