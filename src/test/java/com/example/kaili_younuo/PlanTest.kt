/*
 * Robolectric tests of the wine plans in the knowledge base. They cover publishing with and
 * without a photo, the all-plans and my-plans lists and both searches. They also cover opening a
 * plan, deleting from the list menu and from the plan screen, and the checks on the publish form.
 * Each test logs a user in and opens the knowledge base through openPlans. It then compares the
 * lists on screen with what servers.rest keeps for each user.
 */
package com.example.kaili_younuo

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.kaili_younuo.ui.activity.HomeActivity
import com.example.kaili_younuo.ui.activity.KnowledgeBaseActivity
import com.example.kaili_younuo.ui.activity.PlanActivity
import com.example.kaili_younuo.ui.activity.ReleasePllanActivity
import com.example.kaili_younuo.ui.activity.SearchAllActivity
import com.example.kaili_younuo.ui.activity.SearchMineActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.PhoneHost

@RunWith(RobolectricTestRunner::class)
class PlanTest {

    private val run = PhoneHost.withServers()
    private val phone = run.first
    private val servers = run.second

    /** Logs in with the password screen and opens the knowledge base from the personal page. */
    private fun openPlans(number: String) {
        servers.rest.addUser(number, "abc12345")
        phone.logIn(number, "abc12345")
        phone.until(what = "home") { phone.current is HomeActivity }
        phone.tap("usermsg")
        phone.tap("rl2")
        phone.until(what = "knowledge base") { phone.current is KnowledgeBaseActivity }
    }

    private fun list(id: String) = phone.view(id) as RecyclerView

    /** The titles a list shows, top first. */
    private fun titles(id: String, titleId: Int): List<String> = list(id).let { l ->
        (0 until l.childCount).map { l.getChildAt(it).findViewById<TextView>(titleId).text.toString() }
    }

    /**
     * Fills the publish form and can add a photo and wait for its preview. It then publishes with
     * the right title button and waits to be back on the knowledge base.
     */
    private fun publish(title: String, type: String, info: String, photo: Boolean) {
        phone.tap("add_plan")
        phone.until(what = "publish screen") { phone.current is ReleasePllanActivity }
        phone.type("title_plan", title)
        phone.tap("relal1")
        phone.until(what = "types") { phone.dialog() != null }
        phone.tapText(type)
        phone.type("plan_info", info)
        if (photo) {
            phone.tap("add_image")
            // When no dialog opens, the permission prompt has come first, and it is allowed.
            if (phone.dialog() == null) phone.allow()
            phone.tapText("从相册选择")
            phone.pickPhoto(PhoneHost.samplePicture())
            // The photo counts as uploaded once the preview view holds a bitmap.
            phone.until(what = "photo uploaded") { phone.picture(phone.view("add_plan_img") as ImageView) != null }
        }
        phone.tap("titleRightTv")
        phone.until(what = "published") { phone.current is KnowledgeBaseActivity }
    }

    @Test
    fun publishTwoPlansThenBrowseSearchAndOpen() {
        servers.rest.addUser("13800000801", "abc12345")
        servers.rest.addPlan("13800000801", "醒酒时间", "饮用建议", "红酒醒半小时")
        openPlans("13800000802")
        publish("恒温储存", "储存建议", "12到14度避光平放", photo = true)
        publish("酒杯挑选", "酒具推荐", "郁金香杯", photo = false)
        phone.until(what = "all plans") { list("allplan_list").childCount == 3 }
        // Newest first: the two plans just published, then the other user's seeded plan.
        assertEquals(listOf("酒杯挑选", "恒温储存", "醒酒时间"), titles("allplan_list", R.id.item_title))
        val mine = servers.rest.plansOf("13800000802")
        // The type picked sets both the id and the name, e.g. 储存建议 is id 2 and 酒具推荐 is id 3.
        assertEquals(listOf("恒温储存|2|储存建议", "酒杯挑选|3|酒具推荐"), mine.map { "${it.title}|${it.typeId}|${it.typeName}" })
        assertTrue(mine[0].picture.isNotEmpty() && mine[1].picture.isEmpty())

        phone.tapText("我的方案")
        phone.until(what = "my plans") { list("mine_plan_list").childCount == 2 }
        // My plans lists only the logged-in user's two.
        assertEquals(listOf("酒杯挑选", "恒温储存"), titles("mine_plan_list", R.id.mineitem_title))

        phone.tap("search_my")
        phone.until(what = "search mine") { phone.current is SearchMineActivity }
        phone.type("search_mine_result", "醒酒")
        phone.tap("search_select")
        // Searching my plans for the other user's title finds nothing, and a toast says so.
        phone.until(what = "nothing found") { phone.toast() == "未查询到搜索信息" }
        phone.back()

        phone.tapText("全部方案")
        phone.tap("search_all")
        phone.until(what = "search all") { phone.current is SearchAllActivity }
        phone.type("search_all_result", "储存")
        phone.tap("search_select")
        phone.until(what = "found") { list("all_plan_result").childCount == 1 }
        phone.tapItem("all_plan_result", 0)
        phone.until(what = "plan") { phone.current is PlanActivity }
        assertEquals("恒温储存", (phone.view("plan_title") as TextView).text.toString())
        assertEquals("储存建议", (phone.view("plan_type") as TextView).text.toString())
        assertEquals("12到14度避光平放", (phone.view("plan_info") as TextView).text.toString())
        // Opened from the all-plans search, the plan shows no delete button, even though this user
        // published it.
        assertEquals(View.GONE, phone.view("delete_plan").visibility)
        phone.until(what = "plan photo") { phone.picture(phone.view("plan_pic") as ImageView) != null }
    }

    @Test
    fun deleteMyPlansFromTheMenuAndFromThePlanScreen() {
        servers.rest.addUser("13800000803", "abc12345")
        // This user's plans are seeded 开瓶 then 冷藏, so the top row, removed through the long-tap
        // menu, is 冷藏.
        servers.rest.addPlan("13800000803", "别人的方案", "饮用建议", "不是我的")
        servers.rest.addPlan("13800000804", "开瓶", "酒具推荐", "海马刀")
        servers.rest.addPlan("13800000804", "冷藏", "储存建议", "勿放冰箱")
        openPlans("13800000804")
        phone.tapText("我的方案")
        phone.until(what = "my plans") { list("mine_plan_list").childCount == 2 }
        phone.longTapItem("mine_plan_list", 0)
        phone.menu("delete_")
        phone.tapText("确定")
        phone.until(what = "one left") { titles("mine_plan_list", R.id.mineitem_title) == listOf("开瓶") }
        assertEquals(listOf("开瓶"), servers.rest.plansOf("13800000804").map { it.title })

        phone.tapItem("mine_plan_list", 0)
        phone.until(what = "plan") { phone.current is PlanActivity }
        phone.tap("delete_plan")
        phone.tapText("确定")
        phone.until(what = "back to the list") { phone.current is KnowledgeBaseActivity }
        phone.until(what = "none left") { phone.view("none_plan_tv").isShown }
        // Deleting the last plan from its own screen returns to an empty list with the
        // none_plan_tv notice.
        assertEquals(0, list("mine_plan_list").childCount)
        assertTrue(servers.rest.plansOf("13800000804").isEmpty())
        // The other user's plan is untouched.
        assertEquals(1, servers.rest.plansOf("13800000803").size)
    }

    /**
     * Each missing field is reported on its own, in the order title, type, advice, and nothing
     * reaches the server.
     */
    @Test
    fun publishingAsksForTitleThenTypeThenAdvice() {
        openPlans("13800000805")
        phone.tap("add_plan")
        phone.until(what = "publish screen") { phone.current is ReleasePllanActivity }
        phone.tap("titleRightTv")
        assertEquals("请输入标题", phone.toast())
        phone.type("title_plan", "侍酒温度")
        phone.tap("titleRightTv")
        assertEquals("请选择类型", phone.toast())
        phone.tap("relal1")
        phone.until(what = "types") { phone.dialog() != null }
        phone.tapText("饮用建议")
        phone.tap("titleRightTv")
        assertEquals("请输入建议", phone.toast())
        assertTrue(phone.current is ReleasePllanActivity)
        assertTrue(servers.rest.plansOf("13800000805").isEmpty())
    }
}
