/*
 * Base fragment that defers its first data load until it is both visible and its view is built.
 * lazyLoad runs at most once per instance, guarded by hasLoadData, while loadNewData runs on every
 * view creation and whenever the fragment becomes visible after onCreateView. The two triggers,
 * setUserVisibleHint and onViewCreated, can arrive in either order, and whichever comes second
 * fires lazyLoad. Permission handling mirrors BaseActivity, with a camera message instead of
 * storage.
 */
package com.example.kaili_younuo.base

import android.Manifest
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.example.kaili_younuo.R
import com.example.kaili_younuo.comm.LoadingDialog
import com.example.kaili_younuo.comm.MultipleStatusView
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions

/**
 *  基类 Fragment  预加载，懒加载
 *
 */
abstract class BaseFragment : Fragment(), EasyPermissions.PermissionCallbacks, KodeinAware {
    override val kodein: Kodein = Kodein.lazy {

    }
    /**
     * Set in onCreateView and never reset, so loadNewData runs on every later visible hint.
     */
    protected var isCreate = false
    private var isViewPrepare = false// 界面是否已准备完成

    private var hasLoadData = false// 是否已被加载过一次，第二次就不再去请求数据了

    protected var mLayoutStatusView: MultipleStatusView? = null/*加载多种状态的View*/
    /**
     * Assigned only after initView, lazyLoad and loadNewData have run in onViewCreated, so it is
     * still null inside those first calls.
     */
    var mLoadingDialog: LoadingDialog? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        isCreate = true
        return inflater.inflate(getLayoutId(), null)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // If this arrives before onViewCreated, isViewPrepare is false and lazyLoad waits for
        // onViewCreated.
        if (isVisibleToUser) {// 可见
            lazyLoadDataIfPrepared()
        }
        if (isVisibleToUser && isCreate) {
            loadNewData()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isViewPrepare = true
        initView()
        lazyLoadDataIfPrepared()
        // Runs even while the fragment is hidden. On a first show both loads fire: a hidden
        // fragment gets loadNewData here, then on becoming visible gets lazyLoad plus loadNewData
        // again.
        loadNewData()
        activity?.let {
            mLoadingDialog = LoadingDialog(it)
        }
        // initView must set mLayoutStatusView for this retry listener to be attached.
        mLayoutStatusView?.setOnRetryClickListener(mRetryClickListener)

    }

    private fun lazyLoadDataIfPrepared() {
        if (userVisibleHint && isViewPrepare && !hasLoadData) {
            lazyLoad()
            hasLoadData = true
        }
    }
    open fun loadNewData() {

    }
    abstract fun getLayoutId(): Int


    abstract fun initView()         //初始化布局


    /**
     * 获取到焦点时,加载数据
     */
    abstract fun lazyLoad()

    override fun onDestroy() {
        super.onDestroy()
    }

    open val mRetryClickListener = View.OnClickListener {
        // Retry calls lazyLoad directly, bypassing the hasLoadData once-only guard.
        lazyLoad()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        Log.i("EasyPermissions", "获取成功的权限" + perms)
    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        val msgList = ArrayList<String>()
        if (perms.isNotEmpty()) {
            if (perms.contains(Manifest.permission.CAMERA)) {
                msgList.add(getString(R.string.camera_permission))
            }
            if (perms.contains(Manifest.permission.ACCESS_FINE_LOCATION)) {
                msgList.add(getString(R.string.location))
            }
        }
        val msg = String.format(getString(R.string.permission_sure), msgList.joinToString(","))
        // As in the activity, a dialog appears only for a permanent denial; for other denied
        // permissions the joined list is empty.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            AppSettingsDialog.Builder(this).setRationale(msg).setPositiveButton(getString(R.string.sure))
                    .setNegativeButton(getString(R.string.cancel)).build().show()
        }
    }



}
