/*
 * Shows the cabinet as a grid of slots and highlights the slot given by the "row" and "col"
 * extras. initData reads the extras and turns them into a zero-based slot index. It then builds
 * one WineBean per character of UserInfo.arrange and passes the list to WineAdapter, with the grid
 * width set to UserInfo.col.
 */
package com.example.kaili_younuo.ui.activity

import android.view.View
import com.example.kaili_younuo.R
import com.example.kaili_younuo.base.BaseActivity
import com.example.kaili_younuo.mvp.model.bean.UserInfo
import com.example.kaili_younuo.mvp.model.bean.WineBean
import com.example.kaili_younuo.ui.adapter.WineAdapter
import kotlinx.android.synthetic.main.activity_wine_cabinet.*
import java.util.ArrayList

/*
 * 酒柜布局
 */
class WineCabinetActivity : BaseActivity(),
    View.OnClickListener {

    var list = ArrayList<WineBean>()
    private  var  win_row:String = ""
    private  var  win_col:String = ""

    override fun layoutId(): Int {
        return R.layout.activity_wine_cabinet
    }

    override fun initData() {
        intent?.extras?.let {
            win_row = it.getString("row", "")
            win_col = it.getString("col", "")
        }

        // The "row" extra is shown in floor and the "col" extra in row, as on the details screen.
        floor.text = win_row
        row.text = win_col

        // 当前酒所在格子的下标
        var mIndex:Int=(win_row.toInt()-1)*UserInfo.col+(win_col.toInt()-1)

        // Visits every slot in row-major order, one character of arrange per slot; e.g. with 4
        // columns, row "2" and col "3" give mIndex (2-1)*4+(3-1) = 6.
        var i=0
        val chars = UserInfo.arrange.toCharArray()
        while (i < (UserInfo.col*UserInfo.row) ){
            // A '0' slot gets image 0, meaning no icon; other slots get the stored icon, except
            // the one at mIndex, which gets the checked drawable.
            if (chars[i] == '0'){
                list.add(WineBean(chars[i],0))
            }else{
                if (i != mIndex){
                    list.add(WineBean(chars[i],R.mipmap.wine_cabinet_icon_store_nor))
                }else{
                    list.add(WineBean(chars[i],R.drawable.item_ischeck))
                }
            }

            i++
        }
        val menuAdapter = WineAdapter(this, list)
        // The column count must equal UserInfo.col so that the row-major indices line up with the
        // grid cells.
        gv.setNumColumns(UserInfo.col)//设置每行列数
        gv.setAdapter(menuAdapter)
    }

    override fun initView() {
        mTitleTv.text = "当前位置"
        backIv.setOnClickListener(this)
    }

    override fun start() {
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.backIv -> finish()
        }
    }
}
