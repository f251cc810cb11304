/*
 * Shows one device from a DeviceListBean and sends its settings through ParamSettingPresenter.
 * initView draws the first screen from the bean, and the ParamSettingContract.View callbacks
 * redraw it as reports arrive. A tap on a light button, the switch or the child lock calls
 * paramSetting with a key and a two-digit code, flips a local flag at once and opens a
 * non-cancelable loading dialog; only deviceResult or showError closes that dialog. The flags
 * btn1–btn4, deviceState, childLocked, faultFree and online are shared by onClick and the
 * callbacks, and each report overwrites them. The screen takes one of three forms: on and online
 * with no fault (controls live), on and online with a fault, or off or offline (controls greyed).
 */
package com.example.kaili_younuo.ui.fragment

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import com.example.kaili_younuo.R
import com.example.kaili_younuo.base.BaseFragment
import com.example.kaili_younuo.mvp.contract.ParamSettingContract
import com.example.kaili_younuo.mvp.model.DeviceSysBean
import com.example.kaili_younuo.mvp.model.bean.DeviceListBean
import com.example.kaili_younuo.mvp.model.bean.DeviceStateBean
import com.example.kaili_younuo.mvp.model.bean.ErrorNow
import com.example.kaili_younuo.mvp.model.bean.ParamSettingBean
import com.example.kaili_younuo.mvp.model.bean.UserInfo
import com.example.kaili_younuo.mvp.presenter.ParamSettingPresenter
import com.example.kaili_younuo.ui.activity.SettingActivity
import com.example.kaili_younuo.ui.activity.WineCabinetListActivity
import com.example.kaili_younuo.ui.widget.MySeekBar
import com.example.kaili_younuo.utils.getTemp
import com.example.kaili_younuo.utils.setVisibility
import com.example.kaili_younuo.utils.singleClick
import com.example.kaili_younuo.utils.toActivityWithBundle

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

/**
 * Acts as its own click listener: every singleClick registration passes this, and onClick
 * dispatches on the view id.
 */
class DeviceMessageFragment : BaseFragment(), View.OnClickListener, ParamSettingContract.View {

    /**
     * The presenter is built from activity!! the first time it is resolved, so that first
     * resolution must happen while the fragment is attached or it throws NullPointerException. The
     * singleton scope belongs to this container, so each fragment instance gets one presenter,
     * shared by initView, the click handler and the slider listener.
     */
    override val kodein: Kodein = Kodein.lazy {
        bind<ParamSettingPresenter>() with singleton { ParamSettingPresenter(this@DeviceMessageFragment.activity!!) }
    }

    /**
     * Resolved on first use, which is the attachView call in initView.
     */
    private val mSettingPresenter: ParamSettingPresenter by instance()
    /**
     * Last slider value as text. onProgressChanged writes it and onStopTrackingTouch sends it. It
     * also changes when setProgress runs after the listener is registered, as in deviceResult.
     */
    var temp = ""
    /**
     * True only when faultState is exactly "0000"; any other code counts as a fault. initView sets
     * it and each deviceResult sets it again. onClick passes it to SettingActivity.
     */
    private var faultFree: Boolean = false
    /**
     * Starts from the bean's vLock. A child_lock tap flips it, and a deviceResult report with the
     * device on, online and fault-free sets it again. It decides whether the next tap sends "01"
     * or "00".
     */
    private var childLocked: Boolean = false
    /**
     * True when the switch is on ("01"). The device_switch tap sends the opposite code and flips
     * this flag before any reply arrives.
     */
    private var deviceState = false
    /**
     * Read from the arguments on first access. getInstance always puts it there; if it is missing,
     * the !! throws NullPointerException when initView reads it.
     */
    private val arrange: String by lazy { requireArguments().getString("arrange")!! }

    /**
     * Only the wine-list row gets its listener here; initView registers every other control.
     * UserInfo.count is reset to 0, so it stays 0 unless errorResult stores a count for this
     * device.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<RelativeLayout>(R.id.red_win_list).singleClick(this)
        UserInfo.count = 0
    }

    companion object {
        /**
         * Use this rather than the constructor. mOneData and arrange are read lazily from these
         * two argument keys, and either read throws if its key is absent.
         */
        @JvmStatic
        fun getInstance(deviceListBean: DeviceListBean, arrange: String): DeviceMessageFragment {
            val fragment = DeviceMessageFragment()
            // Through the arguments, so a fragment that the system builds again reads them too.
            fragment.arguments = Bundle().apply {
                putSerializable("mOneData", deviceListBean)
                putString("arrange", arrange)
            }
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_device_message
    }

    /**
     * Read once from the arguments and never refreshed. Later reports change the screen and the
     * flags but not this bean, so id, imei and alias always come from the values first passed in.
     */
    private val mOneData: DeviceListBean by lazy { requireArguments().getSerializable("mOneData") as DeviceListBean }

    /**
     * One flag per light mode, "00" to "03". At most one is true, because each is set from an
     * equality test on the same value or assigned as a group in onClick. A tap on the button whose
     * flag is already true returns without sending anything.
     */
    private var btn1: Boolean = false
    private var btn2: Boolean = false
    private var btn3: Boolean = false
    private var btn4: Boolean = false
    /**
     * Starts from the bean and is replaced by each deviceSysResult. deviceResult reads it but
     * never writes it.
     */
    private var online: Boolean = false

    /**
     * Needs the view and the arguments in place, because every step goes through requireView() and
     * the lazy argument reads. Draws one of three layouts from the bean, then registers the
     * control listeners, then applies the child-lock override.
     */
    override fun initView() {
        // The "0000" test is used for faultFree here, and the later branches repeat it directly on
        // mOneData.faultState.
        faultFree = (mOneData.faultState == "0000")
        requireView().findViewById<TextView>(R.id.device_name_one).text =
            mOneData.alias
        childLocked = mOneData.vLock
        online = mOneData.online
        // Stored in the shared UserInfo object, where other screens can read them; a later
        // fragment overwrites these same fields.
        UserInfo.arrange = arrange
        UserInfo.deviceName = mOneData.alias
        requireView().findViewById<TextView>(R.id.win_num).text =
            mOneData.redWineNumber.toString()
        deviceState = (mOneData.online)

        // The four light buttons start disabled. In initView, only the on, online and fault-free
        // branch enables them again.
        requireView().findViewById<RadioButton>(R.id.bt1).isEnabled = false
        requireView().findViewById<RadioButton>(R.id.bt2).isEnabled = false
        requireView().findViewById<RadioButton>(R.id.bt3).isEnabled = false
        requireView().findViewById<RadioButton>(R.id.bt4).isEnabled = false

        // A roomLight outside "00".."03" leaves all four flags false, so a tap on any light button
        // sends its code.
        btn1 = mOneData.roomLight == "00"
        btn2 = mOneData.roomLight == "01"
        btn3 = mOneData.roomLight == "02"
        btn4 = mOneData.roomLight == "03"

        // attachView must come before the subscriptions, so that results arriving through the View
        // callbacks have a view to draw on.
        mSettingPresenter.attachView(this)
        // Both subscriptions are keyed by the device imei. Their results come back through the
        // ParamSettingContract.View methods below.
        mSettingPresenter.subSingleConnectInfo(mOneData.imei)
        mSettingPresenter.subSys(mOneData.imei)
        // deviceState follows switchState: "01" gives true, and any other value gives false. With
        // "01", the first switch tap sends "00".
        deviceState = (mOneData.switchState == "01")
        Log.e("123", "${mOneData.online}")

        // Only the on-and-online case reaches the fault test below. Off, offline, or both, goes to
        // the greyed layout in the else branch.
        if (mOneData.switchState == "01" && mOneData.online) {
            requireView().findViewById<View>(R.id.wine_o).setVisibility(false)
            requireView().findViewById<RelativeLayout>(R.id.red_win_list).isEnabled = true
            // Faulted while running: errorNow asks for the current fault, and errorResult fills in
            // its text. The slider, child lock and light buttons are then shown as unavailable.
            if (mOneData.faultState != "0000") {
                mSettingPresenter.errorNow(mOneData.imei)

                requireView().findViewById<RelativeLayout>(R.id.device_switch).isEnabled = true
                requireView().findViewById<View>(R.id.radio_).setVisibility(true)
                requireView().findViewById<View>(R.id.sb_).setVisibility(true)
                requireView().findViewById<View>(R.id.light_o).setVisibility(true)
                // The slider is locked and gets the plain drawables, not one of the four colour
                // sets that a light mode picks.
                requireView().findViewById<MySeekBar>(R.id.sb).setTouch(false)
                requireView().findViewById<MySeekBar>(R.id.sb).progressDrawable =
                    ResourcesCompat.getDrawable(resources, R.drawable.po_seekbar, null)
                requireView().findViewById<MySeekBar>(R.id.sb).thumb =
                    ResourcesCompat.getDrawable(resources, R.drawable.thumb, null)

                requireView().findViewById<ImageView>(R.id.stau).background =
                    ResourcesCompat.getDrawable(resources, R.mipmap.contorl_icon_display_standby, null)
                requireView().findViewById<ImageView>(R.id.device_clock).background =
                    ResourcesCompat.getDrawable(resources, R.mipmap.contorl_icon_on, null)
                requireView().findViewById<TextView>(R.id.is_open).text = "已开"
                // Shows the disabled lock icon and greys the label, and child_lock_state is
                // cleared further down. The childLocked check at the end of initView can still
                // replace these.
                requireView().findViewById<ImageView>(R.id.lock).setBackgroundResource(R.mipmap.contorl_icon_lock_lock_dis)
                requireView().findViewById<TextView>(R.id.child).setTextColor(
                    resources.getColor(
                        R.color.gran
                    )
                )
                requireView().findViewById<RelativeLayout>(R.id.child_lock).isEnabled = false
                requireView().findViewById<TextView>(R.id.five_)
                    .setTextColor(resources.getColor(R.color.little_white))
                requireView().findViewById<TextView>(R.id.twenty)
                    .setTextColor(resources.getColor(R.color.little_white))
                if (!online) {
                    requireView().findViewById<TextView>(R.id.stuate).text = "离线"
                } else {
                    requireView().findViewById<TextView>(R.id.stuate).text = "待机"
                }

                // Shows "- -" instead of the set temperature, in the dim colour.
                requireView().findViewById<TextView>(R.id.device_temperature).text = "- -"
                requireView().findViewById<TextView>(R.id.device_temperature).setTextColor(
                    resources.getColor(
                        R.color.little_white
                    )
                )
                requireView().findViewById<TextView>(R.id.oc_)
                    .setTextColor(resources.getColor(R.color.little_white))

                requireView().findViewById<RadioButton>(R.id.bt1).isEnabled = false
                requireView().findViewById<RadioButton>(R.id.bt2).isEnabled = false
                requireView().findViewById<RadioButton>(R.id.bt3).isEnabled = false
                requireView().findViewById<RadioButton>(R.id.bt4).isEnabled = false

                // If one of bt1–bt4 is checked, bt5 is checked as well. With none of them checked,
                // bt5 is left as it is.
                requireView().findViewById<TextView>(R.id.child_lock_state).text = ""
                if (requireView().findViewById<RadioButton>(R.id.bt1).isChecked) {
                    requireView().findViewById<RadioButton>(R.id.bt5).isChecked = true
                } else if (requireView().findViewById<RadioButton>(R.id.bt2).isChecked) {
                    requireView().findViewById<RadioButton>(R.id.bt5).isChecked = true
                } else if (requireView().findViewById<RadioButton>(R.id.bt3).isChecked) {
                    requireView().findViewById<RadioButton>(R.id.bt5).isChecked = true
                } else if (requireView().findViewById<RadioButton>(R.id.bt4).isChecked) {
                    requireView().findViewById<RadioButton>(R.id.bt5).isChecked = true
                }
                // Shows the fault picture in place of a light-mode picture.
                requireView().findViewById<RelativeLayout>(R.id.light).background =
                    ResourcesCompat.getDrawable(resources, R.mipmap.contorl_pic_display_odd_fault, null)


                // Shows the fault panel and hides the no-error block and the temperature. The
                // fault branches in this file all repeat this set of toggles.
                requireView().findViewById<TextView>(R.id.red_buttom).setVisibility(true)
                requireView().findViewById<RelativeLayout>(R.id.error_layout).setVisibility(true)//故障信息布局
                requireView().findViewById<TextView>(R.id.tv_noerror).setVisibility(false)
                requireView().findViewById<LinearLayout>(R.id.layout_noerror).setVisibility(false)
                requireView().findViewById<TextView>(R.id.oc_).setVisibility(false)
                requireView().findViewById<TextView>(R.id.device_temperature).setVisibility(false)
            } else {
                // Fault-free and running: the only branch in initView that enables the light
                // buttons and the child lock, and that shows a colour set for the light mode.
                requireView().findViewById<TextView>(R.id.red_buttom).setVisibility(false)
                requireView().findViewById<RelativeLayout>(R.id.error_layout).setVisibility(false)//故障信息布局
                requireView().findViewById<TextView>(R.id.tv_noerror).setVisibility(true)
                requireView().findViewById<LinearLayout>(R.id.layout_noerror).setVisibility(true)
                requireView().findViewById<TextView>(R.id.oc_).setVisibility(true)
                requireView().findViewById<TextView>(R.id.device_temperature).setVisibility(true)

                requireView().findViewById<RelativeLayout>(R.id.device_switch).isEnabled = true
                requireView().findViewById<View>(R.id.sb_).setVisibility(false)
                requireView().findViewById<View>(R.id.light_o).setVisibility(false)
                requireView().findViewById<RelativeLayout>(R.id.child_lock).isEnabled = true
                requireView().findViewById<RadioButton>(R.id.bt1).isEnabled = true
                requireView().findViewById<RadioButton>(R.id.bt2).isEnabled = true
                requireView().findViewById<RadioButton>(R.id.bt3).isEnabled = true
                requireView().findViewById<RadioButton>(R.id.bt4).isEnabled = true

                requireView().findViewById<TextView>(R.id.five_)
                    .setTextColor(resources.getColor(R.color.white))
                requireView().findViewById<TextView>(R.id.twenty)
                    .setTextColor(resources.getColor(R.color.white))

                requireView().findViewById<ImageView>(R.id.stau).background =
                    ResourcesCompat.getDrawable(resources, R.mipmap.contorl_icon_display_working, null)
                requireView().findViewById<ImageView>(R.id.device_clock).background =
                    ResourcesCompat.getDrawable(resources, R.mipmap.contorl_icon_on, null)
                requireView().findViewById<TextView>(R.id.stuate).text = "运行中"
                requireView().findViewById<TextView>(R.id.is_open).text = "已开"
                // Shows "已开" with the unlock icon. If childLocked is true, the check at the end of
                // initView replaces them with "已锁" and the lock icon.
                requireView().findViewById<TextView>(R.id.child_lock_state).text = "已开"
                requireView().findViewById<TextView>(R.id.child_lock_state)
                    .setTextColor(resources.getColor(R.color.white))
                requireView().findViewById<ImageView>(R.id.lock)
                    .setBackgroundResource(R.mipmap.contorl_icon_lock_unlock)
                requireView().findViewById<TextView>(R.id.child)
                    .setTextColor(resources.getColor(R.color.white))
                requireView().findViewById<TextView>(R.id.device_name_one).text =
                    mOneData.alias
                // Uses the raw roomTempSet here, while deviceResult passes the report value
                // through getTemp() first.
                requireView().findViewById<TextView>(R.id.device_temperature).text =
                    mOneData.roomTempSet
                requireView().findViewById<TextView>(R.id.device_temperature).setTextColor(
                    resources.getColor(
                        R.color.white
                    )
                )
                requireView().findViewById<TextView>(R.id.oc_)
                    .setTextColor(resources.getColor(R.color.white))

                // roomTempSet must be an integer string. For example, "18" puts the slider at 18,
                // while "" or "18.5" throws NumberFormatException. The slider listener is not
                // registered yet, so this setProgress leaves temp unchanged.
                requireView().findViewById<MySeekBar>(R.id.sb)
                    .setProgress(Integer.parseInt(mOneData.roomTempSet))
                // "00" gives the off drawables and checks bt1, "01" white and bt2, "02" yellow and
                // bt3, "03" blue and bt4. Any other value matches no branch: no button is checked
                // and the slider keeps its layout drawables.
                when (mOneData.roomLight) {
                    "00" -> {
                        requireView().findViewById<TextView>(R.id.is_open)
                            .setTextColor(resources.getColor(R.color.off))
                        requireView().findViewById<MySeekBar>(R.id.sb).progressDrawable =
                            ResourcesCompat.getDrawable(resources, R.drawable.po_seekbar_off, null)
                        requireView().findViewById<MySeekBar>(R.id.sb).thumb =
                            ResourcesCompat.getDrawable(resources, R.drawable.thumb_off, null)
                        requireView().findViewById<RelativeLayout>(R.id.light).background =
                            ResourcesCompat.getDrawable(resources, R.mipmap.contorl_pic_display_odd_light_off, null)
                        requireView().findViewById<RadioButton>(R.id.bt1).isChecked = true
                    }
                    "01" -> {
                        requireView().findViewById<TextView>(R.id.is_open)
                            .setTextColor(resources.getColor(R.color.off))
                        requireView().findViewById<MySeekBar>(R.id.sb).progressDrawable =
                            ResourcesCompat.getDrawable(resources, R.drawable.po_seekbar_white, null)
                        requireView().findViewById<MySeekBar>(R.id.sb).thumb =
                            ResourcesCompat.getDrawable(resources, R.drawable.thumb_white, null)
                        requireView().findViewById<RelativeLayout>(R.id.light).background =
                            ResourcesCompat.getDrawable(resources, R.mipmap.contorl_pic_display_odd_light_wihte, null)
                        requireView().findViewById<RadioButton>(R.id.bt2).isChecked = true
                    }
                    "02" -> {
                        requireView().findViewById<TextView>(R.id.is_open)
                            .setTextColor(resources.getColor(R.color.yellow))
                        requireView().findViewById<MySeekBar>(R.id.sb).progressDrawable =
                            ResourcesCompat.getDrawable(resources, R.drawable.po_seekbar_yellow, null)
                        requireView().findViewById<MySeekBar>(R.id.sb).thumb =
                            ResourcesCompat.getDrawable(resources, R.drawable.thumb_yellow, null)
                        requireView().findViewById<RelativeLayout>(R.id.light).background =
                            ResourcesCompat.getDrawable(resources, R.mipmap.contorl_pic_display_odd_light_yellow, null)
                        requireView().findViewById<RadioButton>(R.id.bt3).isChecked = true
                    }
                    "03" -> {
                        requireView().findViewById<TextView>(R.id.is_open)
                            .setTextColor(resources.getColor(R.color.blue))
                        requireView().findViewById<MySeekBar>(R.id.sb).progressDrawable =
                            ResourcesCompat.getDrawable(resources, R.drawable.po_seekbar_blue, null)
                        requireView().findViewById<MySeekBar>(R.id.sb).thumb =
                            ResourcesCompat.getDrawable(resources, R.drawable.thumb_blue, null)
                        requireView().findViewById<RelativeLayout>(R.id.light).background =
                            ResourcesCompat.getDrawable(resources, R.mipmap.contorl_pic_display_odd_light_blue, null)
                        requireView().findViewById<RadioButton>(R.id.bt4).isChecked = true
                    }
                }
            }

        } else {
            // Offline: the switch is disabled with the dimmed clock icon and label, because no
            // command can reach the device.
            if (!online) {
                requireView().findViewById<TextView>(R.id.device_name_one).text =
                    mOneData.alias
                requireView().findViewById<ImageView>(R.id.device_clock).background =
                    ResourcesCompat.getDrawable(resources, R.mipmap.contorl_icon_on_d, null)
                requireView().findViewById<TextView>(R.id.switch_a)
                    .setTextColor(resources.getColor(R.color.little_white))
                requireView().findViewById<RelativeLayout>(R.id.device_switch).isEnabled = false
                requireView().findViewById<RelativeLayout>(R.id.light).background =
                    ResourcesCompat.getDrawable(resources, R.mipmap.contorl_pic_display_odd_standby, null)
                // The fault panel and the errorNow request happen whether the device is online or
                // not, whenever faultState is not "0000".
                if (mOneData.faultState != "0000") {
                    mSettingPresenter.errorNow(mOneData.imei)
                    requireView().findViewById<TextView>(R.id.red_buttom).setVisibility(true)
                    requireView().findViewById<RelativeLayout>(R.id.error_layout).setVisibility(true)//故障信息布局
                    requireView().findViewById<TextView>(R.id.tv_noerror).setVisibility(false)
                    requireView().findViewById<LinearLayout>(R.id.layout_noerror).setVisibility(false)
                    requireView().findViewById<TextView>(R.id.oc_).setVisibility(false)
                    requireView().findViewById<TextView>(R.id.device_temperature).setVisibility(false)
                } else {
                    requireView().findViewById<RelativeLayout>(R.id.light).background =
                        ResourcesCompat.getDrawable(resources, R.mipmap.contorl_pic_display_odd_standby, null)
                    requireView().findViewById<TextView>(R.id.red_buttom).setVisibility(false)
                    requireView().findViewById<RelativeLayout>(R.id.error_layout)
                        .setVisibility(false)//故障信息布局
                    requireView().findViewById<TextView>(R.id.tv_noerror).setVisibility(true)
                    requireView().findViewById<LinearLayout>(R.id.layout_noerror).setVisibility(true)
                    requireView().findViewById<TextView>(R.id.oc_).setVisibility(true)
                    requireView().findViewById<TextView>(R.id.device_temperature).setVisibility(true)
                }
            } else {
                // Online but switched off: the fault panel still follows faultState, and the
                // switch stays enabled so the device can be turned on.
                if (mOneData.faultState != "0000") {
                    mSettingPresenter.errorNow(mOneData.imei)
                    requireView().findViewById<TextView>(R.id.red_buttom).setVisibility(true)
                    requireView().findViewById<RelativeLayout>(R.id.error_layout).setVisibility(true)//故障信息布局
                    requireView().findViewById<TextView>(R.id.tv_noerror).setVisibility(false)
                    requireView().findViewById<LinearLayout>(R.id.layout_noerror).setVisibility(false)
                    requireView().findViewById<TextView>(R.id.oc_).setVisibility(false)
                    requireView().findViewById<TextView>(R.id.device_temperature).setVisibility(false)
                    requireView().findViewById<RelativeLayout>(R.id.light).background =
                        ResourcesCompat.getDrawable(resources, R.mipmap.contorl_pic_display_odd_fault, null)
                } else {
                    requireView().findViewById<RelativeLayout>(R.id.light).background =
                        ResourcesCompat.getDrawable(resources, R.mipmap.contorl_pic_display_odd_standby, null)
                    requireView().findViewById<TextView>(R.id.red_buttom).setVisibility(false)
                    requireView().findViewById<RelativeLayout>(R.id.error_layout)
                        .setVisibility(false)//故障信息布局
                    requireView().findViewById<TextView>(R.id.tv_noerror).setVisibility(true)
                    requireView().findViewById<LinearLayout>(R.id.layout_noerror).setVisibility(true)
                    requireView().findViewById<TextView>(R.id.oc_).setVisibility(true)
                    requireView().findViewById<TextView>(R.id.device_temperature).setVisibility(true)
                }
                requireView().findViewById<ImageView>(R.id.device_clock).background =
                    ResourcesCompat.getDrawable(resources, R.mipmap.contorl_icon_off, null)
                requireView().findViewById<RelativeLayout>(R.id.device_switch).isEnabled = true
                requireView().findViewById<TextView>(R.id.device_name_one).text =
                    mOneData.alias
            }

            // Offline shows "离线", shows wine_o and disables the wine-list row. Online but off
            // shows "待机" and keeps the row usable.
            if (!online) {
                requireView().findViewById<TextView>(R.id.stuate).text = "离线"
                requireView().findViewById<View>(R.id.wine_o).setVisibility(true)
                requireView().findViewById<RelativeLayout>(R.id.red_win_list).isEnabled = false
            } else {
                requireView().findViewById<TextView>(R.id.stuate).text = "待机"
                requireView().findViewById<View>(R.id.wine_o).setVisibility(false)
                requireView().findViewById<RelativeLayout>(R.id.red_win_list).isEnabled = true
            }

            // Shared by every off or offline case: standby icon, locked slider, child lock
            // disabled, and the light buttons left disabled from the start of initView.
            requireView().findViewById<ImageView>(R.id.stau).background =
                ResourcesCompat.getDrawable(resources, R.mipmap.contorl_icon_display_standby, null)
            requireView().findViewById<View>(R.id.sb_).setVisibility(true)
            requireView().findViewById<View>(R.id.light_o).setVisibility(true)
            requireView().findViewById<RelativeLayout>(R.id.child_lock).isEnabled = false
            requireView().findViewById<View>(R.id.radio_).setVisibility(true)
            requireView().findViewById<MySeekBar>(R.id.sb).setTouch(false)
            requireView().findViewById<TextView>(R.id.five_)
                .setTextColor(resources.getColor(R.color.little_white))
            requireView().findViewById<TextView>(R.id.twenty)
                .setTextColor(resources.getColor(R.color.little_white))
            // Clears both status texts. The lock override below runs only when switchState is
            // "01", so it leaves them empty here.
            requireView().findViewById<TextView>(R.id.is_open).text = ""
            requireView().findViewById<TextView>(R.id.child_lock_state).text = ""
        }

        // The light buttons, the settings icon, the child lock and the switch are registered in
        // every branch; the enabled flags set above differ by state.
        requireView().findViewById<RadioButton>(R.id.bt1).singleClick(this)
        requireView().findViewById<RadioButton>(R.id.bt2).singleClick(this)
        requireView().findViewById<RadioButton>(R.id.bt3).singleClick(this)
        requireView().findViewById<RadioButton>(R.id.bt4).singleClick(this)
        requireView().findViewById<ImageView>(R.id.setting).singleClick(this)
        requireView().findViewById<RelativeLayout>(R.id.child_lock).singleClick(this)
        requireView().findViewById<RelativeLayout>(R.id.device_switch).singleClick(this)
        // Sends no command while the slider moves, only one paramSetting when the finger lifts.
        // Unlike the other controls, this sends no loading dialog.
        requireView().findViewById<MySeekBar>(R.id.sb)
            .setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                // fromUser is ignored, so a setProgress from deviceResult also rewrites the
                // temperature label and temp, just as a drag does.
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    requireView().findViewById<TextView>(R.id.device_temperature).text =
                        progress.toString()
                    temp = progress.toString()
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                }

                // Sends the last value that onProgressChanged recorded, under the key
                // "roomTempSet", keyed by the device id.
                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    mSettingPresenter.paramSetting(mOneData.id, "roomTempSet", temp)
                }

            })

        // Runs after the branches above and only when the bean has vLock, switchState "01" and
        // online. In the faulted-but-running case it replaces the disabled lock icon and empty
        // text set there with the lock icon and "已锁".
        if (childLocked) {
            if (mOneData.switchState == "01") {
                if (mOneData.online) {
                    requireView().findViewById<ImageView>(R.id.lock)
                        .setBackgroundResource(R.mipmap.contorl_icon_lock_lock)
                    requireView().findViewById<TextView>(R.id.child)
                        .setTextColor(resources.getColor(R.color.white))
                    requireView().findViewById<TextView>(R.id.child_lock_state)
                        .setTextColor(resources.getColor(R.color.dish_text_color_0))
                    requireView().findViewById<TextView>(R.id.child_lock_state).text = "已锁"
                }
            }
        }
    }

    override fun lazyLoad() {}

    /**
     * Handles every view registered with singleClick(this). A null view or an unknown id does
     * nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            // Writes the device's col, row and id to the shared UserInfo, with room fixed at "1",
            // before opening the wine list. The next screen also gets the id as an extra.
            R.id.red_win_list -> {
                val params = HashMap<String, Any>()
                params["id"] = mOneData.id
                UserInfo.col = mOneData.col
                UserInfo.row = mOneData.row
                UserInfo.deviceId = mOneData.id
                UserInfo.room = "1"
                toActivityWithBundle(WineCabinetListActivity::class.java, params)
            }
            // Passes name, imei, id, firmware and faultFree as strings. The "error" extra is
            // "true" when faultState was "0000".
            R.id.setting -> {
                val map = HashMap<String, Any>()
                map["deviceName"] = mOneData.alias
                map["assetNumber"] = mOneData.imei
                map["id"] = mOneData.id
                map["error"] = if (faultFree) "true" else "false"
                map["firmwareVers"] = mOneData.firmwareVers
                toActivityWithBundle(SettingActivity::class.java, map)
            }
            // Same pattern for bt1–bt4. For example, with btn2 true, a bt3 tap shows the dialog,
            // sends "02" and leaves only btn3 true. A second bt3 tap returns before the dialog, so
            // nothing is sent.
            R.id.bt1 -> {
                if (btn1) return
                showProgressDialog("", false)
                mSettingPresenter.paramSetting(mOneData.id, "roomLight", "00")
                btn1 = true
                btn2 = false
                btn3 = false
                btn4 = false
            }
            R.id.bt2 -> {
                if (btn2) return
                showProgressDialog("", false)
                mSettingPresenter.paramSetting(mOneData.id, "roomLight", "01")
                btn1 = false
                btn2 = true
                btn3 = false
                btn4 = false
            }
            R.id.bt3 -> {
                if (btn3) return
                showProgressDialog("", false)
                mSettingPresenter.paramSetting(mOneData.id, "roomLight", "02")
                btn1 = false
                btn2 = false
                btn3 = true
                btn4 = false
            }
            R.id.bt4 -> {
                if (btn4) return
                showProgressDialog("", false)
                mSettingPresenter.paramSetting(mOneData.id, "roomLight", "03")
                btn1 = false
                btn2 = false
                btn3 = false
                btn4 = true
            }
            // Sends the opposite of deviceState and flips it at once. For example, true sends "00"
            // and leaves false, so a second tap before any report sends "01". deviceResult later
            // sets the flag from the report.
            R.id.device_switch -> {
                showProgressDialog("", false)
                if (deviceState) {
                    mSettingPresenter.paramSetting(mOneData.id, "switchState", "00")
                    deviceState = !deviceState
                } else {
                    mSettingPresenter.paramSetting(mOneData.id, "switchState", "01")
                    deviceState = !deviceState
                }
            }
            R.id.child_lock -> {
                // "01" locks and "00" unlocks. The icon, label and childLocked change at once,
                // before any reply. A device report sets childLocked again.
                val close = if (!childLocked) {
                    "01"
                } else {
                    "00"
                }
                // The dialog is not cancelable, so it stays up until deviceResult or showError
                // calls hideDialog.
                showProgressDialog("", false)
                mSettingPresenter.paramSetting(mOneData.id, "vLock", close)
                if (!childLocked) {
                    requireView().findViewById<ImageView>(R.id.lock)
                        .setBackgroundResource(R.mipmap.contorl_icon_lock_lock)
                    requireView().findViewById<TextView>(R.id.child)
                        .setTextColor(resources.getColor(R.color.white))
                    requireView().findViewById<TextView>(R.id.child_lock_state)
                        .setTextColor(resources.getColor(R.color.dish_text_color_0))
                    requireView().findViewById<TextView>(R.id.child_lock_state).text = "已锁"
                } else {
                    requireView().findViewById<ImageView>(R.id.lock)
                        .setBackgroundResource(R.mipmap.contorl_icon_lock_unlock)
                    requireView().findViewById<TextView>(R.id.child)
                        .setTextColor(resources.getColor(R.color.white))
                    requireView().findViewById<TextView>(R.id.child_lock_state)
                        .setTextColor(resources.getColor(R.color.white))
                    requireView().findViewById<TextView>(R.id.child_lock_state).text = "已开"
                }
                childLocked = !childLocked
            }
        }
    }


    /**
     * mLoadingDialog comes from BaseFragment, and the !! throws if it is null. A call while the
     * dialog is already up only updates its message and cancelable flag. Every caller here passes
     * false, so back cannot close it.
     */
    private fun showProgressDialog(message: String, cancel: Boolean = true) {
        mLoadingDialog!!.setMessage(message)
        mLoadingDialog!!.setCancelable(cancel)
        if (!mLoadingDialog!!.isShowing)
            mLoadingDialog!!.show()
    }

    /**
     * The direct reply to paramSetting is ignored. Only deviceResult or showError closes the
     * loading dialog.
     */
    override fun settingResult(paramSetting: ParamSettingBean) {
    }

    /**
     * Redraws the whole device part of the screen from a live report, using the same three layouts
     * as initView. The switch state and fault code come from the report, but online is the field
     * last set by initView or deviceSysResult. Each call resets faultFree, deviceState, the light
     * flags and, when running fault-free, childLocked.
     */
    override fun deviceResult(deviceData: DeviceStateBean) {
        faultFree = (deviceData.params.faultState == "0000")
        requireView().findViewById<TextView>(R.id.device_name_one).text =
            mOneData.alias
        // Replaces the local flip made by a device_switch tap with the reported state.
        deviceState = (deviceData.params.switchState == "01")
        // Closes the dialog that a light, switch or child-lock tap opened, whatever the report
        // says.
        hideDialog()
        // getTemp() must give an integer string, or the parseInt below throws. The slider listener
        // is registered by now, so setProgress fires onProgressChanged when the value changes. For
        // example, slider 12 and report 15 set the label and temp to "15". The branches below may
        // then replace the label with "- -".
        requireView().findViewById<TextView>(R.id.device_temperature).text =
            deviceData.params.roomTempSet.getTemp()
        requireView().findViewById<TextView>(R.id.device_temperature).setTextColor(
            resources.getColor(
                R.color.white
            )
        )
        requireView().findViewById<TextView>(R.id.oc_)
            .setTextColor(resources.getColor(R.color.white))
        requireView().findViewById<MySeekBar>(R.id.sb)
            .setProgress(Integer.parseInt(deviceData.params.roomTempSet.getTemp()))
        // Sets the light flags from the report, discarding the guesses made in onClick. An unknown
        // code leaves all four false.
        btn1 = deviceData.params.roomLight == "00"
        btn2 = deviceData.params.roomLight == "01"
        btn3 = deviceData.params.roomLight == "02"
        btn4 = deviceData.params.roomLight == "03"
        // Running means the report's switchState is "01" and the stored online flag is true. A
        // report of "01" from a device that deviceSysResult marked offline draws the greyed
        // layout.
        if (deviceData.params.switchState == "01" && online) {
            requireView().findViewById<View>(R.id.wine_o).setVisibility(false)
            requireView().findViewById<RelativeLayout>(R.id.red_win_list).isEnabled = true
            // Running with a fault: fetches the fault text again and shows the same locked-down
            // layout as initView, with "待机" as the status.
            if (deviceData.params.faultState != "0000") {
                mSettingPresenter.errorNow(mOneData.imei)
                requireView().findViewById<RelativeLayout>(R.id.device_switch).isEnabled = true
                requireView().findViewById<View>(R.id.radio_).setVisibility(true)
                requireView().findViewById<View>(R.id.sb_).setVisibility(true)
                requireView().findViewById<View>(R.id.light_o).setVisibility(true)
                requireView().findViewById<MySeekBar>(R.id.sb).setTouch(false)
                requireView().findViewById<MySeekBar>(R.id.sb).progressDrawable =
                    ResourcesCompat.getDrawable(resources, R.drawable.po_seekbar, null)
                requireView().findViewById<MySeekBar>(R.id.sb).thumb =
                    ResourcesCompat.getDrawable(resources, R.drawable.thumb, null)

                requireView().findViewById<ImageView>(R.id.stau).background =
                    ResourcesCompat.getDrawable(resources, R.mipmap.contorl_icon_display_standby, null)
                requireView().findViewById<ImageView>(R.id.device_clock).background =
                    ResourcesCompat.getDrawable(resources, R.mipmap.contorl_icon_on, null)
                requireView().findViewById<TextView>(R.id.is_open).text = "已开"
                requireView().findViewById<ImageView>(R.id.lock).setBackgroundResource(R.mipmap.contorl_icon_lock_lock_dis)
                requireView().findViewById<TextView>(R.id.child).setTextColor(
                    resources.getColor(
                        R.color.gran
                    )
                )
                requireView().findViewById<RelativeLayout>(R.id.child_lock).isEnabled = false
                requireView().findViewById<TextView>(R.id.five_)
                    .setTextColor(resources.getColor(R.color.little_white))
                requireView().findViewById<TextView>(R.id.twenty)
                    .setTextColor(resources.getColor(R.color.little_white))
                requireView().findViewById<TextView>(R.id.stuate).text = "待机"
                requireView().findViewById<TextView>(R.id.device_temperature).text = "- -"
                requireView().findViewById<TextView>(R.id.device_temperature).setTextColor(
                    resources.getColor(
                        R.color.little_white
                    )
                )
                requireView().findViewById<TextView>(R.id.oc_)
                    .setTextColor(resources.getColor(R.color.little_white))

                requireView().findViewById<RadioButton>(R.id.bt1).isEnabled = false
                requireView().findViewById<RadioButton>(R.id.bt2).isEnabled = false
                requireView().findViewById<RadioButton>(R.id.bt3).isEnabled = false
                requireView().findViewById<RadioButton>(R.id.bt4).isEnabled = false

                requireView().findViewById<TextView>(R.id.child_lock_state).text = ""
                if (requireView().findViewById<RadioButton>(R.id.bt1).isChecked) {
                    requireView().findViewById<RadioButton>(R.id.bt5).isChecked = true
                } else if (requireView().findViewById<RadioButton>(R.id.bt2).isChecked) {
                    requireView().findViewById<RadioButton>(R.id.bt5).isChecked = true
                } else if (requireView().findViewById<RadioButton>(R.id.bt3).isChecked) {
                    requireView().findViewById<RadioButton>(R.id.bt5).isChecked = true
                } else if (requireView().findViewById<RadioButton>(R.id.bt4).isChecked) {
                    requireView().findViewById<RadioButton>(R.id.bt5).isChecked = true
                }
                requireView().findViewById<RelativeLayout>(R.id.light).background =
                    ResourcesCompat.getDrawable(resources, R.mipmap.contorl_pic_display_odd_fault, null)


                requireView().findViewById<TextView>(R.id.red_buttom).setVisibility(true)
                requireView().findViewById<RelativeLayout>(R.id.error_layout).setVisibility(true)//故障信息布局
                requireView().findViewById<TextView>(R.id.tv_noerror).setVisibility(false)
                requireView().findViewById<LinearLayout>(R.id.layout_noerror).setVisibility(false)
                requireView().findViewById<TextView>(R.id.oc_).setVisibility(false)
                requireView().findViewById<TextView>(R.id.device_temperature).setVisibility(false)
            } else {
                // Running without a fault: the slider is made touchable again and the light
                // buttons and child lock are enabled. This is the only setTouch(true) in the file.
                requireView().findViewById<TextView>(R.id.red_buttom).setVisibility(false)
                requireView().findViewById<RelativeLayout>(R.id.error_layout).setVisibility(false)//故障信息布局
                requireView().findViewById<TextView>(R.id.tv_noerror).setVisibility(true)
                requireView().findViewById<LinearLayout>(R.id.layout_noerror).setVisibility(true)
                requireView().findViewById<TextView>(R.id.oc_).setVisibility(true)
                requireView().findViewById<TextView>(R.id.device_temperature).setVisibility(true)

                requireView().findViewById<RelativeLayout>(R.id.device_switch).isEnabled = true
                requireView().findViewById<View>(R.id.radio_).setVisibility(false)
                requireView().findViewById<View>(R.id.sb_).setVisibility(false)
                requireView().findViewById<View>(R.id.light_o).setVisibility(false)
                requireView().findViewById<MySeekBar>(R.id.sb).setTouch(true)
                requireView().findViewById<TextView>(R.id.is_open).text = "已开"
                requireView().findViewById<RelativeLayout>(R.id.child_lock).isEnabled = true
                requireView().findViewById<TextView>(R.id.stuate).text = "运行中"
                requireView().findViewById<ImageView>(R.id.stau).background =
                    ResourcesCompat.getDrawable(resources, R.mipmap.contorl_icon_display_working, null)
                requireView().findViewById<ImageView>(R.id.device_clock).background =
                    ResourcesCompat.getDrawable(resources, R.mipmap.contorl_icon_on, null)
                requireView().findViewById<RadioButton>(R.id.bt1).isEnabled = true
                requireView().findViewById<RadioButton>(R.id.bt2).isEnabled = true
                requireView().findViewById<RadioButton>(R.id.bt3).isEnabled = true
                requireView().findViewById<RadioButton>(R.id.bt4).isEnabled = true
                requireView().findViewById<ImageView>(R.id.lock)
                    .setBackgroundResource(R.mipmap.contorl_icon_lock_unlock)
                requireView().findViewById<TextView>(R.id.child)
                    .setTextColor(resources.getColor(R.color.white))
                requireView().findViewById<TextView>(R.id.five_)
                    .setTextColor(resources.getColor(R.color.white))
                requireView().findViewById<TextView>(R.id.twenty)
                    .setTextColor(resources.getColor(R.color.white))

                // The label, the icon and childLocked, which the child_lock click toggles from, follow
                // vLock here.
                childLocked = deviceData.params.vLock == "01"
                if (deviceData.params.vLock == "01") {
                    requireView().findViewById<TextView>(R.id.child_lock_state).text = "已锁"
                    requireView().findViewById<TextView>(R.id.child_lock_state)
                        .setTextColor(resources.getColor(R.color.dish_text_color_0))
                    requireView().findViewById<ImageView>(R.id.lock)
                        .setBackgroundResource(R.mipmap.contorl_icon_lock_lock)
                } else {
                    requireView().findViewById<TextView>(R.id.child_lock_state).text = "已开"
                    requireView().findViewById<TextView>(R.id.child_lock_state)
                        .setTextColor(resources.getColor(R.color.white))
                }
                // Same mapping from light code to drawables and checked button as in initView. An
                // unknown code changes neither, so the previous check stays.
                when (deviceData.params.roomLight) {
                    "00" -> {
                        requireView().findViewById<TextView>(R.id.is_open)
                            .setTextColor(resources.getColor(R.color.off))
                        requireView().findViewById<MySeekBar>(R.id.sb).progressDrawable =
                            ResourcesCompat.getDrawable(resources, R.drawable.po_seekbar_off, null)
                        requireView().findViewById<MySeekBar>(R.id.sb).thumb =
                            ResourcesCompat.getDrawable(resources, R.drawable.thumb_off, null)
                        requireView().findViewById<RelativeLayout>(R.id.light).background =
                            ResourcesCompat.getDrawable(resources, R.mipmap.contorl_pic_display_odd_light_off, null)
                        requireView().findViewById<RadioButton>(R.id.bt1).isChecked = true
                    }
                    "01" -> {
                        requireView().findViewById<TextView>(R.id.is_open)
                            .setTextColor(resources.getColor(R.color.off))
                        requireView().findViewById<MySeekBar>(R.id.sb).progressDrawable =
                            ResourcesCompat.getDrawable(resources, R.drawable.po_seekbar_white, null)
                        requireView().findViewById<MySeekBar>(R.id.sb).thumb =
                            ResourcesCompat.getDrawable(resources, R.drawable.thumb_white, null)
                        requireView().findViewById<RelativeLayout>(R.id.light).background =
                            ResourcesCompat.getDrawable(resources, R.mipmap.contorl_pic_display_odd_light_wihte, null)
                        requireView().findViewById<RadioButton>(R.id.bt2).isChecked = true
                    }
                    "02" -> {
                        requireView().findViewById<TextView>(R.id.is_open)
                            .setTextColor(resources.getColor(R.color.yellow))
                        requireView().findViewById<MySeekBar>(R.id.sb).progressDrawable =
                            ResourcesCompat.getDrawable(resources, R.drawable.po_seekbar_yellow, null)
                        requireView().findViewById<MySeekBar>(R.id.sb).thumb =
                            ResourcesCompat.getDrawable(resources, R.drawable.thumb_yellow, null)
                        requireView().findViewById<RelativeLayout>(R.id.light).background =
                            ResourcesCompat.getDrawable(resources, R.mipmap.contorl_pic_display_odd_light_yellow, null)
                        requireView().findViewById<RadioButton>(R.id.bt3).isChecked = true
                    }
                    "03" -> {
                        requireView().findViewById<TextView>(R.id.is_open)
                            .setTextColor(resources.getColor(R.color.blue))
                        requireView().findViewById<MySeekBar>(R.id.sb).progressDrawable =
                            ResourcesCompat.getDrawable(resources, R.drawable.po_seekbar_blue, null)
                        requireView().findViewById<MySeekBar>(R.id.sb).thumb =
                            ResourcesCompat.getDrawable(resources, R.drawable.thumb_blue, null)
                        requireView().findViewById<RelativeLayout>(R.id.light).background =
                            ResourcesCompat.getDrawable(resources, R.mipmap.contorl_pic_display_odd_light_blue, null)
                        requireView().findViewById<RadioButton>(R.id.bt4).isChecked = true
                    }
                }
            }

        } else {
            // Off, or online false: the fault panel follows faultState, and every control except
            // the switch is greyed.
            if (deviceData.params.faultState != "0000") {
                mSettingPresenter.errorNow(mOneData.imei)
                requireView().findViewById<TextView>(R.id.red_buttom).setVisibility(true)
                requireView().findViewById<RelativeLayout>(R.id.error_layout).setVisibility(true)//故障信息布局
                requireView().findViewById<TextView>(R.id.tv_noerror).setVisibility(false)
                requireView().findViewById<LinearLayout>(R.id.layout_noerror).setVisibility(false)
                requireView().findViewById<TextView>(R.id.oc_).setVisibility(false)
                requireView().findViewById<TextView>(R.id.device_temperature).setVisibility(false)
                requireView().findViewById<RelativeLayout>(R.id.light).background =
                    ResourcesCompat.getDrawable(resources, R.mipmap.contorl_pic_display_odd_fault, null)
            } else {
                requireView().findViewById<TextView>(R.id.red_buttom).setVisibility(false)
                requireView().findViewById<RelativeLayout>(R.id.error_layout)
                    .setVisibility(false)//故障信息布局
                requireView().findViewById<TextView>(R.id.tv_noerror).setVisibility(true)
                requireView().findViewById<LinearLayout>(R.id.layout_noerror).setVisibility(true)
                requireView().findViewById<TextView>(R.id.oc_).setVisibility(true)
                requireView().findViewById<TextView>(R.id.device_temperature).setVisibility(true)
                requireView().findViewById<RelativeLayout>(R.id.light).background =
                    ResourcesCompat.getDrawable(resources, R.mipmap.contorl_pic_display_odd_standby, null)

            }
            // The switch is enabled here even when online is false; initView and deviceSysResult
            // disable it in that case.
            requireView().findViewById<RelativeLayout>(R.id.device_switch).isEnabled = true
            requireView().findViewById<View>(R.id.radio_).setVisibility(true)
            requireView().findViewById<View>(R.id.sb_).setVisibility(true)
            requireView().findViewById<View>(R.id.light_o).setVisibility(true)
            requireView().findViewById<MySeekBar>(R.id.sb).setTouch(false)
            requireView().findViewById<MySeekBar>(R.id.sb).progressDrawable =
                ResourcesCompat.getDrawable(resources, R.drawable.po_seekbar, null)
            requireView().findViewById<MySeekBar>(R.id.sb).thumb =
                ResourcesCompat.getDrawable(resources, R.drawable.thumb, null)
            requireView().findViewById<ImageView>(R.id.stau).background =
                ResourcesCompat.getDrawable(resources, R.mipmap.contorl_icon_display_standby, null)
            requireView().findViewById<ImageView>(R.id.device_clock).background =
                ResourcesCompat.getDrawable(resources, R.mipmap.contorl_icon_off, null)
            requireView().findViewById<ImageView>(R.id.lock).setBackgroundResource(R.mipmap.contorl_icon_lock_lock_dis)
            requireView().findViewById<TextView>(R.id.child)
                .setTextColor(resources.getColor(R.color.gran))
            requireView().findViewById<TextView>(R.id.is_open).text = ""
            requireView().findViewById<RelativeLayout>(R.id.child_lock).isEnabled = false
            requireView().findViewById<TextView>(R.id.five_)
                .setTextColor(resources.getColor(R.color.little_white))
            requireView().findViewById<TextView>(R.id.twenty)
                .setTextColor(resources.getColor(R.color.little_white))

            // Chooses "离线" or "待机" from the stored online flag, and shows or disables the wine
            // list to match.
            if (!online) {
                requireView().findViewById<TextView>(R.id.stuate).text = "离线"
                requireView().findViewById<View>(R.id.wine_o).setVisibility(true)
                requireView().findViewById<RelativeLayout>(R.id.red_win_list).isEnabled = false
            } else {
                requireView().findViewById<TextView>(R.id.stuate).text = "待机"
                requireView().findViewById<View>(R.id.wine_o).setVisibility(false)
                requireView().findViewById<RelativeLayout>(R.id.red_win_list).isEnabled = true
            }

            // Replaces the temperature written above by the getTemp value and setProgress with "-
            // -".
            requireView().findViewById<TextView>(R.id.device_temperature).text = "- -"
            requireView().findViewById<TextView>(R.id.device_temperature)
                .setTextColor(resources.getColor(R.color.little_white))
            requireView().findViewById<TextView>(R.id.oc_)
                .setTextColor(resources.getColor(R.color.little_white))

            // The light buttons stay disabled until a report shows the device running and
            // fault-free.
            requireView().findViewById<RadioButton>(R.id.bt1).isEnabled = false
            requireView().findViewById<RadioButton>(R.id.bt2).isEnabled = false
            requireView().findViewById<RadioButton>(R.id.bt3).isEnabled = false
            requireView().findViewById<RadioButton>(R.id.bt4).isEnabled = false

            requireView().findViewById<TextView>(R.id.child_lock_state).text = ""
            if (requireView().findViewById<RadioButton>(R.id.bt1).isChecked) {
                requireView().findViewById<RadioButton>(R.id.bt5).isChecked = true
            } else if (requireView().findViewById<RadioButton>(R.id.bt2).isChecked) {
                requireView().findViewById<RadioButton>(R.id.bt5).isChecked = true
            } else if (requireView().findViewById<RadioButton>(R.id.bt3).isChecked) {
                requireView().findViewById<RadioButton>(R.id.bt5).isChecked = true
            } else if (requireView().findViewById<RadioButton>(R.id.bt4).isChecked) {
                requireView().findViewById<RadioButton>(R.id.bt5).isChecked = true
            }
        }
    }

    /**
     * Stores the reported online flag, but redraws only when it is false. Coming back online
     * changes nothing on screen here; the next deviceResult uses the new flag.
     */
    override fun deviceSysResult(deviceSys: DeviceSysBean) {
        requireView().findViewById<TextView>(R.id.device_name_one).text =
            mOneData.alias
        online = deviceSys.params.online
        if (!online) {
            requireView().findViewById<TextView>(R.id.stuate).text = "离线"
            requireView().findViewById<View>(R.id.wine_o).setVisibility(true)
            requireView().findViewById<RelativeLayout>(R.id.red_win_list).isEnabled = false
            // Offline hides the fault panel and shows the no-error block even when a fault was
            // shown before.
            requireView().findViewById<RelativeLayout>(R.id.error_layout).setVisibility(false)
            requireView().findViewById<TextView>(R.id.tv_noerror).setVisibility(true)
            requireView().findViewById<LinearLayout>(R.id.layout_noerror).setVisibility(true)
            requireView().findViewById<TextView>(R.id.oc_).setVisibility(true)
            requireView().findViewById<TextView>(R.id.device_temperature).setVisibility(true)
            requireView().findViewById<RelativeLayout>(R.id.light).background =
                ResourcesCompat.getDrawable(resources, R.mipmap.contorl_pic_display_odd_standby, null)

            // Disables the switch, slider, child lock and light buttons, and blanks the status
            // texts and temperature, matching the offline layout in initView.
            requireView().findViewById<RelativeLayout>(R.id.device_switch).isEnabled = false
            requireView().findViewById<View>(R.id.radio_).setVisibility(true)
            requireView().findViewById<View>(R.id.sb_).setVisibility(true)
            requireView().findViewById<View>(R.id.light_o).setVisibility(true)
            requireView().findViewById<MySeekBar>(R.id.sb).setTouch(false)
            requireView().findViewById<MySeekBar>(R.id.sb).progressDrawable =
                ResourcesCompat.getDrawable(resources, R.drawable.po_seekbar, null)
            requireView().findViewById<MySeekBar>(R.id.sb).thumb =
                ResourcesCompat.getDrawable(resources, R.drawable.thumb, null)
            requireView().findViewById<ImageView>(R.id.stau).background =
                ResourcesCompat.getDrawable(resources, R.mipmap.contorl_icon_display_standby, null)
            requireView().findViewById<ImageView>(R.id.device_clock).background =
                ResourcesCompat.getDrawable(resources, R.mipmap.contorl_icon_on_d, null)
            requireView().findViewById<TextView>(R.id.switch_a)
                .setTextColor(resources.getColor(R.color.little_white))
            requireView().findViewById<ImageView>(R.id.lock).setBackgroundResource(R.mipmap.contorl_icon_lock_lock_dis)
            requireView().findViewById<TextView>(R.id.child)
                .setTextColor(resources.getColor(R.color.gran))
            requireView().findViewById<TextView>(R.id.is_open).text = ""
            requireView().findViewById<RelativeLayout>(R.id.child_lock).isEnabled = false
            requireView().findViewById<TextView>(R.id.five_)
                .setTextColor(resources.getColor(R.color.little_white))
            requireView().findViewById<TextView>(R.id.twenty)
                .setTextColor(resources.getColor(R.color.little_white))
            requireView().findViewById<TextView>(R.id.device_temperature).text = "- -"

            requireView().findViewById<RadioButton>(R.id.bt1).isEnabled = false
            requireView().findViewById<RadioButton>(R.id.bt2).isEnabled = false
            requireView().findViewById<RadioButton>(R.id.bt3).isEnabled = false
            requireView().findViewById<RadioButton>(R.id.bt4).isEnabled = false

            requireView().findViewById<TextView>(R.id.child_lock_state).text = ""
            if (requireView().findViewById<RadioButton>(R.id.bt1).isChecked) {
                requireView().findViewById<RadioButton>(R.id.bt5).isChecked = true
            } else if (requireView().findViewById<RadioButton>(R.id.bt2).isChecked) {
                requireView().findViewById<RadioButton>(R.id.bt5).isChecked = true
            } else if (requireView().findViewById<RadioButton>(R.id.bt3).isChecked) {
                requireView().findViewById<RadioButton>(R.id.bt5).isChecked = true
            } else if (requireView().findViewById<RadioButton>(R.id.bt4).isChecked) {
                requireView().findViewById<RadioButton>(R.id.bt5).isChecked = true
            }
        }
    }

    /**
     * Splits info by position. The message is all but the last 4 chars, and the code is the two
     * chars 3 and 2 from the end. For example, a 12-char info gives the message from chars 0–7 and
     * the code from chars 9–10, dropping chars 8 and 11. info shorter than 4 chars throws
     * StringIndexOutOfBoundsException.
     */
    override fun errorResult(errorNow: ErrorNow) {
        requireView().findViewById<TextView>(R.id.error_msg).text =
            errorNow.data.info.substring(0, errorNow.data.info.length - 4)
        requireView().findViewById<TextView>(R.id.error_number).text =
            "故障代码 " + errorNow.data.info.substring(errorNow.data.info.length - 3, errorNow.data.info.length - 1)
        // Stores the count in the shared UserInfo; onViewCreated resets it to 0.
        UserInfo.count = errorNow.data.count
    }

    /**
     * The presenter's loading hooks do nothing. The dialog is driven only by showProgressDialog
     * and hideDialog.
     */
    override fun showLoading() {
    }

    override fun dismissLoading() {
    }

    /**
     * Dismisses only a dialog that is showing, so calling it from each report or error is
     * harmless. The !! throws if mLoadingDialog was never set.
     */
    private fun hideDialog() {
        if (mLoadingDialog!!.isShowing) mLoadingDialog?.dismiss()
    }

    /**
     * Closes the dialog only. The flags set in onClick, the drawn icons and the child-lock text
     * stay as they are until the next deviceResult.
     */
    override fun showError(msg: String, errorCode: Int) {
        hideDialog()
    }

}
