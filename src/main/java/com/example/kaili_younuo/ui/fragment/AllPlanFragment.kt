/*
 * Shows a list of plans fetched through PagePresenter. pageSetting("", false) is requested in
 * initView and again on every onResume. Each pageResult builds a fresh PageAdapter, and an item
 * tap packs that entry's fields into a map to open PlanActivity. The search button opens
 * SearchAllActivity, and the remaining view callbacks are left empty.
 */
package com.example.kaili_younuo.ui.fragment

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.kaili_younuo.R
import com.example.kaili_younuo.api.BaseBean
import com.example.kaili_younuo.base.BaseFragment
import com.example.kaili_younuo.mvp.contract.PageContract
import com.example.kaili_younuo.mvp.model.bean.FileBean
import com.example.kaili_younuo.mvp.model.bean.PageBean
import com.example.kaili_younuo.mvp.model.bean.SelectBean
import com.example.kaili_younuo.mvp.presenter.PagePresenter
import com.example.kaili_younuo.ui.activity.PlanActivity
import com.example.kaili_younuo.ui.activity.SearchAllActivity
import com.example.kaili_younuo.ui.adapter.PageAdapter
import com.example.kaili_younuo.utils.toActivity
import com.example.kaili_younuo.utils.toActivityWithBundle
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

class AllPlanFragment : BaseFragment(), PageContract.View, View.OnClickListener, KodeinAware {

    /**
     * The container is built on first access, and the singleton binding makes initView and
     * onResume share one presenter per fragment instance.
     */
    override val kodein = Kodein.lazy(false) {
        bind<PagePresenter>() with singleton { PagePresenter() }
    }

    private val mPagePresenter: PagePresenter by instance()
    private var mAdapter: PageAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.all_plan_fragment
    }

    override fun initView() {
        // Attaching before the first request lets pageResult be delivered to this view.
        mPagePresenter.attachView(this)
        mPagePresenter.pageSetting("",false)
        view!!.findViewById<View>(R.id.search_all).setOnClickListener(this)
    }

    override fun lazyLoad() {}

    override fun pageResult(pageBean: PageBean) {
        // Every result replaces the adapter and layout manager, so scroll position resets on each
        // refresh; activity!! throws if the fragment is detached when the result arrives.
        mAdapter = PageAdapter(activity!!,pageBean.data.list)
        view!!.findViewById<RecyclerView>(R.id.allplan_list).adapter = mAdapter
        view!!.findViewById<RecyclerView>(R.id.allplan_list).layoutManager =
            LinearLayoutManager(activity!!)
        mAdapter!!.setOnItemClickListener{view, viewType, position ->
            var data = HashMap<String,Any?>()
            // Reads from the pageBean captured by this result, indexed by the clicked position, so
            // the map always matches the list currently shown.
            data["id"] = pageBean.data.list[position].id
            data["title"] = pageBean.data.list[position].title
            data["type"] = pageBean.data.list[position].typeName
            data["head"] = pageBean.data.list[position].avatar
            data["name"] = pageBean.data.list[position].userName
            data["info"] = pageBean.data.list[position].info
            data["pic"] = pageBean.data.list[position].picture
            // isMine is passed as the string "false", not a Boolean, so the receiver must read it
            // as text.
            data["isMine"] = "false"
            toActivityWithBundle(this,PlanActivity::class.java,data)
        }
    }

    override fun imgResult(data: FileBean) {}



    override fun selectResult(bean: SelectBean) {}

    override fun addResult(bean: BaseBean<String>) {}

    override fun deleteResult(bean: BaseBean<String>) {}

    override fun showLoading() {}

    override fun dismissLoading() {}

    /**
     * Errors are ignored, leaving the previous list, or an empty view, on screen.
     */
    override fun showError(msg: String, errorCode: Int) {



    }

    companion object {
        /**
         * 创建AllPlanFragment
         */
        @JvmStatic
        fun newInstance(): AllPlanFragment {
            return AllPlanFragment()
        }
    }


    override fun onResume() {
        super.onResume()
        // Repeats the initView request, so returning to this fragment reloads and rebuilds the
        // list.
        mPagePresenter.pageSetting("",false)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Only search_all is handled; clicks from any other view fall through with no effect.
            R.id.search_all -> toActivity(this, SearchAllActivity::class.java)

        }
    }
}
