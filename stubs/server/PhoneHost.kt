// Stand-in for the phone (the Android system around the app), run under Robolectric: it starts the
// app from its manifest's launcher entry, keeps the activity stack as the system would (started
// activities come up, finished ones go), binds Paho's MqttService, answers permission requests and
// the picture picker (album or camera) as the system and a user would, opens push notifications,
// keeps what the app asks of other apps (a call), and taps and types for a user.
package stubs

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.bluetooth.BluetoothManager
import android.content.ComponentName
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.CompoundButton
import android.content.pm.PackageManager
import cn.jpush.android.api.JPushInterface
import cn.jpush.android.service.JPushMessageReceiver
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.LayerDrawable
import android.widget.ImageView
import android.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import android.widget.EditText
import android.widget.SeekBar
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import org.robolectric.RuntimeEnvironment
import java.time.Duration
import org.eclipse.paho.android.service.MqttService
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowDisplay
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

class PhoneHost {

    val app: Application = RuntimeEnvironment.getApplication()
    private val stack = ArrayList<ActivityController<out Activity>>()

    val current: Activity? get() = stack.lastOrNull()?.get()

    /** What the app asked other apps to do (the dialer's ACTION_CALL, ...), oldest first. */
    val outside = ArrayList<Intent>()

    /** The picture picker's start intent while it is open, and the activity that started it. */
    private var picker: Intent? = null
    private var pickerCaller: ActivityController<out Activity>? = null
    private var answeredPermissions: Any? = null

    init {
        // Bluetooth is on, as on most phones.
        shadowOf((app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter).setEnabled(true)
    }

    /**
     * The phone joins the Wi-Fi network ssid: the connection info, the connected Wi-Fi network and
     * the system's broadcasts about it.
     */
    fun joinWifi(ssid: String) {
        val wifi = app.getSystemService(Context.WIFI_SERVICE) as WifiManager
        shadowOf(wifi).setConnectionInfo(WifiInfo.Builder().setSsid(ssid.toByteArray()).setNetworkId(1).build())
        val network = ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED
        )
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, network)
        shadowOf(connectivity).setActiveNetworkInfo(network)
        @Suppress("DEPRECATION")
        app.sendStickyBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        app.sendBroadcast(Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION))
        settle(100)
    }

    /**
     * Points the app's server settings at the stubs and runs the application's onCreate again, as
     * at a process start with those settings saved.
     */
    fun configure(restUrl: String, mqttUrl: String) {
        val rest = restUrl.trimEnd('/')
        app.getSharedPreferences("CONFIGURATION", Context.MODE_PRIVATE).edit()
            .putString("BASE_URL", rest).putString("FILE_URL", rest).putString("WEB_URL", rest)
            .putString("IP", "$rest/api/").putString("MQTT_URL", mqttUrl).commit()
        app.onCreate()
        // alarms (the MQTT keep-alive) go off as the app's clock passes them
        ShadowAlarmManager.setAutoSchedule(true)
        val service = Robolectric.buildService(MqttService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, MqttService::class.java), service.onBind(Intent())
        )
    }

    /**
     * Starts the activity the manifest names for MAIN/LAUNCHER and returns it.
     */
    fun launch(): Activity {
        val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val info = app.packageManager.resolveActivity(main, 0)!!.activityInfo
        main.component = ComponentName(app, info.name)
        open(main)
        val first = current!!
        settle(300)
        return first
    }

    @Suppress("UNCHECKED_CAST")
    private fun open(intent: Intent) {
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) {
            while (stack.isNotEmpty()) close(stack.removeAt(stack.size - 1))
        } else {
            stack.lastOrNull()?.pause()
        }
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        val controller = Robolectric.buildActivity(cls, intent)
        stack.add(controller)
        controller.setup()
        stack.getOrNull(stack.size - 2)?.stop()
    }

    private fun close(controller: ActivityController<out Activity>) {
        val activity = controller.get()
        if (!activity.isDestroyed) {
            if (!activity.isFinishing) activity.finish()
            controller.pause().stop().destroy()
        }
    }

    /**
     * Lets the app run: the main looper and its clock move on with real time, activities that were
     * started come up and finished ones go, for about ms milliseconds.
     */
    fun settle(ms: Long = 1500) {
        val end = System.currentTimeMillis() + ms
        ran = System.currentTimeMillis()
        do {
            step(20)
        } while (System.currentTimeMillis() < end)
    }

    /**
     * Runs until cond holds (or fails after timeoutMs of real time).
     */
    fun until(timeoutMs: Long = 15000, what: String = "condition", cond: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        ran = System.currentTimeMillis()
        while (!cond()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what; screen: ${describe()}")
            step(20)
        }
    }

    /**
     * Moves the app's clock on by the given time at once (timers, delays).
     */
    fun advance(duration: Duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration)
        follow()
    }

    /** The real time up to which the app's clock has moved on in this settle or until. */
    private var ran = 0L

    private fun step(ms: Long) {
        Thread.sleep(ms)
        val now = System.currentTimeMillis()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - ran))
        ran = now
        follow()
    }

    private fun follow() {
        var changed = true
        while (changed) {
            changed = false
            val next = shadowOf(app).nextStartedActivity
            if (next != null && next.component != null && next.component!!.className.startsWith("com.luck.picture.lib.")) {
                // The picker is the library's screen (photo album or camera): it stays "open" until
                // pickPhoto or back answers it.
                if (app.packageManager.resolveActivity(next, 0) == null) {
                    throw AssertionError("${next.component!!.className} is not declared in the manifest")
                }
                picker = next
                pickerCaller = stack.last()
                stack.last().pause().stop()
            } else if (next != null && next.component != null && next.component!!.packageName == app.packageName) {
                open(next)
                changed = true
            } else if (next != null && next.action != "android.content.pm.action.REQUEST_PERMISSIONS") {
                outside.add(next)
            }
            val top = stack.lastOrNull()
            if (top != null && top.get().isFinishing) {
                stack.removeAt(stack.size - 1)
                close(top)
                stack.lastOrNull()?.restart()?.resume()
                changed = true
            }
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /**
     * The user opens a push notification: as the push SDK does, it hands it to the push receiver
     * the manifest declares, as a NOTIFICATION_OPENED broadcast.
     */
    fun openNotification(title: String, text: String) {
        val receivers = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_RECEIVERS).receivers.orEmpty()
            .filter { JPushMessageReceiver::class.java.isAssignableFrom(Class.forName(it.name)) }
        if (receivers.isEmpty()) throw AssertionError("the manifest declares no push receiver")
        for (r in receivers) {
            app.sendBroadcast(Intent(JPushInterface.ACTION_NOTIFICATION_OPENED).setClassName(app, r.name)
                .putExtra(JPushInterface.EXTRA_NOTIFICATION_TITLE, title).putExtra(JPushInterface.EXTRA_ALERT, text))
        }
        shadowOf(Looper.getMainLooper()).idle()
        follow()
    }

    /**
     * The current screen's dialog on top, if one is showing (a dialog goes with its screen).
     */
    fun dialog(): Dialog? = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && owner(it.context) === current }

    private fun owner(context: Context): Context =
        if (context is ContextWrapper && context !is Activity) owner(context.baseContext) else context

    private fun root(): View = dialog()?.window?.decorView ?: current!!.window.decorView

    fun view(idName: String): View {
        val id = app.resources.getIdentifier(idName, "id", app.packageName)
        val inDialog = dialog()?.window?.decorView?.findViewById<View>(id)
        return inDialog ?: current?.window?.decorView?.findViewById(id)
            ?: throw AssertionError("no view $idName on ${describe()}")
    }

    /**
     * Taps the view idName; a disabled view takes no tap, as on a phone.
     */
    fun tap(idName: String) {
        val v = view(idName)
        if (v.isEnabled) v.performClick()
        settle(200)
    }

    /**
     * Taps the first visible view whose text is text (a dialog's button, a list row).
     */
    fun tapText(text: String) {
        val found = shown(text)
        var v: View? = found
        while (v != null && !v.isClickable && v.parent !is AdapterView<*>) v = v.parent as? View
        val list = v?.parent as? AdapterView<*>
        if (v != null && !v.isClickable && list != null) {
            val position = list.getPositionForView(v)
            list.performItemClick(v, position, list.getItemIdAtPosition(position))
        } else {
            (v ?: found).performClick()
        }
        settle(200)
    }

    /**
     * Taps the row or cell at position of the list or grid with this id (ListView, GridView or
     * RecyclerView), as a finger on it would.
     */
    fun tapItem(idName: String, position: Int) {
        val list = view(idName)
        if (list is AdapterView<*>) {
            val row = list.getChildAt(position - list.firstVisiblePosition)
                ?: throw AssertionError("$idName shows no item $position")
            list.performItemClick(row, position, list.getItemIdAtPosition(position))
        } else {
            row(idName, position).performClick()
        }
        settle(200)
    }

    /** The first visible view showing exactly text. */
    private fun shown(text: String): View =
        find(root()) { it is TextView && it.text.toString() == text && it.isShown }
            ?: throw AssertionError("no \"$text\" on ${describe()}")

    /** The row at position of the RecyclerView idName. */
    private fun row(idName: String, position: Int): View =
        (view(idName) as RecyclerView).findViewHolderForAdapterPosition(position)?.itemView
            ?: throw AssertionError("$idName shows no item $position")

    /**
     * A finger touches and lifts at (x, y), given as fractions of the view's width and height.
     */
    fun touch(idName: String, x: Float, y: Float) {
        val v = view(idName)
        val t = SystemClock.uptimeMillis()
        for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val e = MotionEvent.obtain(t, t, action, x * v.width, y * v.height, 0)
            v.dispatchTouchEvent(e)
            e.recycle()
        }
        settle(200)
    }

    /**
     * Presses and holds the first visible view whose text is text (e.g. a list row).
     */
    fun longTapText(text: String) {
        var v: View? = shown(text)
        while (v != null && !v.isLongClickable) v = v.parent as? View
        (v ?: throw AssertionError("\"$text\" cannot be held")).performLongClick()
        settle(200)
    }

    /**
     * Presses and holds the row at position of the RecyclerView with this id.
     */
    fun longTapItem(idName: String, position: Int) {
        row(idName, position).performLongClick()
        settle(200)
    }

    /**
     * Picks the item with this id name or title from the popup menu that shows.
     */
    fun menu(item: String) {
        val popup = popup() ?: throw AssertionError("no popup menu on ${describe()}")
        val id = app.resources.getIdentifier(item, "id", app.packageName)
        val found = (0 until popup.menu.size()).map { popup.menu.getItem(it) }
            .firstOrNull { it.itemId == id || it.title.toString() == item }
            ?: throw AssertionError("no menu item $item")
        popup.dismiss()
        shadowOf(popup).onMenuItemClickListener?.onMenuItemClick(found)
        settle(200)
    }

    /** The popup menu that shows, if one does. */
    private fun popup(): PopupMenu? = ShadowPopupMenu.getLatestPopupMenu()?.takeIf { shadowOf(it).isShowing }

    /**
     * The user allows the permissions the current screen asked for in the system's dialog.
     */
    fun allow() {
        val request = shadowOf(current!!).lastRequestedPermission
        if (request == null || request === answeredPermissions) throw AssertionError("no permission request on ${describe()}")
        answeredPermissions = request
        shadowOf(app).grantPermissions(*request.requestedPermissions)
        current!!.onRequestPermissionsResult(
            request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { 0 }
        )
        settle(200)
    }

    /**
     * The open picture picker returns the picture in file, the way the picker hands it back: cropped
     * to the asked aspect ratio when cropping is on, and as a compressed JPEG copy when compression
     * is on (done here with the JDK's image I/O).
     */
    fun pickPhoto(file: File) {
        if (picker == null) throw AssertionError("no picture picker open on ${describe()}")
        val config = PictureSelectionConfig.getInstance()
        val media = LocalMedia()
        media.path = file.absolutePath
        media.realPath = file.absolutePath
        media.mimeType = "image/" + file.extension.lowercase().replace("jpg", "jpeg")
        media.chooseModel = config.chooseMode
        var image = ImageIO.read(file) ?: throw AssertionError("$file is not a picture")
        val dir = File(app.cacheDir, "picker").apply { mkdirs() }
        if (config.enableCrop) {
            val ax = config.aspect_ratio_x.takeIf { it > 0 } ?: image.width
            val ay = config.aspect_ratio_y.takeIf { it > 0 } ?: image.height
            val w = minOf(image.width, image.height * ax / ay)
            val h = w * ay / ax
            image = image.getSubimage((image.width - w) / 2, (image.height - h) / 2, w, h)
            val cut = File(dir, "crop_${System.nanoTime()}.png")
            ImageIO.write(image, "png", cut)
            media.isCut = true
            media.cutPath = cut.absolutePath
        }
        if (config.isCompress) {
            val rgb = BufferedImage(image.width, image.height, BufferedImage.TYPE_INT_RGB)
            rgb.createGraphics().apply { drawImage(image, 0, 0, null); dispose() }
            val out = File(dir, "compress_${System.nanoTime()}.jpg")
            ImageIO.write(rgb, "jpg", out)
            media.isCompressed = true
            media.compressPath = out.absolutePath
        }
        media.width = image.width
        media.height = image.height
        media.size = file.length()
        answerPicker(Activity.RESULT_OK, PictureSelector.putIntentResult(arrayListOf(media)))
    }

    private fun answerPicker(resultCode: Int, data: Intent?) {
        val caller = pickerCaller!!
        val request = picker!!
        picker = null
        pickerCaller = null
        caller.restart()
        shadowOf(caller.get()).receiveResult(request, resultCode, data)
        caller.resume()
        settle(200)
    }

    /**
     * The bitmap an ImageView shows (the last layer of a cross-fade), or null.
     */
    fun picture(imageView: ImageView): android.graphics.Bitmap? {
        var d = imageView.drawable
        while (d is LayerDrawable && d.numberOfLayers > 0) d = d.getDrawable(d.numberOfLayers - 1)
        return (d as? BitmapDrawable)?.bitmap
    }

    /**
     * Drags the showing slider captcha's piece to x (in the puzzle picture's pixels, 310 wide) and
     * lets it go, as a user who sees the hole does.
     */
    fun solveCaptcha(x: Int) {
        val cover = view("drag_iv_cover")
        val block = view("drag_iv_block")
        val bar = view("drag_sb") as SeekBar
        val scale = cover.width / 310f
        val range = (cover.width - block.width).coerceAtLeast(1)
        val listener = shadowOf(bar).onSeekBarChangeListener
        listener.onStartTrackingTouch(bar)
        bar.progress = Math.round(x * scale * bar.max / range)
        listener.onStopTrackingTouch(bar)
        settle(200)
    }

    /**
     * Drags the thumb of the seek bar idName to value and lets it go, by touch (a bar that takes
     * no touch stays where it is).
     */
    fun seek(idName: String, value: Int) {
        val bar = view(idName) as SeekBar
        val span = bar.width - bar.paddingLeft - bar.paddingRight
        fun x(v: Int) = bar.paddingLeft + span * (v - bar.min).toFloat() / (bar.max - bar.min)
        val y = bar.height / 2f
        val t = SystemClock.uptimeMillis()
        for ((action, at) in listOf(
            MotionEvent.ACTION_DOWN to x(bar.progress), MotionEvent.ACTION_MOVE to x(value), MotionEvent.ACTION_UP to x(value)
        )) {
            val e = MotionEvent.obtain(t, t, action, at, y, 0)
            bar.dispatchTouchEvent(e)
            e.recycle()
        }
        settle(200)
    }

    /**
     * Swipes the pager idName to page index (from 0).
     */
    fun page(idName: String, index: Int) {
        (view(idName) as ViewPager2).currentItem = index
        settle(500)
    }

    /**
     * Starts the app and signs in on its password screen, as the account's owner would.
     */
    fun logIn(number: String, password: String) {
        launch()
        until(what = "login") { current?.javaClass?.simpleName == "LoginActivity" }
        passwordLogIn(number, password)
    }

    /**
     * From the login screen: the password screen, the number and password, the agreement ticked, 登录.
     */
    fun passwordLogIn(number: String, password: String) {
        tap("mPasswordTv")
        type("login_phone", number)
        type("et_password", password)
        tap("checkBox")
        tap("mLoginBt")
    }

    fun type(idName: String, text: String) {
        (view(idName) as EditText).setText(text)
        settle(100)
    }

    private var screenHeight = 0

    /**
     * Shows or hides the soft keyboard: the screen's visible part loses or regains its lower 800
     * pixels, as the system reports it to the window.
     */
    fun keyboard(shown: Boolean) {
        val display = ShadowDisplay.getDefaultDisplay()
        if (screenHeight == 0) screenHeight = display.height
        shadowOf(display).setHeight(if (shown) screenHeight - 800 else screenHeight)
        current!!.window.decorView.viewTreeObserver.dispatchOnGlobalLayout()
        settle(200)
    }

    fun back() {
        if (picker != null) return answerPicker(Activity.RESULT_CANCELED, null)
        current?.onBackPressed()
        settle(200)
    }

    fun toast(): String? = ShadowToast.getTextOfLatestToast()

    /**
     * The screen's name and its visible texts.
     */
    fun describe(): String {
        val activity = current ?: return "(no screen)"
        val texts = ArrayList<String>()
        collect(root(), texts)
        val menu = popup()?.menu?.let { m -> (0 until m.size()).joinToString(" | ", " + menu [", "]") { m.getItem(it).title.toString() } } ?: ""
        val where = (if (picker != null) " + picture picker" else "") + menu + if (dialog() != null) " + dialog" else ""
        return activity.javaClass.simpleName + where + " " + texts.joinToString(" | ")
    }

    private fun collect(view: View, out: MutableList<String>) {
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) {
            val id = if (view.id > 0) runCatching { app.resources.getResourceEntryName(view.id) + "=" }.getOrDefault("") else ""
            val mark = if (view is CompoundButton && view.isChecked) " (checked)" else ""
            out.add(id + view.text.toString().replace("\n", " ") + mark)
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), out)
    }

    private fun find(view: View, test: (View) -> Boolean): View? {
        if (test(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), test)?.let { return it }
        return null
    }

    companion object {
        /**
         * Writes a w×h PNG picture (a colour gradient) to a new file and returns it.
         */
        fun samplePicture(w: Int = 120, h: Int = 90): File {
            val image = BufferedImage(w, h, BufferedImage.TYPE_INT_RGB)
            for (x in 0 until w) for (y in 0 until h) image.setRGB(x, y, (x * 255 / w shl 16) or (y * 255 / h shl 8) or 0x60)
            val file = File.createTempFile("picture", ".png")
            ImageIO.write(image, "png", file)
            file.deleteOnExit()
            return file
        }

        /**
         * Starts the stub servers (once a JVM), trusts the broker's certificate and points the app
         * at them.
         */
        fun withServers(): Pair<PhoneHost, StubServers.Handles> {
            val servers = StubServers.start()
            System.setProperty("javax.net.ssl.trustStore", servers.trustStorePath)
            System.setProperty("javax.net.ssl.trustStorePassword", servers.trustStorePassword)
            val phone = PhoneHost()
            phone.configure(servers.restBaseUrl, servers.mqttUrl)
            return phone to servers
        }
    }

    /** The phone turns: the current screen is built again from its saved state. */
    fun recreate() {
        stack.last().recreate()
        settle(300)
    }

    /**
     * Ends the app as when its process goes: every screen is closed.
     */
    fun closeAll() {
        while (stack.isNotEmpty()) close(stack.removeAt(stack.size - 1))
        settle(100)
    }
}
