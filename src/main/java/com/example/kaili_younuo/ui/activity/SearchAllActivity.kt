/*
 * Runs a text search over plans and lists the matches, and tapping a match opens PlanActivity with
 * that item's fields. initData attaches the activity to a PagePresenter from its own Kodein
 * container and wires the search and back buttons. A search click sends the EditText's text and
 * the flag false to pageSetting. Results arrive in pageResult, which rebuilds the list and its
 * click handling.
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
import com.example.kaili_younuo.ui.adapter.PageAdapter
import com.example.kaili_younuo.utils.toActivityWithBundle
import com.example.kaili_younuo.utils.toast

import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton
import org.kodein.di.generic.with

class SearchAllActivity : BaseActivity(), PageContract.View, View.OnClickListener,KodeinAware {
    /**
     * The binding is built lazily on first lookup, and singleton means one PagePresenter per
     * container. Each activity instance creates its own container, so each new activity gets a new
     * presenter.
     */
    override val kodein = Kodein.lazy {
        bind<PagePresenter>() with singleton { PagePresenter() }
    }
    /**
     * Resolved from kodein on first access, which happens in initData.
     */
    private val mPagePresenter: PagePresenter by instance()
    private var mAdapter: PageAdapter? = null
    override fun layoutId() = R.layout.activity_search_all
    override fun initData() {
        // Attaching first registers this view before any search click can reach the presenter.
        mPagePresenter.attachView(this)
        findViewById<TextView>(R.id.search_select).setOnClickListener(this)
        findViewById<ImageView>(R.id.backIv).setOnClickListener(this)
    }

    override fun initView() {

    }

    override fun start() {

    }

    override fun pageResult(pageBean: PageBean) {
        // A total of zero only adds a toast. The lines below still run, so the list is replaced by
        // whatever list the result carries.
        if (pageBean.data.total == 0) toast(this, "未查询到搜索信息")
        // A new adapter is built for every result instead of updating the old one, and the earlier
        // item listener goes with it.
        mAdapter = PageAdapter(this, pageBean.data.list)
        findViewById<RecyclerView>(R.id.all_plan_result).adapter = mAdapter
        findViewById<RecyclerView>(R.id.all_plan_result).layoutManager = LinearLayoutManager(this)
        // The lambda captures this pageBean, so position indexes the list that built this adapter.
        // For example, tapping the third row reads list[2].
        mAdapter?.setOnItemClickListener { view, viewType, position ->
            val map: HashMap<String, Any> = hashMapOf()
            map["id"] = pageBean.data.list[position].id
            map["title"] = pageBean.data.list[position].title
            map["type"] = pageBean.data.list[position].typeName
            map["head"] = pageBean.data.list[position].avatar
            map["name"] = pageBean.data.list[position].userName
            map["info"] = pageBean.data.list[position].info
            map["pic"] = pageBean.data.list[position].picture
            // Sent as the String "false", not a Boolean.
            map["isMine"] = "false"
            toActivityWithBundle(this@SearchAllActivity, PlanActivity::class.java, map)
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
                // The flag false matches the isMine value sent on item clicks. The text is sent as
                // typed, even when it is empty.
                mPagePresenter.pageSetting(findViewById<EditText>(R.id.search_all_result).text.toString(), false)
            }
        }
    }


}
