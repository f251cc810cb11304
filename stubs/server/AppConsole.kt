// The start command's console: starts the stub servers, then the app on Robolectric (the phone's
// stand-in) from its launcher entry, and lets a user drive it by typed commands.
package stubs

import java.time.Duration
import java.util.Optional
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * "help" prints this text. Each command word in it matches a branch of the when in run.
 */
private const val HELP = """commands:
  screen                      the current screen and what it shows
  tap <id>                    tap the view with that id (e.g. tap mLoginBt)
  text <words>                tap what shows these words (a dialog button, a list row, a picker option)
  longtap <words>             press and hold what shows these words (a list row)
  touch <id> <x> <y>          touch a view at x, y given as fractions of its size (e.g. touch side_letter_bar 0.5 0.95)
  type <id> <words>           type into a field (e.g. type login_phone 13800000001)
  page <n>                    swipe the cabinet pager to page n (from 0)
  seek <id> <value>           drag a seek bar to value (e.g. seek sb 16, the target temperature)
  back                        the back key
  keyboard show|hide          the soft keyboard comes up or goes down
  wait [seconds]              let the app run (default 2)
  later <seconds>             move the app's clock on at once (timers)
  toast                       the last toast
  captcha                     drag the slider captcha's piece into its hole
  sms <phone> [0|1]           the last SMS code the server sent (0 login, 1 register)
  cabinet <phone> <alias> [1|2]   put a cabinet (1 or 2 rooms) on an account
  online|offline <imei>       a cabinet connects (and reports) or drops
  fault <imei> <text(XX)>     a cabinet raises a fault
  wifi                        the phone joins the stub Wi-Fi
  near [model]                a cabinet waiting to be set up comes near the phone (Bluetooth)
  item <list id> <n>          tap row or cell n (from 0) of a list or grid (e.g. item gv_choose 5)
  hold <list id> <n>          press and hold row n of a list (e.g. hold mine_plan_list 0)
  menu <item id|title>        pick from the popup menu (e.g. menu delete_)
  allow                       allow what the system's permission dialog asks
  photo [file]                the open picture picker returns this picture (default: a made-up one)
  apk <version> [file]        put an APK of that version on the server (default: made-up bytes)
  push [text]                 open a push notification
  asked                       what the app asked other apps to do (e.g. dial a number)
  restart                     close every screen and launch the app again
  quit"""

/**
 * Running as a Robolectric test lets the app's Android classes run on the plain JVM. main starts
 * this test through JUnitCore.
 */
@RunWith(RobolectricTestRunner::class)
class AppConsole {

    @Test
    fun run() {
        val (phone, servers) = PhoneHost.withServers()
        println("stubs: REST ${servers.restBaseUrl}, MQTT ${servers.mqttUrl}, Wi-Fi ${servers.cabinets.wifiSsid}/${servers.cabinets.wifiPassword}")
        // One CabinetBle over the stub cabinets is made for the whole session, and the "near"
        // command uses it.
        val ble = CabinetBle(servers.cabinets)
        phone.launch()
        // The app gets 1.5 s to reach its first screen before that screen is printed.
        phone.settle(1500)
        println(phone.describe())
        println("type help for the commands")
        while (true) {
            print("> ")
            // A null line means input has ended. It stops the loop just as "quit" does, so the
            // stub servers are still stopped.
            val line = nextLine(phone) ?: break
            // words[0] is the command. rest is everything after the first space, so text with
            // spaces stays whole. For example, "type login_phone 13800000001" gives words[1] =
            // "login_phone", and rest.substringAfter(' ') gives "13800000001". An empty line
            // splits to [""], which matches the "" branch.
            val words = line.trim().split(Regex("\\s+"))
            val rest = line.trim().substringAfter(' ', "")
            // If a command throws (for example words[1] is missing, a number is malformed or
            // error() is called), the throwable's message is printed after "! " and the loop goes
            // on. The settle and redraw below are then skipped for that command.
            try {
                // Seconds are turned into milliseconds: "wait 0.5" gives 500 ms, and a bare "wait"
                // gives 2000 ms. "keyboard" with any word other than "hide", or no word at all,
                // shows the keyboard. "apk" without a file sends 200,000 bytes that repeat 0 to
                // 250.
                when (words[0]) {
                    "", "screen" -> {}
                    "help" -> println(HELP)
                    "tap" -> phone.tap(words[1])
                    "text" -> phone.tapText(rest)
                    "longtap" -> phone.longTapText(rest)
                    "touch" -> phone.touch(words[1], words[2].toFloat(), words[3].toFloat())
                    "type" -> phone.type(words[1], rest.substringAfter(' ', ""))
                    "page" -> phone.page("viewpager", words[1].toInt())
                    "seek" -> phone.seek(words[1], words[2].toInt())
                    "back" -> phone.back()
                    "keyboard" -> phone.keyboard(words.getOrNull(1) != "hide")
                    "wait" -> phone.settle(((words.getOrNull(1)?.toDouble() ?: 2.0) * 1000).toLong())
                    "later" -> phone.advance(Duration.ofMillis((words[1].toDouble() * 1000).toLong()))
                    "toast" -> println(phone.toast())
                    "captcha" -> phone.solveCaptcha(servers.rest.captcha.latestHoleX() ?: error("no puzzle handed out"))
                    "sms" -> println(servers.rest.smsCode(words[1], words.getOrNull(2) ?: "0"))
                    "cabinet" -> println(servers.cabinets.addCabinet(words[1], words[2], words.getOrNull(3) ?: "1").imei)
                    "online", "offline" -> servers.cabinets.setOnline(words[1], words[0] == "online")
                    "fault" -> servers.cabinets.raiseFault(words[1], rest.substringAfter(' ', ""))
                    "wifi" -> phone.joinWifi(servers.cabinets.wifiSsid)
                    "near" -> println(ble.comeInRange(words.getOrNull(1) ?: CabinetStub.MODEL))
                    "item" -> phone.tapItem(words[1], words[2].toInt())
                    "hold" -> phone.longTapItem(words[1], words[2].toInt())
                    "menu" -> phone.menu(rest)
                    "allow" -> phone.allow()
                    "photo" -> phone.pickPhoto(if (rest.isEmpty()) PhoneHost.samplePicture() else java.io.File(rest))
                    "apk" -> println(servers.rest.registerApk(words[1],
                        words.getOrNull(2)?.let { java.io.File(it).readBytes() } ?: ByteArray(200_000) { (it % 251).toByte() }))
                    "push" -> phone.openNotification("酒柜", rest.ifEmpty { "您有一条新消息" })
                    "asked" -> phone.outside.forEach { println("${it.action} ${it.dataString ?: ""}") }
                    "restart" -> {
                        // Every screen is closed before the relaunch, so the app starts again from
                        // its launcher entry.
                        phone.closeAll()
                        phone.launch()
                    }
                    "quit" -> break
                    else -> println("unknown command; type help")
                }
                // After each command the app runs for another second, and then the resulting
                // screen is printed.
                phone.settle(1000)
                println(phone.describe())
            } catch (e: Throwable) {
                println("! " + (e.message ?: e.toString()))
            }
        }
        StubServers.stop()
    }
}

/**
 * Each line is wrapped in an Optional because LinkedBlockingQueue does not accept null. An empty
 * Optional marks the end of input.
 */
private val typed = java.util.concurrent.LinkedBlockingQueue<Optional<String>>()

/**
 * The next typed line; the app goes on running (its clock, its network) while the user types.
 */
private fun nextLine(phone: PhoneHost): String? {
    // The reader thread is started once, on the first call. It is a daemon thread, so it does not
    // keep the JVM alive once run returns.
    if (reader == null) {
        reader = Thread {
            while (true) {
                val line = readLine()
                // The end-of-input marker is queued before the thread stops, so nextLine returns
                // null once the queue reaches it.
                typed.put(Optional.ofNullable(line))
                if (line == null) break
            }
        }.apply { isDaemon = true; start() }
    }
    // The queue is polled without blocking, with 100 ms of app time between polls, so the app's
    // clock and network keep running while the user types.
    while (true) {
        typed.poll()?.let { return it.orElse(null) }
        phone.settle(100)
    }
}

/**
 * This is set only inside nextLine, which the test thread calls.
 */
private var reader: Thread? = null

fun main() {
    System.setProperty("robolectric.usePreinstrumentedJars", "false")
    // Robolectric's line for each broadcast it delivers (the MQTT keep-alive alarm's) would bury the screens
    System.setErr(object : java.io.PrintStream(System.err, true) {
        // The override drops only text written through format (printf also goes through it) whose
        // format starts with "Intent = ". All other error output passes through unchanged, and
        // autoflush is on.
        override fun format(format: String, vararg args: Any?): java.io.PrintStream =
            if (format.startsWith("Intent = ")) this else super.format(format, *args)
    })
    // The test's failure traces are printed, and the exit status is 0 only when the run succeeded.
    val result = JUnitCore.runClasses(AppConsole::class.java)
    result.failures.forEach { println(it.trace) }
    System.exit(if (result.wasSuccessful()) 0 else 1)
}
