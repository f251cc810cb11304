/*
 * Shows one device with two rooms, built from a DeviceListBean and an arrange string passed
 * through the fragment arguments. onViewCreated sends every clickable view to onClick, fills the
 * name and both temperature texts from the bean, and stores arrange in UserInfo. onClick either
 * opens WineCabinetListActivity after copying the device's col and row into UserInfo, or changes
 * the light drawables of whichever room the room1 check state selects.
 */
package com.example.kaili_younuo.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.example.kaili_younuo.R
import com.example.kaili_younuo.base.BaseFragment
import com.example.kaili_younuo.mvp.model.bean.DeviceListBean
import com.example.kaili_younuo.mvp.model.bean.UserInfo
import com.example.kaili_younuo.ui.activity.WineCabinetListActivity
import com.example.kaili_younuo.utils.singleClick
import com.example.kaili_younuo.utils.toActivityWithBundle
import kotlinx.android.synthetic.main.fragment_device_message_two.*
import java.util.HashMap

class DeviceMessageTwoFragment : BaseFragment(), View.OnClickListener {
    /**
     * Resolved on first access, which happens in onViewCreated. requireArguments throws if the
     * fragment was not built through getInstance, and the cast fails if "mData" holds another
     * type.
     */
    private val mData: DeviceListBean by lazy { requireArguments().getSerializable("mData") as DeviceListBean }
    /**
     * The !! throws if "arrange" is missing, so a fragment made without getInstance crashes on
     * first use.
     */
    private val arrange: String by lazy { requireArguments().getString("arrange")!! }

    companion object {
        fun getInstance(deviceListBean: DeviceListBean, arrange: String): DeviceMessageTwoFragment {
            val fragment = DeviceMessageTwoFragment()
            // mData and arrange go through the arguments, so a fragment that the system builds
            // again (rotation, process restore) reads them as well.
            fragment.arguments = Bundle().apply {
                putSerializable("mData", deviceListBean)
                putString("arrange", arrange)
            }
            return fragment
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_device_message_two

    override fun initView() {

    }

    override fun lazyLoad() {
    }

    /**
     * Each view is registered with this fragment as its listener, so every tap goes through
     * onClick.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        red_win_list.singleClick(this)
        bt1.singleClick(this)
        bt2.singleClick(this)
        bt3.singleClick(this)
        bt4.singleClick(this)
        room1.singleClick(this)
        room2.singleClick(this)

        device_name.text = mData.alias
        device_temperature.text = mData.roomTempSet
        device_temperature2.text = mData.roomTempTwoSet

        // UserInfo is shared state, so each time a view is created it overwrites the arrange value
        // that any earlier screen stored.
        UserInfo.arrange=arrange
    }

    /**
     * A null view gives a null id, which matches no branch, so nothing happens.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.red_win_list -> {
                // Only the device id goes into the map handed to toActivityWithBundle.
                val map = HashMap<String, String?>()
                map["id"] = mData.id
                // These UserInfo fields are written before the activity starts, so they already
                // hold this device's col, row and the room value "2" when it opens.
                UserInfo.col = mData.col
                UserInfo.row = mData.row
                UserInfo.room = "2"
                toActivityWithBundle(this, WineCabinetListActivity::class.java, map)
            }

            //开关灯
            R.id.bt1 -> {
                // Only room1's check state picks the target. When room1 is unchecked, room2 is
                // changed even if room2 is not checked either. bt2 to bt4 repeat this pattern with
                // other drawables.
                if (room1.isChecked) {
                    room1.background = ResourcesCompat.getDrawable(resources, R.drawable.room1, null)
                    room1_light.background =
                        ResourcesCompat.getDrawable(resources, R.mipmap.contorl_pic_display_even_left_light_off, null)
                } else {
                    // The off image used here has the same left-light name as the one for room1.
                    room2.background = ResourcesCompat.getDrawable(resources, R.drawable.room2, null)
                    room2_light.background =
                        ResourcesCompat.getDrawable(resources, R.mipmap.contorl_pic_display_even_left_light_off, null)
                }
            }
            //白光
            R.id.bt2 -> {
                if (room1.isChecked) {
                    room1.background = ResourcesCompat.getDrawable(resources, R.drawable.room1_white, null)
                    room1_light.background =
                        ResourcesCompat.getDrawable(resources, R.mipmap.contorl_pic_display_even_left_light_white, null)
                } else {
                    room2.background = ResourcesCompat.getDrawable(resources, R.drawable.room2_white, null)
                    room2_light.background =
                        ResourcesCompat.getDrawable(resources, R.mipmap.contorl_pic_display_even_left_light_white, null)
                }
            }
            //黄光
            R.id.bt3 -> {
                if (room1.isChecked) {
                    room1.background = ResourcesCompat.getDrawable(resources, R.drawable.room1_yellow, null)
                    room1_light.background =
                        ResourcesCompat.getDrawable(resources, R.mipmap.contorl_pic_display_even_left_light_yellow, null)
                } else {
                    room2.background = ResourcesCompat.getDrawable(resources, R.drawable.room2_yellow, null)
                    room2_light.background =
                        ResourcesCompat.getDrawable(resources, R.mipmap.contorl_pic_display_even_left_light_yellow, null)
                }
            }
            //蓝光
            R.id.bt4 -> {
                if (room1.isChecked) {
                    room1.background = ResourcesCompat.getDrawable(resources, R.drawable.room1_blue, null)
                    room1_light.background =
                        ResourcesCompat.getDrawable(resources, R.mipmap.contorl_pic_display_even_left_light_blue, null)
                } else {
                    room2.background = ResourcesCompat.getDrawable(resources, R.drawable.room2_blue, null)
                    room2_light.background =
                        ResourcesCompat.getDrawable(resources, R.mipmap.contorl_pic_display_even_left_light_blue, null)
                }
            }
            //温度
            R.id.room1 -> {
                // toInt throws NumberFormatException if roomTempSet is not plain integer text. For
                // example, "22" gives progress 22, but "22.5" or an empty string crashes.
                sb.progress = mData.roomTempSet.toInt()
            }
            //温度
            R.id.room2 -> {
                // This uses the same conversion as the room1 branch, applied to roomTempTwoSet,
                // with the same exception on non-integer text.
                sb.progress = mData.roomTempTwoSet.toInt()
            }
        }
    }
}
