/*
 * Shows the signed-in user's own plans as a list and lets them open or delete one. A PagePresenter
 * from the fragment's Kodein container loads the page, and pageResult rebuilds the list from each
 * result. A tap opens PlanActivity with the chosen plan's fields. A long click stores the plan id
 * and shows a delete popup. Confirming the delete dialog asks the presenter to delete, and
 * deleteResult reloads the page. The page is also reloaded on every onResume.
 */
package com.example.kaili_younuo.ui.fragment

import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.example.kaili_younuo.R
import com.example.kaili_younuo.api.BaseBean
import com.example.kaili_younuo.base.BaseFragment
import com.example.kaili_younuo.comm.dialog.RemindTwoButtonDialog
import com.example.kaili_younuo.mvp.contract.PageContract
import com.example.kaili_younuo.mvp.model.bean.FileBean
import com.example.kaili_younuo.mvp.model.bean.PageBean
import com.example.kaili_younuo.mvp.model.bean.SelectBean
import com.example.kaili_younuo.mvp.presenter.PagePresenter
import com.example.kaili_younuo.ui.activity.PlanActivity
import com.example.kaili_younuo.ui.activity.SearchMineActivity
import com.example.kaili_younuo.ui.adapter.MinePlanAdapter
import com.example.kaili_younuo.utils.setVisibility
import com.example.kaili_younuo.utils.toActivity
import com.example.kaili_younuo.utils.toActivityWithBundle

import java.util.HashMap

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

class MyPlanFragment : BaseFragment(), PageContract.View, PopupMenu.OnMenuItemClickListener , View.OnClickListener{

    private var mAdapter: MinePlanAdapter? = null

    /**
     * The binding is built lazily on first use, and singleton gives one PagePresenter per fragment
     * instance, so every call below reaches the same presenter.
     */
    override val kodein: Kodein = Kodein.lazy {
        bind<PagePresenter>() with singleton { PagePresenter() }
    }

    private val mPagePresenter: PagePresenter by instance()

    // Id of the plan chosen by long click, deleted after confirmation
    private var selectedId = ""

    override fun getLayoutId(): Int = R.layout.mine_plan_fragment

    override fun initView() {
        // Attaching has to come before the first request so the presenter has a view to deliver
        // pageResult and deleteResult to.
        mPagePresenter.attachView(this)
        mPagePresenter.pageSetting("", true)
        view!!.findViewById<View>(R.id.search_my).setOnClickListener(this)
    }

    override fun lazyLoad() {
    }

    override fun pageResult(pageBean: PageBean) {
        // A total of zero shows the empty placeholders and drops the rows of the list shown before.
        if (pageBean.data.total == 0) {
            view!!.findViewById<RecyclerView>(R.id.mine_plan_list).adapter = null
            view!!.findViewById<ImageView>(R.id.none_plan).setVisibility(true)
            view!!.findViewById<TextView>(R.id.none_plan_tv).setVisibility(true)
        } else {
            view!!.findViewById<ImageView>(R.id.none_plan).setVisibility(false)
            view!!.findViewById<TextView>(R.id.none_plan_tv).setVisibility(false)
            // Each result builds a new adapter. The listeners below capture this pageBean, so the
            // positions they get index the same list the adapter shows.
            mAdapter = MinePlanAdapter(activity!!, pageBean.data.list)
            view!!.findViewById<RecyclerView>(R.id.mine_plan_list).adapter = mAdapter
            view!!.findViewById<RecyclerView>(R.id.mine_plan_list).layoutManager = LinearLayoutManager(activity!!)
            mAdapter!!.setOnItemClickListener { itemView: View, viewType: Int, position: Int ->
                val params = HashMap<String, String>()
                // Every value goes to PlanActivity as a string, including isMine as the text
                // "true". This lets PlanActivity tell that the plan belongs to the current user.
                params["id"] = pageBean.data.list[position].id
                params["title"] = pageBean.data.list[position].title
                params["type"] = pageBean.data.list[position].typeName
                params["head"] = pageBean.data.list[position].avatar
                params["name"] = pageBean.data.list[position].userName
                params["info"] = pageBean.data.list[position].info
                params["pic"] = pageBean.data.list[position].picture
                params["isMine"] = "true"
                toActivityWithBundle(PlanActivity::class.java, params)
            }
            mAdapter!!.setOnItemLongClickListener { itemView: View, viewType: Int, position: Int ->
                selectedId = pageBean.data.list[position].id
                val popup = PopupMenu(activity, itemView, Gravity.END)
                val inflater = popup.menuInflater
                inflater.inflate(R.menu.delete, popup.menu)
                // Menu clicks are routed to this fragment's onMenuItemClick, which reads
                // selectedId.
                popup.setOnMenuItemClickListener(this)
                popup.show()
            }
        }
    }

    override fun imgResult(data: FileBean) {
    }

    override fun selectResult(bean: SelectBean) {
    }

    override fun addResult(bean: BaseBean<String>) {
    }

    /**
     * Reloading after a delete refreshes the list. If the deleted plan was the last one, total
     * becomes zero and pageResult shows the empty placeholders.
     */
    override fun deleteResult(bean: BaseBean<String>) {
        mPagePresenter.pageSetting("", true)
    }

    override fun showLoading() {
    }

    override fun dismissLoading() {
    }

    override fun showError(msg: String, errorCode: Int) {
    }

    override fun onResume() {
        super.onResume()
        // This runs on every return to the foreground, for example when coming back from
        // PlanActivity, so edits made there show up in the list.
        mPagePresenter.pageSetting("", true)
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        // A null item makes the comparison false, so nothing happens.
        if (item?.itemId == R.id.delete_) {
            val dialog = RemindTwoButtonDialog(activity!!, "确认删除？", "")
            // Nothing is deleted until the dialog's button callback fires, and dismissing the
            // dialog leaves selectedId unused.
            dialog.setOnDialogButtonClickListener { mPagePresenter.deletePlan(selectedId) }
            dialog.show()
        }
        // Returning false reports the click as not consumed.
        return false
    }

    override fun onClick(v: View?) {
        // A null view or any other id matches no branch and is ignored.
        when (v?.id) {
            R.id.search_my -> toActivity(SearchMineActivity::class.java)
        }
    }

    companion object {
        /**
         * Makes newInstance callable from Java as a static method on MyPlanFragment.
         */
        @JvmStatic
        fun newInstance() = MyPlanFragment()
    }
}
