/*
 * Base activity for the app's screens: it installs the layout, pads any toolbar under the status
 * bar, then runs the subclass hooks initData, initView, start and initListener in that fixed
 * order. The status view's retry click re-runs start, so start should be safe to call more than
 * once. Runtime permission results are forwarded to EasyPermissions, and a permanent denial opens
 * the system settings dialog. The class also has helpers for the soft keyboard, enabling views and
 * building firmware-upgrade result messages.
 */
package com.example.kaili_younuo.base

import android.Manifest
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.example.kaili_younuo.R
import com.example.kaili_younuo.comm.LoadingDialog
import com.example.kaili_younuo.comm.MultipleStatusView
import com.example.kaili_younuo.mqtt.model.MessageEvent
import com.example.kaili_younuo.mvp.model.DeviceData
import com.example.kaili_younuo.utils.AppManager
import com.example.kaili_younuo.utils.PublicUtil
import com.example.kaili_younuo.utils.StatusBarUtil
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions

abstract class BaseActivity : RxAppCompatActivity(), EasyPermissions.PermissionCallbacks, KodeinAware {
    /**
     * The Kodein container is lazy and binds nothing here.
     */
    override val kodein: Kodein = Kodein.lazy {

    }
    protected var mLayoutStatusView:MultipleStatusView? = null/*加载多种状态的View*/
    /**
     * Built on first access, so no dialog exists until a subclass uses it.
     */
    val mLoadingDialog by lazy {
        LoadingDialog(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A layoutId of zero or less skips setContentView; the toolbar lookups below then find
        // nothing and are skipped.
        if (layoutId() > 0) {
            setContentView(layoutId())
        }
        if (findViewById<LinearLayout>(R.id.toolbar) != null) {
            StatusBarUtil.darkMode(this, Color.BLACK, 0f)
            StatusBarUtil.setPaddingSmart(this, findViewById<LinearLayout>(R.id.toolbar));
        }
        // Checked separately from R.id.toolbar, so a layout with both ids gets both padded.
        if (findViewById<LinearLayout>(R.id.mToolBar) != null) {
            StatusBarUtil.darkMode(this, Color.BLACK, 0f)
            StatusBarUtil.setPaddingSmart(this, findViewById<LinearLayout>(R.id.mToolBar));
        }
        // initView and initData must assign mLayoutStatusView before initListener runs, or the
        // retry listener is never attached.
        initData()
        initView()
        start()
        initListener()
    }

    private fun initListener() {
        mLayoutStatusView?.setOnClickListener (mRetryClickListener)
    }

    /**
     * Open so subclasses can swap the retry action; by default a tap reloads through start().
     */
    open val mRetryClickListener = View.OnClickListener {
        start()
    }

    abstract fun layoutId(): Int//返回layout的资源id


    abstract fun initView()     //除了数据获取的其他UI初始化

    abstract fun initData()     //UI初始化

    abstract fun start()    //需要初始化的一些数据

    fun openKeyboard(mEditText: EditText, mContext: Context) {
        val imm = mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Asks for the keyboard on the given field, then toggles the input method with
        // SHOW_FORCED.
        imm.showSoftInput(mEditText, InputMethodManager.SHOW_FORCED)
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
    }

    fun closeKeyboard(mEditText: EditText, mContext: Context) {
        val imm = mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(mEditText.windowToken, 0)
    }



    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        Log.i("EasyPermissions", "获取成功的权限" + perms)
    }

    /**
     * Only storage-read and fine-location denials add a readable name; other permissions leave
     * msgList empty, so the joined text is an empty string.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        val msgList = ArrayList<String>()
        if (perms.isNotEmpty()) {
            if (perms.contains(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                msgList.add(getString(R.string.save_permission))
            }
            if (perms.contains(Manifest.permission.ACCESS_FINE_LOCATION)) {
                msgList.add(getString(R.string.location))
            }
        }
        val msg = String.format(getString(R.string.permission_sure), msgList.joinToString(","))
        // A denial that can still be asked for again shows nothing; only a permanent denial opens
        // the settings dialog with the built rationale.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            AppSettingsDialog.Builder(this).setRationale(msg)
                    .setPositiveButton(getString(R.string.sure))
                    .setNegativeButton(getString(R.string.cancel)).build().show()
        }




    }
    /**
     * @param view          设置按钮的状态
     * @param enable        可用/不可用
     */
    fun setViewEnable(view: View, enable: Boolean, size: Int) {
        var drawTrueId = 0
        var drawFalseId = 0
        if (enable) {
            view.setBackgroundResource(drawTrueId)
        } else {
            view.setBackgroundResource(drawFalseId)
        }
        view.isEnabled = enable
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        AppManager.removeActivity(this)
    }
    /**
     * The chosen result string takes two arguments: the device name looked up by MAC, then the
     * upgrade type label.
     */
    fun getMessage(event: MessageEvent): String {
        val msg = if (event.result) getString(R.string.update_result_success) else getString(R.string.update_result_failed)
        // Branches are tried in order: a type of "MCU" labels the result "MCU" even for a CF7
        // device; otherwise a CF7 device gets the pad label, and everything else is "DTU".
        val upgradeType = when {
            event.type == "MCU" -> {
                "MCU"
            }
            with(PublicUtil) { event.deviceType.isCF7Type() } -> {
                getString(R.string.android_pad)
            }
            else -> {
                "DTU"
            }
        }
        return String.format(msg, DeviceData.getDeviceName(event.mac), upgradeType)
    }
    /**
     * The enabled state and the text colour always change together, white when enabled and the
     * disabled colour otherwise.
     */
    fun setRightTextEnable(view: TextView, enable: Boolean) {
        if (enable) {
            view.setTextColor(resources.getColor(R.color.white))
            view.isEnabled = true
        }else {
            view.setTextColor(resources.getColor(R.color.save_enable_false_color))
            view.isEnabled = false
        }
    }



}
