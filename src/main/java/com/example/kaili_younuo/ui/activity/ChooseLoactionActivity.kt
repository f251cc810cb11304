/*
 * Lets the user pick one free storage cell in a wine cabinet grid and hands the chosen row and
 * column back through UserInfo. initData reads the device id and any preselected row and column
 * from the intent, then asks GridPresenter for the cells already in use. gridResult builds one
 * WineBean per cell from UserInfo.arrange and those used cells, then installs the adapter. Taps on
 * the grid toggle a single selection and fill the row and column labels. The confirm button copies
 * those label texts into UserInfo before finishing.
 */
package com.example.kaili_younuo.ui.activity

import android.view.View
import com.example.kaili_younuo.GridViewAdapter
import com.example.kaili_younuo.R
import com.example.kaili_younuo.base.BaseActivity
import com.example.kaili_younuo.base.IBaseView
import com.example.kaili_younuo.mvp.contract.GridContract
import com.example.kaili_younuo.mvp.model.bean.GridBean
import com.example.kaili_younuo.mvp.model.bean.UserInfo
import com.example.kaili_younuo.mvp.model.bean.WineBean
import com.example.kaili_younuo.mvp.presenter.GridPresenter
import kotlinx.android.synthetic.main.activity_choose_loaction.*
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

class ChooseLoactionActivity : BaseActivity(), GridContract.View, View.OnClickListener {

    /**
     * The presenter is bound as a singleton in this activity's own Kodein container, which the
     * delegated mGridPresenter below resolves.
     */
    override val kodein = Kodein.lazy {
        bind<GridPresenter>() with singleton { GridPresenter() }
    }

    private val mGridPresenter: GridPresenter by instance()
    private var mAdapter: GridViewAdapter? = null
    /**
     * Zero-based cell indices that already hold a bottle, appended by gridResult; taps on these
     * cells are ignored.
     */
    private val isChooseList = ArrayList<Int>()
    /**
     * One character per cell in row-major order, where '0' marks a position with no slot; its
     * length must cover UserInfo.row * UserInfo.col, since gridResult and the click handler both
     * index it by position.
     */
    private val charArray = UserInfo.arrange.toCharArray()
    //横
    private var rowIndex: Int = -1
    //竖
    private var column: Int = -1
    //选择的行
    private var row = ""
    //选择的列
    private var col = ""
    var deviceId = ""
    /**
     * Set only by gridResult from a preselected row and column; the click handler works on its own
     * local copy taken in initData.
     */
    private var location = -1
    var list:ArrayList<WineBean> = ArrayList()

    override fun layoutId(): Int {
        return R.layout.activity_choose_loaction
    }

    override fun initView() {
        backIv.setOnClickListener(this)
        mTitleTv.text = "选择储存位置"
    }

    override fun initData() {
        mGridPresenter.attachView(this)
        is_check.setOnClickListener(this)
        // Without extras no grid request is sent, so the grid stays empty.
        intent?.extras?.apply {
            deviceId = getString("deviceId","")
            row = getString("row","")
            col = getString("col","")
            mGridPresenter.gridList(deviceId)
        }
        //未选择是默认为-1
        var location =  this.location
        //选择位置
        gv_choose.setOnItemClickListener { parent, view, position, id ->

            //如果选择的是空的位置就退出点击事件
            if (charArray[position] == '0') {
                return@setOnItemClickListener
            }
            //如果选择的位置已经有酒了就退出点击事件
            isChooseList.forEach {
                if (position == it) {
                    return@setOnItemClickListener
                }
            }
            //二次点击取消选中
            if (location == position) {
                location = -1
                is_check.isEnabled = false
                // Grid items exist only after gridResult installs the adapter, so mAdapter is
                // already set when a tap arrives.
                mAdapter!!.changeState(location)
                choose_row.text = "-"
                choose_col.text = "-"
            } else {
                //保存选择过的位置
                location = position
                //确定按钮可以点击
                is_check.isEnabled = true
                //修改点击后的样式
                mAdapter!!.changeState(location)
                //求行列
                rowIndex = position / UserInfo.col
                choose_row.text = (rowIndex + 1).toString()
                // Column is 1-based, as is the row shown above; e.g. with UserInfo.col = 4,
                // position 9 gives rowIndex = 2, so row 3 and column = 9 - 8 + 1 = 2.
                column = position - rowIndex * UserInfo.col + 1
                choose_col.text = column.toString()
            }
        }

    }

    override fun start() {
    }

    override fun gridResult(gridBean: GridBean) {
        /**
         * 判断那些位置已经使用了
         */
        for (index in 0 until gridBean.data.col.size) {
            // i * col + c
            val cellIndex = (gridBean.data.row[index].toInt() - 1) * UserInfo.col + gridBean.data.col[index].toInt() - 1
            isChooseList.add(cellIndex)
        }

        //初始化列表
        for (index in 0 until UserInfo.col * UserInfo.row) {
            var state = true
            if (charArray[index] == '0') {
                list.add(WineBean(charArray[index], 0))
                continue
            }
            for (index1 in 0 until isChooseList.size) {
                val position = isChooseList[index1]
                if (index == position) {
                    list.add(WineBean(charArray[index], R.drawable.wine_item_ischoose))
                    state = false
                    break
                }
            }
            if (state) {
                list.add(WineBean(charArray[index], R.mipmap.wine_cabinet_icon_store_nor))
            }
        }
        //设置适配器
        mAdapter = GridViewAdapter(this, list)
        // The column count must match the index arithmetic above, or cells would be drawn in the
        // wrong rows.
        gv_choose.numColumns = UserInfo.col
        gv_choose.adapter = mAdapter

        if(row != ""){
            //如果传过来的储藏位置有值，那么将其进行计算并渲染出来
            location = (row.toInt() - 1) * UserInfo.col + col.toInt() - 1
            mAdapter!!.changeState(location)
            choose_row.text = row
            choose_col.text = col
        }

    }

    override fun showLoading() {
    }

    override fun dismissLoading() {
    }

    override fun showError(msg: String, errorCode: Int) {
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.backIv -> finish()
            R.id.is_check -> {
                // The labels hold the 1-based row and column of the current selection or of a
                // preselection, and they are stored as text.
                UserInfo.deviceRow = choose_row.text.toString()
                UserInfo.deviceCol = choose_col.text.toString()
                finish()
            }
            else -> {
            }
        }
    }
}
