/*
 * Shows the stored wines of one cabinet, whose id comes from the launching intent, and lets the
 * user open, consume or delete them. initData attaches both presenters and requests the list. Each
 * result arrives in wineResult, which rebuilds the adapter and its click listeners. A successful
 * drink, any delete result, or a return to this screen (onRestart) triggers the same request
 * again. A long-press records the row's wineId, and onMenuItemClick then uses it with deviceId to
 * send a drink or delete request.
 */
package com.example.kaili_younuo.ui.activity

import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu

import androidx.recyclerview.widget.LinearLayoutManager

import com.example.kaili_younuo.R
import com.example.kaili_younuo.api.BaseBean
import com.example.kaili_younuo.base.BaseActivity
import com.example.kaili_younuo.comm.dialog.RemindTwoButtonDialog
import com.example.kaili_younuo.mvp.contract.RedWineInventoryContract
import com.example.kaili_younuo.mvp.contract.WineListContract
import com.example.kaili_younuo.mvp.model.bean.FileBean
import com.example.kaili_younuo.mvp.model.bean.RedWineInventoryBean
import com.example.kaili_younuo.mvp.model.bean.RedWineListBean
import com.example.kaili_younuo.mvp.model.bean.UserInfo
import com.example.kaili_younuo.mvp.presenter.RedWineInventoryPresenter
import com.example.kaili_younuo.mvp.presenter.RedWineListPresenter
import com.example.kaili_younuo.ui.adapter.WineListAdapter
import com.example.kaili_younuo.utils.setVisibility
import com.example.kaili_younuo.utils.toActivityWithBundle

import kotlinx.android.synthetic.main.activity_wine_cabinet_list.*

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

class WineCabinetListActivity : BaseActivity(), WineListContract.View,
    View.OnClickListener, PopupMenu.OnMenuItemClickListener, RedWineInventoryContract.View {

    /**
     * The bindings live in this property, so each activity instance gets its own two presenter
     * singletons, created on first injection.
     */
    override val kodein: Kodein = Kodein.lazy {
        bind<RedWineListPresenter>() with singleton {
            RedWineListPresenter()
        }
        bind<RedWineInventoryPresenter>() with singleton { RedWineInventoryPresenter() }

    }
    override fun layoutId() = R.layout.activity_wine_cabinet_list

    private var num = -1
    private var mAdapter: WineListAdapter? = null
    private val mInventoryPresenter: RedWineInventoryPresenter by instance()
    private val mWineListPresenter: RedWineListPresenter by instance()
    /**
     * The cabinet id from the extras; every reload uses it, even after deviceId is replaced by a
     * row's value.
     */
    var id = ""
    /**
     * The cabinet id from the extras, then taken from the first row of each non-empty result.
     */
    var deviceId = ""
    /**
     * Set on each long-press and read by onMenuItemClick, so a menu action always applies to the
     * last long-pressed row.
     */
    var wineId = ""
    override fun start() {
    }

    override fun showLoading() {
    }

    override fun dismissLoading() {
    }

    override fun showError(msg: String, errorCode: Int) {

    }


    override fun initData() {
        // Both presenters are attached before any request is made, so a result never arrives
        // before a view is attached. With no extras, no request is sent and id stays empty.
        mWineListPresenter.attachView(this)
        mInventoryPresenter.attachView(this)
        if (intent != null) {
            val bundle = intent.extras
            if (bundle != null) {
                id = bundle.getString("id", "")
                // Seeding deviceId here lets the add buttons pass the cabinet id even when the
                // list comes back empty.
                deviceId = id
                mLoadingDialog.show()
                mWineListPresenter.redWineList(id, "0")
            }
        }
        rightIconIv.setVisibility(true)
        rightIconIv.setOnClickListener(this)
        backIv.setOnClickListener(this)
        add_device_list.setOnClickListener {
            val map = HashMap<String, String>()
            map["deviceId"] = deviceId
            toActivityWithBundle(WineAddActivity::class.java, map)
        }

    }

    override fun initView() {
        mTitleTv.text = "酒柜库存"
    }

    override fun wineResult(wineListbean: RedWineListBean) {
        hideDialog()

        // winNum keeps the last total as a string. For example, a stored "3" and a new total of 5
        // set the wineNum flag and store "5". An equal total leaves both untouched.
        if (UserInfo.winNum != wineListbean.data.total.toString()) {
            UserInfo.wineNum = true
            UserInfo.winNum = wineListbean.data.total.toString()

        }
        num = wineListbean.data.total
        // The choice of view depends on total rather than list size. The else branch reads
        // list[0], so it relies on the list having at least one row whenever total is nonzero.
        if (wineListbean.data.total == 0) {
            device_add_list.setVisibility(true)
            wine_list.setVisibility(false)

        } else {
            deviceId = wineListbean.data.list[0].deviceId
            device_add_list.setVisibility(false)
            wine_list.setVisibility(true)
            // A new adapter is built for every result. Its listeners capture this result's bean,
            // so positions index the same list the adapter shows.
            mAdapter = WineListAdapter(this, wineListbean.data.list)
            mAdapter!!.setControlListener { row, col ->
                if (row == 0 && col == 0){
                    return@setControlListener
                }
                val map = HashMap<String, String>()
                map["row"] = row.toString()
                map["col"] = col.toString()
                toActivityWithBundle(WineCabinetActivity::class.java, map)
            }
            mAdapter!!.setOnItemClickListener { _, _, position ->
                val map = HashMap<String, String>()
                map["id"] = wineListbean.data.list[position].id
                toActivityWithBundle(WineDetailsActivity::class.java, map)
            }
            mAdapter!!.setOnItemLongClickListener { view, _, position ->
                wineId = wineListbean.data.list[position].id
                // Rows with status 2 get the R.menu.delete menu and all others get R.menu.main.
                // Both menus report to onMenuItemClick.
                if (wineListbean.data.list[position].status == 2) {
                    val popup = PopupMenu(this, view, Gravity.END)
                    val inflater = popup.getMenuInflater()
                    inflater.inflate(R.menu.delete, popup.getMenu())
                    popup.setOnMenuItemClickListener(this)
                    popup.show()
                } else {
                    val popup = PopupMenu(this, view, Gravity.END)
                    val inflater = popup.getMenuInflater()
                    inflater.inflate(R.menu.main, popup.getMenu())
                    popup.setOnMenuItemClickListener(this)
                    popup.show()
                }

            }
            wine_list.adapter = mAdapter
            wine_list.layoutManager = LinearLayoutManager(this)
        }
    }

    /**
     * 隐藏加载框
     */
    private fun hideDialog() {
        if (mLoadingDialog?.isShowing == true) {
            mLoadingDialog?.dismiss()
        }
    }

    /**
     * Reloads whatever the outcome, unlike drinkResult, which reloads only when success is true.
     */
    override fun deleteResult(baseBean: BaseBean<String>) {
        mLoadingDialog.show()
        mWineListPresenter.redWineList(id, "0")
    }

    override fun inventoryResult(wineListbean: RedWineInventoryBean) {

    }

    override fun imgResult(data: FileBean) {

    }

    override fun updateResult(bean: BaseBean<String>) {

    }

    override fun drinkResult(bean: BaseBean<String>) {
        if (bean.success!!) {
            mLoadingDialog.show()
            mWineListPresenter.redWineList(id, "0")
        }
    }

    override fun addResult(bean: BaseBean<String>) {
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.backIv -> {
                finish()
            }
            R.id.rightIconIv -> {
                    val map = HashMap<String, String>()
                    map["deviceId"] = deviceId
                    toActivityWithBundle(WineAddActivity::class.java, map)
            }

        }

    }

    /**
     * Coming back from the add, details or cabinet screens refreshes the list, so changes made
     * there appear here.
     */
    override fun onRestart() {
        super.onRestart()
        mLoadingDialog.show()
        mWineListPresenter.redWineList(id, "0")
    }

    /**
     * Both exit and set send drink for the current wineId, with finished false and true
     * respectively. Only set also raises the wineNum flag.
     */
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        when (item?.itemId) {
            R.id.exit -> {
                val map = HashMap<String, Any>()
                map["deviceId"] = deviceId
                map["id"] = wineId
                map["finished"] =false
                mInventoryPresenter.drink(map)
            }
            R.id.set -> {
                val map = HashMap<String, Any>()
                map["deviceId"] = deviceId
                map["id"] = wineId
                map["finished"] =true
                mInventoryPresenter.drink(map)
                UserInfo.wineNum = true
            }
            R.id.account -> {
                // The delete is sent only from the dialog's button listener. Unlike delete_, this
                // path also raises the wineNum flag.
                val dialog = RemindTwoButtonDialog(this, "确认删除？", "")

                dialog.setOnDialogButtonClickListener {
                            val map = HashMap<String, String>()
                            map["deviceId"] = deviceId
                            map["id"] = wineId
                            mWineListPresenter.deleteWine(map)
                   UserInfo.wineNum = true
                }
                dialog.show()
            }
            R.id.delete_ -> {
                val dialog = RemindTwoButtonDialog(this, "确认删除？", "")
                dialog.setOnDialogButtonClickListener {
                    val map = HashMap<String, String>()
                    map["deviceId"] = deviceId
                    map["id"] = wineId
                    mWineListPresenter.deleteWine(map)
                }
                dialog.show()
            }
        }

        // Returning false for every item, handled or not, reports that the click was not consumed.
        return false
    }
}
