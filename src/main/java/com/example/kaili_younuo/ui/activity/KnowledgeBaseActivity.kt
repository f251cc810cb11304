/*
 * Shows two plan lists in a view pager linked to a tab strip, and sends the back and add-plan
 * clicks through one shared onClick handler.
 */
package com.example.kaili_younuo.ui.activity

import android.view.View
import com.example.kaili_younuo.R
import com.example.kaili_younuo.base.BaseActivity
import com.example.kaili_younuo.ui.fragment.AllPlanFragment
import com.example.kaili_younuo.ui.fragment.MyPlanFragment
import com.example.kaili_younuo.utils.toActivity
import kotlinx.android.synthetic.main.activity_knowledge_base.*

class  KnowledgeBaseActivity:BaseActivity(),View.OnClickListener{
    override fun layoutId(): Int {
        return R.layout.activity_knowledge_base
    }

    override fun start() {
    }

    override fun initData() {
        view_pager.addFragment(AllPlanFragment.newInstance())
            .addFragment(MyPlanFragment.newInstance())
        view_pager.setFragmentManagerUp(supportFragmentManager)

        tab.setupWithViewPager(view_pager)
        // Tab titles are added in the same order as the fragments, so the first tab labels
        // AllPlanFragment and the second MyPlanFragment.
        tab.addTab("全部方案")
            .addTab("我的方案")

        add_plan.setOnClickListener(this)
    }

    override fun initView() {
        backIv.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // A null view or an id not listed here matches no branch, so nothing happens.
        when(v?.id){
            R.id.backIv ->{
                finish()
            }
            R.id.add_plan ->{
                toActivity(this,ReleasePllanActivity::class.java)
            }
        }
    }
}
