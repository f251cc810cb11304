/*
 * A brand picker screen. On start it asks the presenter for brand data with an empty search text,
 * and asks again after every edit of the search box. The presenter answers through selectResult,
 * which turns each entry into a CountyBean with its pinyin, sorts the entries, and shows them
 * through a new BrandAdapter. The side letter bar scrolls the list to a letter. Tapping a row
 * stores the name in UserInfo.brand and closes the screen.
 */
package com.example.kaili_younuo.ui.activity

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import com.example.kaili_younuo.R
import com.example.kaili_younuo.base.BaseActivity
import com.example.kaili_younuo.mvp.contract.SelectListContract
import com.example.kaili_younuo.mvp.model.bean.CountyBean
import com.example.kaili_younuo.mvp.model.bean.SelectListBean
import com.example.kaili_younuo.mvp.model.bean.UserInfo
import com.example.kaili_younuo.mvp.presenter.SelectListPresenter
import com.example.kaili_younuo.ui.adapter.BrandAdapter
import com.example.kaili_younuo.utils.PinyinUtils
import com.example.kaili_younuo.utils.SideLetterBar
import com.github.promeg.pinyinhelper.Pinyin
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

class BrandActivity : BaseActivity(), SelectListContract.View {

    override val kodein: Kodein = Kodein.lazy {

        // The lazy container builds the presenter only on first access, and the singleton binding
        // means every lookup gets that same instance.
        bind<SelectListPresenter>() with singleton { SelectListPresenter()}

    }

    private val mSelectList : SelectListPresenter by instance()

    override fun layoutId(): Int = R.layout.activity_brand

    private var mBrandAdapter: BrandAdapter? = null

    override fun initData() {

        findViewById<TextView>(R.id.mTitleTv).text = "品牌"
        // The view is attached before the first selectList call, so the presenter has this
        // activity to deliver results to.
        mSelectList.attachView(this)
        // This is the first load with an empty search text. Searches pass the same 1 and empty
        // third argument, and change only the text.
        mSelectList.selectList("",1, "")

        findViewById<ImageView>(R.id.backIv).setOnClickListener {

            finish()
        }

        // Re-query the brand list whenever the search text changes
        findViewById<EditText>(R.id.scan_brand).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {


            }

            override fun afterTextChanged(s: Editable?) {

                // This fires after every edit, so each keystroke sends a new request.
                mSelectList.selectList(s.toString(),1, "")
            }

        })


    }

    override fun initView() {
    }

    override fun start() {
    }

    override fun showLoading() {
    }

    override fun dismissLoading() {
    }

    override fun showError(msg: String, errorCode: Int) {
    }

    override fun selectResult(selectListbean: SelectListBean) {

        val brands= mutableListOf<CountyBean>()

        for (i in 0 until selectListbean.data.size){

            // The third argument holds the name's pinyin, which the adapter can use for letter
            // grouping.
            brands.add(CountyBean(selectListbean.data[i].name,null, PinyinUtils.getPinYin(selectListbean.data[i].name)))
        }

        // Sort by the pinyin of the first character
        val sortList=brands.sortedBy {

            Pinyin.toPinyin(it.county[0])
        }

        val sideLetterBar = findViewById<SideLetterBar>(R.id.side_letter_bar)
        sideLetterBar.setOverlay(findViewById(R.id.tv_letter_overlay))
        // Each result builds a new adapter. The letter listener reads mBrandAdapter when a letter
        // is touched, so it always uses the latest list.
        mBrandAdapter=BrandAdapter(this)
        sideLetterBar.setOnLetterChangedListener { letter ->
            val position: Int = mBrandAdapter!!.getLetterPosition(letter)
            findViewById<ListView>(R.id.listview_all_city).setSelection(position)
        }

        mBrandAdapter?.setData(sortList)
        findViewById<ListView>(R.id.listview_all_city).adapter =mBrandAdapter
        mBrandAdapter?.setOnCityClickListener(object : BrandAdapter.OnCityClickListener{
            override fun onLocateClick() {
            }

            override fun onCityClick(name: String?) {
                // The name is stored in the shared UserInfo.brand before the screen closes.
                UserInfo.brand=name!!
                finish()
            }

        })

    }

}
