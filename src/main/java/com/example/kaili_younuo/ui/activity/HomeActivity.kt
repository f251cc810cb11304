/*
 * Shows the home screen with the user's avatar and a greeting taken from UserInfo, and sends taps
 * on add to the device wizard and taps on the avatar to MineListActivity. The avatar and greeting
 * are set in initData and drawn again in onRestart, so changes made on other screens appear when
 * the user comes back. start() asks for coarse and fine location permissions on API 23 and up.
 */
package com.example.kaili_younuo.ui.activity

import android.Manifest
import android.os.Build
import android.view.View

import com.example.kaili_younuo.R
import com.example.kaili_younuo.base.BaseActivity
import com.example.kaili_younuo.mvp.model.bean.UserInfo
import com.example.kaili_younuo.utils.ImageUtil
import com.example.kaili_younuo.utils.glide.ImageLoaderUtils
import com.example.kaili_younuo.utils.toActivity

import kotlinx.android.synthetic.main.activity_home.*

import pub.devrel.easypermissions.EasyPermissions

class HomeActivity : BaseActivity(), View.OnClickListener {

    override fun layoutId() = R.layout.activity_home

    override fun initData() {
        this.add.setOnClickListener(this)
        this.usermsg.setOnClickListener(this)
        // Skips loading when headImage is null or empty, leaving the view as the layout defines
        // it.
        if (!UserInfo.headImage.isNullOrEmpty()) {
            var url = ImageUtil.getImageUrl(UserInfo.headImage)
            ImageLoaderUtils.showImage(
                this,
                url,
                this.usermsg,
                imageType = ImageLoaderUtils.CIRCLE_IMAGE,
                placeholder = R.mipmap.personal_pic_head
            )
        }

        // An empty nickname gives the generic greeting, while a nickname such as "abc" gives
        // "abc’s Home".
        if (UserInfo.nickName == "") {
            this.welcome.text = "Welcome~"
        } else {
            this.welcome.text = UserInfo.nickName + "’s Home"
        }

    }

    override fun initView() {

    }

    override fun start() {
        checkLocationPermission()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.add -> {
                toActivity(DeviceWizardActivity::class.java)
            }
            R.id.usermsg -> {
                toActivity(MineListActivity::class.java)
            }
        }
    }

    override fun onRestart() {
        super.onRestart()
        // Unlike initData, this has no empty check, so the URL is built from headImage as it is,
        // with the same circle type and placeholder.
        var url = ImageUtil.getImageUrl(UserInfo.headImage)
        ImageLoaderUtils.showImage(this, url, this.usermsg, imageType = ImageLoaderUtils.CIRCLE_IMAGE, placeholder = R.mipmap.personal_pic_head
        )
        if (UserInfo.nickName == "") {
            this.welcome.text = "Welcome~"
        } else {
            this.welcome.text = UserInfo.nickName + "’s Home"
        }
    }

    private fun checkLocationPermission() {
        // Runtime permission requests only exist from Marshmallow on, and older versions grant
        // these permissions at install time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val perms = arrayOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
            // Request code 0, with the permission_msg string passed as the rationale text.
            EasyPermissions.requestPermissions(
                this, getString(R.string.permission_msg),
                0,
                *perms
            )
        }
    }

}
