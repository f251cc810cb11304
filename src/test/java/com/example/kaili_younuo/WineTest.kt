/*
 * Drives the wine screens end to end. Each test seeds an account, a cabinet and sometimes wines
 * through the servers object, logs in on the phone, opens the wine list from the dashboard, acts
 * through taps, pickers and typed text, and then checks both the screens and the records the
 * servers hold. The helpers share the one phone and servers pair of the test instance. cabinet
 * must run before openWineList, because logIn uses the account it creates, and every wait goes
 * through phone.until with a label for what is awaited.
 */
package com.example.kaili_younuo

import android.view.View
import android.widget.GridView
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.kaili_younuo.ui.activity.BrandActivity
import com.example.kaili_younuo.ui.activity.ChooseLoactionActivity
import com.example.kaili_younuo.ui.activity.DeviceActivity
import com.example.kaili_younuo.ui.activity.WineAddActivity
import com.example.kaili_younuo.ui.activity.WineCabinetActivity
import com.example.kaili_younuo.ui.activity.WineCabinetListActivity
import com.example.kaili_younuo.ui.activity.WineDetailsActivity
import com.example.kaili_younuo.ui.activity.WineEditActivity
import com.example.kaili_younuo.ui.widget.EditTextItem
import com.example.kaili_younuo.ui.widget.MessageTextItem2
import com.example.kaili_younuo.ui.widget.MessageTextItem3
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.PhoneHost

@RunWith(RobolectricTestRunner::class)
class WineTest {

    /**
     * JUnit makes a new instance for each test method, so each test builds its own phone and
     * servers pair; the tests still use distinct phone numbers.
     */
    private val run = PhoneHost.withServers()
    private val phone = run.first
    private val servers = run.second

    /** An account with one cabinet (of one or two rooms); returns the cabinet's id. */
    private fun cabinet(number: String, rooms: String = "1"): String {
        // The password must match the one openWineList logs in with.
        servers.rest.addUser(number, "abc12345")
        // The returned id is the key the servers use for addWine and winesOf.
        return servers.cabinets.addCabinet(number, "酒柜", rooms).id
    }

    /** Logs in with the password screen and opens the cabinet's wine list from the dashboard. */
    private fun openWineList(number: String) {
        phone.logIn(number, "abc12345")
        // The dashboard counts as ready only once the wine-list entry is enabled; if the view
        // lookup throws, runCatching turns that into false and the wait goes on.
        phone.until(what = "dashboard") { phone.current is DeviceActivity && runCatching { phone.view("red_win_list").isEnabled }.getOrDefault(false) }
        phone.tap("red_win_list")
        listShown()
    }

    /** Waits for the wine list with its loading done. */
    private fun listShown() = phone.until(what = "wine list") { phone.current is WineCabinetListActivity && phone.dialog() == null }

    private fun pick(field: String, option: String) {
        phone.tap(field)
        // Waiting until the option's text appears in describe() keeps tapText from running before
        // the picker dialog has drawn its items.
        phone.until(what = "picker for $field") { phone.dialog() != null && option in phone.describe() }
        phone.tapText(option)
    }

    private fun rows() = phone.view("wine_list") as RecyclerView

    private fun value(id: String) = (phone.view(id) as MessageTextItem2).getValue()

    /** On the add screen: a photo from source, a brand by its letter, and the four dictionaries. */
    private fun fillForm(source: String, letter: Char, brand: String, classify: String) {
        phone.until(what = "add") { phone.current is WineAddActivity }
        phone.tap("wine_img_setting")
        // If the tap raised no dialog, a permission prompt is taken to have come first; allow()
        // answers it so the source chooser appears.
        if (phone.dialog() == null) phone.allow()
        phone.tapText(source)
        phone.pickPhoto(PhoneHost.samplePicture())
        // The upload counts as done once the add screen's image view holds a picture.
        phone.until(what = "photo uploaded") { phone.picture(phone.view("img_add") as ImageView) != null }
        phone.tap("brand")
        phone.until(what = "brands") { phone.current is BrandActivity && phone.dialog() == null && (phone.view("listview_all_city") as ListView).childCount > 0 }
        // Touches the middle of the letter bar at the centre of the letter's slot, with the bar
        // split into 27 equal slots and A first: for Z, (25 + 0.5) / 27 ≈ 0.944; for B, 1.5 / 27 ≈
        // 0.056.
        phone.touch("side_letter_bar", 0.5f, (letter - 'A' + 0.5f) / 27)
        phone.tapText(brand)
        phone.until(what = "brand chosen") { phone.current is WineAddActivity }
        pick("classify", classify)
        // Origin, capacity and type are fixed, so every wine added through this form shares them.
        pick("origin", "法国")
        pick("capacity", "750ml")
        pick("type", "干型")
    }

    private fun chooseSlot(cell: Int) {
        phone.tap("win_location")
        // The slot grid counts as ready once all 20 cells are laid out; tapItem then picks a cell
        // by its index.
        phone.until(what = "grid") { phone.current is ChooseLoactionActivity && (phone.view("gv_choose") as GridView).childCount == 20 }
        phone.tapItem("gv_choose", cell)
        phone.tap("is_check")
        // The slot picker returns to whichever screen opened it, add or edit.
        phone.until(what = "slot chosen") { phone.current is WineAddActivity || phone.current is WineEditActivity }
    }

    private fun location() = (phone.view("win_location") as EditTextItem).getValue()

    @Test
    fun addTwoWinesListsBothWithPhotos() {
        val cabinet = cabinet("13800000712")
        openWineList("13800000712")
        phone.tap("add_device_list")
        fillForm("从相册选择", 'Z', "张裕", "红葡萄酒")
        chooseSlot(5)
        // Cell 5 shows as 2层2列, and the servers later record this wine at row 2, column 2.
        assertEquals("2层2列", location())
        phone.type("storageTemp", "14")
        phone.type("year", "2015")
        // On the add screen the title bar's right text saves the wine, and success lands back on
        // the list.
        phone.tap("titleRightTv")
        phone.until(what = "first wine listed") { phone.current is WineCabinetListActivity && rows().childCount == 1 }

        // The list's title icon opens the add screen for the second wine.
        phone.tap("rightIconIv")
        fillForm("拍照", 'B', "奔富", "白葡萄酒")
        chooseSlot(6)
        phone.until(what = "recommendation") { (phone.view("add_scheme") as RecyclerView).childCount > 0 }
        // Taking the first recommendation replaces the slot from cell 6, so the location reads
        // 1层1列 further on, and the servers record 1 to 1.
        phone.tapItem("add_scheme", 0)
        phone.tap("brand")
        phone.until(what = "brands") { phone.current is BrandActivity }
        // Backing out of the brand screen without picking must leave the form as it was, which the
        // location check confirms.
        phone.back()
        phone.until(what = "back on add") { phone.current is WineAddActivity }
        assertEquals("1层1列", location())
        phone.type("year", "2024")
        phone.tap("titleRightTv")
        phone.until(what = "both wines listed") { phone.current is WineCabinetListActivity && rows().childCount == 2 }

        // The servers keep wines in the order they were added, so the expected lists start with
        // the first wine.
        val wines = servers.rest.winesOf(cabinet)
        assertEquals(listOf("张裕", "奔富"), wines.map { it.brand })
        assertEquals(listOf(2 to 2, 1 to 1), wines.map { it.row to it.col })
        // No storage temperature is typed for the second wine, so its 10 comes from the form
        // itself after the recommendation.
        assertEquals(listOf("14", "10"), wines.map { it.storageTemp })
        assertEquals(listOf("红葡萄酒|法国|750ml|干型|2015", "白葡萄酒|法国|750ml|干型|2024"),
            wines.map { listOf(it.classify, it.origin, it.capacity, it.type, it.year).joinToString("|") })
        // Each stored picture name must resolve to an uploaded file.
        wines.forEach { assertNotNull(servers.rest.file(it.picture)) }
        // Row photos can load after the rows appear, so the check waits until both wine_cg images
        // hold a picture.
        phone.until(what = "photos in the list") {
            (0 until 2).all { phone.picture(rows().getChildAt(it).findViewById(R.id.wine_cg)) != null }
        }
    }

    @Test
    fun saveShowsTheCodesMessages() {
        val cabinet = cabinet("13800000713")
        openWineList("13800000713")
        phone.tap("add_device_list")
        phone.until(what = "add") { phone.current is WineAddActivity }
        phone.tap("titleRightTv")
        // Saving an empty form stops at the photo check first; the toast is read at once, with no
        // wait.
        assertEquals("请选择图片", phone.toast())
        fillForm("从相册选择", 'L', "拉菲", "红葡萄酒")
        phone.until(what = "recommendation") { (phone.view("add_scheme") as RecyclerView).childCount > 0 }
        phone.tapItem("add_scheme", 0)
        phone.tap("titleRightTv")
        // With a photo and the other fields set but no year, the year check is the one that fails
        // next.
        assertEquals("请输入正确的年份", phone.toast())
        // The wine is added on the servers after the form is filled, so only the servers can
        // reject the slot; the test expects it to clash with the slot the form now holds.
        servers.rest.addWine(cabinet, "木桐", 1, 1)
        phone.type("year", "2016")
        phone.tap("titleRightTv")
        phone.until(what = "slot taken") { phone.toast() == "该储存位置已存在" }
        // A rejected save keeps the add screen open and stores nothing: only the seeded wine
        // remains.
        assertTrue(phone.current is WineAddActivity)
        assertEquals(1, servers.rest.winesOf(cabinet).size)
    }

    @Test
    fun detailsShowTheSlot() {
        // addWine takes row then column, so this wine sits at row 3, column 2.
        servers.rest.addWine(cabinet("13800000714"), "拉菲", 3, 2)
        openWineList("13800000714")
        phone.tapText("拉菲")
        phone.until(what = "details") { phone.current is WineDetailsActivity && value("win_brand") == "拉菲" }
        // The view named floor shows the stored row (3), and the one named row shows the stored
        // column (2).
        assertEquals("3", (phone.view("floor") as TextView).text.toString())
        assertEquals("2", (phone.view("row") as TextView).text.toString())
        phone.tap("wine_gv")
        // Tapping the slot opens the cabinet view, which must show the same two numbers.
        phone.until(what = "slot") { phone.current is WineCabinetActivity }
        assertEquals("3", (phone.view("floor") as TextView).text.toString())
        assertEquals("2", (phone.view("row") as TextView).text.toString())
    }

    @Test
    fun anEditIsKept() {
        // Two rooms, so the room picker offers "2".
        val wine = servers.rest.addWine(cabinet("13800000715", "2"), "拉菲", 1, 3)
        openWineList("13800000715")
        phone.tapText("拉菲")
        phone.until(what = "details") { phone.current is WineDetailsActivity && value("win_brand") == "拉菲" }
        // On the details screen the same title text opens the edit screen.
        phone.tap("titleRightTv")
        phone.until(what = "edit") { phone.current is WineEditActivity && (phone.view("brand") as EditTextItem).getValue() == "拉菲" }
        pick("origin", "智利")
        pick("room", "2")
        assertEquals(listOf("智利", "2"), listOf("origin", "room").map { (phone.view(it) as EditTextItem).getValue() })
        phone.type("storageTemp", "15")
        phone.type("year", "2024")
        phone.tap("titleRightTv")
        phone.until(what = "details again") { phone.current is WineDetailsActivity && value("win_year") == "2024" }
        assertEquals("智利", value("win_origin"))
        // The assertion reads the object addWine returned, after the save, so the test expects the
        // servers to update that record in place. Row and column stay 1 and 3 because no slot is
        // picked here.
        assertEquals(listOf("智利", "2024", "15", "1", "3"), with(wine) { listOf(origin, year, storageTemp, "$row", "$col") })
    }

    @Test
    fun aGlassAddsARecordAndFinishingGreysTheRow() {
        val wine = servers.rest.addWine(cabinet("13800000716"), "拉菲", 2, 1)
        openWineList("13800000716")
        phone.longTapText("拉菲")
        // The long-press menu item with id exit is expected to log one glass. The isNotEmpty check
        // is needed because "".split(",") also has size 1.
        phone.menu("exit")
        phone.until(what = "a glass") { wine.drinkRecord.split(",").size == 1 && wine.drinkRecord.isNotEmpty() }
        listShown()
        phone.tapText("拉菲")
        phone.until(what = "details") { phone.current is WineDetailsActivity && value("win_brand") == "拉菲" }
        phone.tap("drink")
        // The details field lists one record per line, and blank lines are not counted.
        phone.until(what = "two records shown") {
            (phone.view("win_drinkRecord") as MessageTextItem3).getValue().lines().count { it.isNotBlank() } == 2
        }
        phone.back()
        listShown()
        phone.longTapText("拉菲")
        phone.menu("set")
        // Finishing is expected to set status 2 and show the wine_alpha overlay on the first row.
        phone.until(what = "greyed row") { wine.status == 2 && rows().getChildAt(0)?.findViewById<View>(R.id.wine_alpha)?.visibility == View.VISIBLE }
        // Three records in all: one from the menu, one from the details screen, and one more from
        // finishing.
        assertEquals(3, wine.drinkRecord.split(",").size)
    }

    @Test
    fun deleteRemovesTheRecord() {
        val cabinet = cabinet("13800000717")
        servers.rest.addWine(cabinet, "拉菲", 1, 1)
        // Status 2 is the finished state the previous test expects, so this row is a finished
        // wine.
        servers.rest.addWine(cabinet, "木桐", 1, 2).status = 2
        openWineList("13800000717")
        phone.longTapText("拉菲")
        // The menu item with id account, once confirmed, is expected to remove this wine from the
        // list.
        phone.menu("account")
        phone.tapText("确定")
        phone.until(what = "one row left") { rows().childCount == 1 }
        phone.longTapText("木桐")
        // For the finished wine, the delete_ item does the removing.
        phone.menu("delete_")
        phone.tapText("确定")
        // An empty cabinet is shown by the device_add_list view.
        phone.until(what = "empty cabinet") { phone.view("device_add_list").isShown }
        assertEquals(0, servers.rest.winesOf(cabinet).size)
    }
}
