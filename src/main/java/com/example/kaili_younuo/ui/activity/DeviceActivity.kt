/*
 * Shows the signed-in user's home screen: a greeting built from UserInfo.nickName, a round avatar,
 * and one ViewPager2 page per device returned by DeviceListPresenter. initData opens a
 * non-cancelable progress dialog, attaches this view to the presenter and asks for the device
 * list; the answer arrives through deviceResult, or showError on failure, and both close the
 * dialog. deviceResult either hands off to HomeActivity when there are no devices or builds the
 * pages and the left/right arrow hints. onRestart repeats the greeting, avatar and device-list
 * steps each time the activity returns to the foreground.
 */
package com.example.kaili_younuo.ui.activity

import android.Manifest
import android.os.Build
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.example.kaili_younuo.R
import com.example.kaili_younuo.base.BaseActivity
import com.example.kaili_younuo.mvp.contract.DeviceContract
import com.example.kaili_younuo.mvp.model.bean.DeviceBean
import com.example.kaili_younuo.mvp.model.bean.UserInfo
import com.example.kaili_younuo.mvp.presenter.DeviceListPresenter
import com.example.kaili_younuo.ui.adapter.MyViewPagerAdapter
import com.example.kaili_younuo.ui.fragment.DeviceMessageFragment
import com.example.kaili_younuo.ui.fragment.DeviceMessageTwoFragment
import com.example.kaili_younuo.utils.ImageUtil
import com.example.kaili_younuo.utils.glide.ImageLoaderUtils
import com.example.kaili_younuo.utils.setVisibility
import com.example.kaili_younuo.utils.toActivity
import kotlinx.android.synthetic.main.activity_device.*
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton
import pub.devrel.easypermissions.EasyPermissions

class DeviceActivity : BaseActivity(),View.OnClickListener, DeviceContract.View, KodeinAware {
    override fun layoutId(): Int = R.layout.activity_device

    /**
     * Resolved lazily from the kodein container below on first use, so the same presenter instance
     * serves initData and onRestart.
     */
    private val mDeviceListPresenter: DeviceListPresenter by instance()

    override val kodein: Kodein = Kodein.lazy {
        bind<DeviceListPresenter>() with singleton { DeviceListPresenter() }
    }

    override fun initData() {
        // An empty nickname gives "Welcome~"; a nickname of "abc" gives "abc’s Home".
        if (UserInfo.nickName == ""){
            home_name.text = "Welcome~"
        }else{
            home_name.text = UserInfo.nickName+"’s Home"
        }
        // Passing false keeps the user from dismissing the dialog before the device list or an
        // error arrives.
        showProgressDialog(getString(R.string.logging), false)
        mDeviceListPresenter.attachView(this)
        mDeviceListPresenter.deviceList()//设备信息

        // The avatar is requested only when a head image path is set; otherwise user_msg keeps
        // what it already shows.
        if (!UserInfo.headImage.isNullOrEmpty()) {
            ImageLoaderUtils.showImage(
                this,
                ImageUtil.getImageUrl(UserInfo.headImage),
                user_msg,
                imageType = ImageLoaderUtils.CIRCLE_IMAGE,
                placeholder = R.mipmap.personal_pic_head
            )//头像
        }

    }

    override fun initView() {
        device_add.setOnClickListener(this)
        user_msg.setOnClickListener(this)//我的
    }

    override fun start() {
        checkLocationPermission()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.device_add -> toActivity(
                this,
                DeviceWizardActivity::class.java
            )
            R.id.user_msg->{
                toActivity(
                    this,
                    MineListActivity::class.java
                )
            }
        }
    }

    override fun showLoading() {
    }

    override fun deviceResult(deviceData: DeviceBean) {
        hideDialog()
        // A total of zero means no devices, so HomeActivity opens and finish() keeps the back
        // button from returning here.
        if (deviceData.data.total == 0){
            toActivity(this,HomeActivity::class.java)
            finish()
        }else{
            if (UserInfo.nickName == ""){
                home_name.text = "Welcome~"
            }else{
                home_name.text = UserInfo.nickName+"’s Home"
            }
            //用户头像
            ImageLoaderUtils.showImage(
                this,
                ImageUtil.getImageUrl(UserInfo.headImage),
                user_msg,
                imageType = ImageLoaderUtils.CIRCLE_IMAGE,
                placeholder = R.mipmap.personal_pic_head
            )
            // Character class of punctuation, newline and space; Regex.replace removes every match
            // from each device's arrange text, so "a, b" becomes "ab".
            val regEx =
                "[\n`~!@#\$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。， 、？]"
            val fragments: MutableList<Fragment> = ArrayList()
            // One fragment per list entry in list order, so a page index equals its list index.
            for (i in 0 until deviceData.data.list.size) {
                // A room of exactly "2" selects DeviceMessageTwoFragment; any other value uses
                // DeviceMessageFragment.
                if (deviceData.data.list[i].room == "2"){
                    val arrange = deviceData.data.list[i].arrange
                    val result = Regex(regEx).replace(arrange, "")
                    fragments.add(DeviceMessageTwoFragment.getInstance(deviceData.data.list[i],
                        result))
                }else{
                    val arrange = deviceData.data.list[i].arrange
                    val result = Regex(regEx).replace(arrange, "")
                    fragments.add(DeviceMessageFragment.getInstance(deviceData.data.list[i], result))
                }
            }

            val mAdapter = MyViewPagerAdapter(this, fragments)
            viewpager.adapter = mAdapter

            // Sets the initial arrows: on the first page with more than one device only the right
            // arrow shows; with one device they are left unchanged.
            if (viewpager.currentItem == 0 && deviceData.data.total > 1) {
                left_.setVisibility(false)
                right_.setVisibility(true)
            }
            viewpager.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    // Both arrows hide while the user drags; onPageSelected shows the right ones
                    // again for the page that lands.
                    if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                        left_.setVisibility(false)
                        right_.setVisibility(false)
                    }
                }

                override fun onPageSelected(position: Int) {
                    // With three devices, page 0 shows only the right arrow, page 2 only the left,
                    // and page 1 both.
                    if (deviceData.data.total > 1) {
                        if (position == 0) {
                            Log.e("0","0")
                            left_.setVisibility(false)
                            right_.setVisibility(true)
                        } else if (position == deviceData.data.list.size - 1) {
                            left_.setVisibility(true)
                            right_.setVisibility(false)
                        } else {
                            left_.setVisibility(true)
                            right_.setVisibility(true)
                        }
                    }
                }
            })
        }
    }

    override fun dismissLoading() {
    }

    /**
     * Only closes the progress dialog; the message and code are not shown.
     */
    override fun showError(msg: String, errorCode: Int) {
        hideDialog()
    }

    private fun showProgressDialog(message: String, cancel: Boolean = true) {
        mLoadingDialog.setMessage(message)
        mLoadingDialog.setCancelable(cancel)
        // Showing only when hidden lets repeated calls change the message without reopening the
        // dialog.
        if (!mLoadingDialog.isShowing) {
            mLoadingDialog.show()
        }
    }

    private fun hideDialog() {
        if (mLoadingDialog?.isShowing == true) mLoadingDialog?.dismiss()
    }

    override fun onRestart() {
        super.onRestart()
        //用户头像
        ImageLoaderUtils.showImage(
            this,
            ImageUtil.getImageUrl(UserInfo.headImage),
            user_msg,
            imageType = ImageLoaderUtils.CIRCLE_IMAGE,
            placeholder = R.mipmap.personal_pic_head
        )
        if (UserInfo.nickName == ""){
            home_name.text = "Welcome~"
        }else{
            home_name.text = UserInfo.nickName+"’s Home"
        }
        // Re-requests user info and the device list; the list answer returns through deviceResult,
        // which builds a new adapter.
        mDeviceListPresenter.getInfo()
        mDeviceListPresenter.deviceList()//设备信息
    }

    private fun checkLocationPermission() {
        // Runtime location permissions exist only from API 23; EasyPermissions asks for both
        // coarse and fine location with request code 0, showing permission_msg as the rationale.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val permissions = arrayOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
            EasyPermissions.requestPermissions(
                this,
                getString(R.string.permission_msg),
                0,
                *permissions
            )
        }
    }
}
