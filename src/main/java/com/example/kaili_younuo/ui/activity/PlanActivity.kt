/*
 * Shows one plan's details, taken from the launching Intent's extras, and lets the plan's owner
 * delete it. initData copies the extras into the views, attaches this activity to the presenter
 * and sets up the click listeners. When the user confirms the delete dialog, the presenter is
 * called with the stored plan id. deleteResult then closes the screen if the response reports
 * success, while the other PageContract.View callbacks do nothing here.
 */
package com.example.kaili_younuo.ui.activity

import android.view.View

import com.bumptech.glide.Glide
import com.example.kaili_younuo.R
import com.example.kaili_younuo.api.BaseBean
import com.example.kaili_younuo.base.BaseActivity
import com.example.kaili_younuo.comm.dialog.RemindTwoButtonDialog
import com.example.kaili_younuo.mvp.contract.PageContract
import com.example.kaili_younuo.mvp.model.bean.FileBean
import com.example.kaili_younuo.mvp.model.bean.PageBean
import com.example.kaili_younuo.mvp.model.bean.SelectBean
import com.example.kaili_younuo.mvp.presenter.PagePresenter
import com.example.kaili_younuo.utils.ImageUtil
import com.example.kaili_younuo.utils.glide.ImageLoaderUtils
import com.example.kaili_younuo.utils.setVisibility

import kotlinx.android.synthetic.main.activity_plan.*

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

class PlanActivity : BaseActivity(), View.OnClickListener, PageContract.View {
    /**
     * The presenter is bound as a singleton in this activity's own Kodein container, so every read
     * of mPagePresenter gives the same instance.
     */
    override val kodein = Kodein.lazy {
        bind<PagePresenter>() with singleton { PagePresenter() }
    }
    private val mPagePresenter: PagePresenter by instance()
    /**
     * Filled from the "id" extra in initData and read later by the delete dialog's callback.
     */
    private var planId = ""
    override fun layoutId(): Int {  return R.layout.activity_plan  }

    override fun initView() {  }
    override fun initData() {
        intent?.let {
            planId = it.getStringExtra("id")
            // The delete button shows only when the "isMine" extra is exactly "true"; any other
            // value, or a missing extra, hides it.
            if(it.getStringExtra("isMine").equals("true")){
                delete_plan.setVisibility(true)
            }else{
                delete_plan.setVisibility(false)
            }
            plan_title.text = it.getStringExtra("title")
            // Each of the three known type labels sets its own text color and background; any
            // other value leaves plan_type as the layout defines it.
            when( it.getStringExtra("type")){
                "饮用建议"->{
                    plan_type.text = intent.getStringExtra("type")
                    plan_type.setTextColor(resources.getColor(R.color.drink_text))
                    plan_type.setBackgroundResource(R.drawable.blue)
                }
                "储存建议"->{
                    plan_type.text = intent.getStringExtra("type")
                    plan_type.setTextColor(resources.getColor(R.color.storage_text))
                    plan_type.setBackgroundResource(R.drawable.green)
                }
                "酒具推荐"->{
                    plan_type.text = intent.getStringExtra("type")
                    plan_type.setTextColor(resources.getColor(R.color.wine_set_text))
                    plan_type.setBackgroundResource(R.drawable.red)
                }
            }
            // The author's avatar is drawn as a circle, with a default head picture shown until it
            // loads.
            ImageLoaderUtils.showImage(this, ImageUtil.getImageUrl(it.getStringExtra("head")),
                plan_head, imageType = ImageLoaderUtils.CIRCLE_IMAGE, placeholder = R.mipmap.personal_pic_head)
            plan_name.text = it.getStringExtra("name")
            plan_info.text =it.getStringExtra("info")
            Glide.with(this).load(ImageUtil.getImageUrl(it.getStringExtra("pic"))).into(plan_pic)
        }

        mPagePresenter.attachView(this)
        backIv.setOnClickListener(this)
        delete_plan.setOnClickListener(this)
    }

    override fun start() { }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.backIv -> finish()
            R.id.delete_plan ->{
                val dialog = RemindTwoButtonDialog(this, "确认删除此方案？", "")
                // Deletion happens only through the dialog's button callback, so a single tap on
                // delete_plan never deletes on its own.
                dialog.setOnDialogButtonClickListener { mPagePresenter.deletePlan(planId)}
                dialog.show()
            }
        }

    }

    override fun showLoading() { }

    override fun dismissLoading() { }

    override fun showError(msg: String, errorCode: Int) { }

    override fun pageResult(pageBean: PageBean) {  }

    override fun imgResult(data: FileBean) { }

    override fun selectResult(bean: SelectBean) { }
    override fun addResult(bean: BaseBean<String>) { }

    override fun deleteResult(bean: BaseBean<String>) {
        // The screen closes only when the response reports success; otherwise it stays open.
        if(bean.success!!) finish()
    }
}
