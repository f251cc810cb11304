/*
 * Searches the user's own plans and lists the matches, and tapping one opens PlanActivity with
 * isMine set to "true". initData attaches the activity to a PagePresenter from a per-activity
 * Kodein container and wires the search and back buttons. A search click sends the typed text and
 * the flag true to pageSetting. pageResult receives the PageBean and rebuilds a MinePlanAdapter.
 */
package com.example.kaili_younuo.ui.activity

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.example.kaili_younuo.R
import com.example.kaili_younuo.api.BaseBean
import com.example.kaili_younuo.base.BaseActivity
import com.example.kaili_younuo.mvp.contract.PageContract
import com.example.kaili_younuo.mvp.model.bean.FileBean
import com.example.kaili_younuo.mvp.model.bean.PageBean
import com.example.kaili_younuo.mvp.model.bean.SelectBean
import com.example.kaili_younuo.mvp.presenter.PagePresenter
import com.example.kaili_younuo.ui.adapter.MinePlanAdapter
import com.example.kaili_younuo.utils.toActivityWithBundle
import com.example.kaili_younuo.utils.toast

import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton
import org.kodein.di.generic.with

class SearchMineActivity : BaseActivity(), PageContract.View, View.OnClickListener,KodeinAware {
    /**
     * Lazy container with a singleton binding, so each activity instance gets one PagePresenter of
     * its own, created on first lookup.
     */
    override val kodein = Kodein.lazy {
        bind<PagePresenter>() with singleton { PagePresenter() }
    }
    /**
     * First accessed in initData, which triggers the presenter's creation.
     */
    private val mPagePresenter: PagePresenter by instance()
    private var mAdapter: MinePlanAdapter? = null
    override fun layoutId() = R.layout.activity_search_mine
    override fun initData() {
        // The view is attached before the listeners exist, so no search can be sent to an
        // unattached presenter.
        mPagePresenter.attachView(this)
        findViewById<TextView>(R.id.search_select).setOnClickListener(this)
        findViewById<ImageView>(R.id.backIv).setOnClickListener(this)

    }

    override fun initView() {

    }

    override fun start() {

    }

    override fun pageResult(pageBean: PageBean) {
        // When total is 0, the toast is shown and execution continues. The adapter below is still
        // replaced with the result's list.
        if (pageBean.data.total == 0) toast(this, "未查询到搜索信息")
        // A fresh adapter per result drops the previous rows and the previous click listener.
        mAdapter = MinePlanAdapter(this, pageBean.data.list)
        findViewById<RecyclerView>(R.id.mine_plan_result).adapter = mAdapter
        findViewById<RecyclerView>(R.id.mine_plan_result).layoutManager = LinearLayoutManager(this)
        // position indexes the captured pageBean's list. For example, position 0 reads the first
        // item of this result.
        mAdapter?.setOnItemClickListener { view, viewType, position ->
            val map: HashMap<String, Any> = hashMapOf()
            map["id"] = pageBean.data.list[position].id
            map["title"] = pageBean.data.list[position].title
            map["type"] = pageBean.data.list[position].typeName
            map["head"] = pageBean.data.list[position].avatar
            map["name"] = pageBean.data.list[position].userName
            map["info"] = pageBean.data.list[position].info
            map["pic"] = pageBean.data.list[position].picture
            // A String, not a Boolean, and it differs from the "false" sent for matches from the
            // all-plans search.
            map["isMine"] = "true"
            toActivityWithBundle(this@SearchMineActivity, PlanActivity::class.java, map)
        }
    }

    override fun imgResult(data: FileBean) {

    }

    override fun selectResult(bean: SelectBean) {

    }

    override fun addResult(bean: BaseBean<String>) {
    }

    override fun deleteResult(bean: BaseBean<String>) {
    }

    override fun showLoading() {
    }

    override fun dismissLoading() {
    }

    override fun showError(msg: String, errorCode: Int) {
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.backIv -> {
                finish()
            }
            R.id.search_select -> {
                // true here pairs with isMine "true" above. Untrimmed text, including an empty
                // string, is passed as typed.
                mPagePresenter.pageSetting(findViewById<EditText>(R.id.search_mine_result).text.toString(), true)
            }
        }
    }
}
