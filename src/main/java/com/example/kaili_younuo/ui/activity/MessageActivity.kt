/*
 * Shows the fault records for one device in a list. Kodein supplies the list presenter, and
 * initData attaches this activity to it as the view. initData then asks for records using the
 * serial number passed in the intent's "sn" extra. The presenter reports back through
 * msgListResult, which binds the returned list to the RecyclerView.
 */
package com.example.kaili_younuo.ui.activity

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.kaili_younuo.R
import com.example.kaili_younuo.base.BaseActivity
import com.example.kaili_younuo.mvp.contract.MsgListContract
import com.example.kaili_younuo.mvp.model.bean.MsgListBean
import com.example.kaili_younuo.mvp.presenter.MsgListPresenter
import com.example.kaili_younuo.ui.adapter.MsgListAdapter
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton
import java.util.HashMap

class MessageActivity : BaseActivity(), View.OnClickListener, MsgListContract.View {

    /**
     * Kodein.lazy builds the container on first access, and the singleton binding gives one
     * presenter per container, so one per activity instance.
     */
    override val kodein: Kodein =
        Kodein.lazy {
            bind<MsgListPresenter>() with singleton { MsgListPresenter() }
        }

    private val mMsgPresenter: MsgListPresenter by instance()

    private var mAdapter: MsgListAdapter? = null

    override fun layoutId(): Int {
        return R.layout.activity_message

    }

    override fun initData() {
        findViewById<TextView>(R.id.mTitleTv).text = "故障记录"
        // The view is attached before msgList is called so that the presenter has somewhere to
        // deliver the result.
        mMsgPresenter.attachView(this)
        findViewById<ImageView>(R.id.backIv).setOnClickListener(this)
        intent?.let {
            if (it.getStringExtra("sn") != "") {
                val data = HashMap<String, String>()
                // Only the first page, of up to 100 records, is requested, and this code requests
                // no later pages.
                data["pageNum"] = "1"
                data["pageSize"] = "100"
                data["sn"] = it.getStringExtra("sn")
                mMsgPresenter.msgList(data)
            }
        }

    }

    override fun initView() {

    }

    override fun start() {
    }

    /**
     * Only backIv has this listener, so any other id falls through and does nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.backIv -> finish()
        }
    }

    /**
     * 显示故障记录
     */
    override fun msgListResult(msgListBean: MsgListBean) {
        // Each result gets a new adapter instead of an update to the existing one.
        mAdapter = MsgListAdapter(this,msgListBean.data.list)
        findViewById<RecyclerView>(R.id.device_msg).adapter = mAdapter
        findViewById<RecyclerView>(R.id.device_msg).layoutManager = LinearLayoutManager(this)
    }

    override fun showLoading() {

    }

    override fun dismissLoading() {
    }

    override fun showError(msg: String, errorCode: Int) {
    }


}
