/*
 * One Robolectric test that a gallery photo becomes the user's avatar: on the server, in
 * UserInfo.headImage and on the info, profile and dashboard screens in turn as the user backs out.
 */
package com.example.kaili_younuo

import android.widget.ImageView
import com.example.kaili_younuo.mvp.model.bean.UserInfo
import com.example.kaili_younuo.ui.activity.DeviceActivity
import com.example.kaili_younuo.ui.activity.MineActivity
import com.example.kaili_younuo.ui.activity.MineListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.PhoneHost

@RunWith(RobolectricTestRunner::class)
class AvatarTest {

    private val run = PhoneHost.withServers()
    private val phone = run.first
    private val servers = run.second

    /** Whether the ImageView shows a loaded picture, not a drawable of the app (the placeholder). */
    private fun showsPicture(id: String): Boolean {
        // A null picture counts as none; otherwise it counts only when the shadow bitmap records
        // no resource id (-1), so the app's placeholder drawable does not pass.
        val bitmap = phone.picture(phone.view(id) as ImageView) ?: return false
        return shadowOf(bitmap).createdFromResId == -1
    }

    @Test
    fun aNewAvatarShowsOnTheProfileAndTheDashboard() {
        val number = "13800000722"
        servers.rest.addUser(number, "abc12345")
        // With a cabinet bound, login lands on the DeviceActivity dashboard, whose user_msg view
        // is checked at both ends of the test.
        servers.cabinets.addCabinet(number, "酒柜")
        phone.logIn(number, "abc12345")
        phone.until(what = "dashboard") { phone.current is DeviceActivity && phone.dialog() == null }
        phone.settle(1000)
        assertFalse(showsPicture("user_msg"))
        phone.tap("user_msg")
        phone.until(what = "profile") { phone.current is MineListActivity }
        phone.tap("userimg")
        phone.until(what = "my info") { phone.current is MineActivity }
        phone.tap("rl1")
        phone.allow()
        phone.tapText("从相册选择")
        // The avatar is picked through the permission prompt and the album option, with a 160 by
        // 100 sample picture.
        phone.pickPhoto(PhoneHost.samplePicture(160, 100))
        phone.until(what = "avatar saved") { servers.rest.user(number)!!.avatar.isNotEmpty() }
        assertEquals(servers.rest.user(number)!!.avatar, UserInfo.headImage)
        phone.until(what = "avatar on my info") { showsPicture("img1") }
        phone.back()
        phone.until(what = "avatar on the profile") { phone.current is MineListActivity && showsPicture("userimg") }
        phone.back()
        phone.until(what = "avatar on the dashboard") { phone.current is DeviceActivity && showsPicture("user_msg") }
    }
}
