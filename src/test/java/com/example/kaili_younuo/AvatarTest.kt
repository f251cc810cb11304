package com.example.kaili_younuo

import android.widget.ImageView
import com.example.kaili_younuo.ui.activity.DeviceActivity
import com.example.kaili_younuo.ui.activity.LoginActivity
import com.example.kaili_younuo.ui.activity.MineActivity
import com.example.kaili_younuo.ui.activity.MineListActivity
import com.example.kaili_younuo.ui.activity.PasswordLoginActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import stubs.PhoneHost

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AvatarTest {

    private val run = PhoneHost.withServers()
    private val phone = run.first
    private val servers = run.second

    /** Whether the ImageView shows the sample picture (its centre colour, after crop and compression). */
    private fun showsPicture(id: String): Boolean {
        val bitmap = phone.picture(phone.view(id) as ImageView) ?: return false
        val c = bitmap.getPixel(bitmap.width / 2, bitmap.height / 2)
        return listOf((c shr 16 and 0xff) - 127, (c shr 8 and 0xff) - 127, (c and 0xff) - 0x60).all { it in -10..10 }
    }

    @Test
    fun aNewAvatarShowsOnTheProfileAndTheDashboard() {
        val number = "13800000722"
        servers.rest.addUser(number, "abc12345")
        servers.cabinets.addCabinet(number, "酒柜")
        phone.launch()
        phone.until(what = "login") { phone.current is LoginActivity }
        phone.tap("mPasswordTv")
        phone.until(what = "password login") { phone.current is PasswordLoginActivity }
        phone.type("login_phone", number)
        phone.type("et_password", "abc12345")
        phone.tap("checkBox")
        phone.tap("mLoginBt")
        phone.until(what = "dashboard") { phone.current is DeviceActivity && phone.dialog() == null }
        phone.tap("user_msg")
        phone.until(what = "profile") { phone.current is MineListActivity }
        phone.tap("userimg")
        phone.until(what = "my info") { phone.current is MineActivity }
        phone.tap("rl1")
        phone.allow()
        phone.tapText("从相册选择")
        phone.pickPhoto(PhoneHost.samplePicture(160, 100))
        phone.until(what = "avatar saved") { servers.rest.user(number)!!.avatar.isNotEmpty() }
        phone.until(what = "avatar on my info") { showsPicture("img1") }
        phone.back()
        phone.until(what = "avatar on the profile") { phone.current is MineListActivity && showsPicture("userimg") }
        phone.back()
        phone.until(what = "avatar on the dashboard") { phone.current is DeviceActivity && showsPicture("user_msg") }
    }
}
