// Stands in for the app's REST back end: every ApiService path (api/app/*, api/file/upload),
// GET api/file/read, GET api/app/client/version/check, GET /agreement and, through CaptchaStub,
// the slider-captcha pair api/captcha/get and api/captcha/check. In memory, on the JDK's HttpServer.
package stubs

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.SecureRandom
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.UUID
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class StubUser(val id: String, val phone: String, var password: String) {
    var token = ""
    var nickName = ""
    var name = ""
    var age = ""
    var sex = ""
    var avatar = ""
}

class StubFault(
    val info: String,
    val createTime: String,
    val assetNumber: String,
    val productModel: String,
    val title: String
)

/** One cabinet: its identity, its owner (null = provisioned, not bound) and its live state. */
class StubDevice(val id: String, val mac: String, val imei: String, val productModel: String) {
    var owner: String? = null
    var alias = ""
    var room = "1"
    var row = 5
    var col = 4
    var arrange = List(20) { "1" }.joinToString(",")
    var switchState = "01"
    var roomLight = "01"
    var roomTwoLight = "00"
    var roomTempSet = 12
    var roomTempTwoSet = 16
    var vLock = false
    var online = true
    var faultState = "0000"
    var paramSet = "00"
    var defrostTemp = 5
    var ambientTemp = 25
    var compressorTime = 0
    var softwareVers = "1.0.0"
    var firmwareVers = "1.0.3"
    val currentFaults = ArrayList<String>()
    val faults = ArrayList<StubFault>()
}

class StubWine(val id: String, var deviceId: String) {
    var brand = ""
    var classify = ""
    var origin = ""
    var capacity = ""
    var type = ""
    var mouthFeel = ""
    var cork = ""
    var grapeVariety = ""
    var scent = ""
    var year = ""
    var row = 0
    var col = 0
    var picture = ""
    var storageTemp = ""
    var createTime = ""
    var updateTime = ""
    var status = 1
    var room = 1
    var drinkRecord = ""
}

class StubPlan(val id: String, val owner: String) {
    var title = ""
    var typeName = ""
    var typeId = ""
    var info = ""
    var picture = ""
    var createTime = ""
}

class StubFile(val bytes: ByteArray, val contentType: String)

class RestStub {
    /** Guards all state; CabinetStub takes it too. */
    val lock = Any()

    /** Set by CabinetStub: asked to publish a report after paramSetting. */
    @Volatile
    var cabinets: CabinetStub? = null

    val captcha = CaptchaStub()

    private val gson: Gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()
    private val random = SecureRandom()
    private val users = LinkedHashMap<String, StubUser>()
    private val smsCodes = HashMap<String, String>()
    private val devices = LinkedHashMap<String, StubDevice>()
    private val wines = LinkedHashMap<String, StubWine>()
    private val plans = LinkedHashMap<String, StubPlan>()
    private val files = HashMap<String, StubFile>()
    private var apkVersion = ""
    private var apkFileId = ""
    private var nextId = 1
    private var nextImei = 1000001L

    private var server: HttpServer? = null
    private var executor: ExecutorService? = null

    /** e.g. "http://127.0.0.1:PORT/"; valid after start(). */
    var baseUrl = ""
        private set

    fun start(): String {
        val s = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        val e = Executors.newCachedThreadPool()
        s.executor = e
        s.createContext("/") { handle(it) }
        s.start()
        server = s
        executor = e
        baseUrl = "http://127.0.0.1:${s.address.port}/"
        return baseUrl
    }

    fun stop() {
        server?.stop(0)
        executor?.shutdownNow()
        server = null
        executor = null
    }

    // ---- methods for runs and tests ----

    /** The last SMS code sent to phone for type ("0" login, "1" register), or null. */
    fun smsCode(phone: String, type: String): String? = synchronized(lock) { smsCodes["$phone|$type"] }

    /** Creates an account directly (as register would), without a token until it logs in. */
    fun addUser(phone: String, password: String): StubUser = synchronized(lock) {
        users.getOrPut(phone) { StubUser(newId(), phone, password) }
    }

    fun user(phone: String): StubUser? = synchronized(lock) { users[phone] }

    /** The user's current REST token (also the MQTT password), or null. */
    fun tokenOf(phone: String): String? = synchronized(lock) { users[phone]?.token?.takeIf { it.isNotEmpty() } }

    fun deviceByImei(imei: String): StubDevice? = synchronized(lock) { devices.values.firstOrNull { it.imei == imei } }

    fun devicesOf(phone: String): List<StubDevice> = synchronized(lock) { devices.values.filter { it.owner == phone } }

    /** Stores a wine in a cabinet at (row, col), as another phone of its owner would. */
    fun addWine(deviceId: String, brand: String, row: Int, col: Int): StubWine = synchronized(lock) {
        val w = StubWine(newId(), deviceId)
        w.brand = brand
        w.row = row
        w.col = col
        w.createTime = now()
        w.updateTime = w.createTime
        wines[w.id] = w
        w
    }

    /** The wines stored for a cabinet, oldest first. */
    fun winesOf(deviceId: String): List<StubWine> = synchronized(lock) { wines.values.filter { it.deviceId == deviceId } }

    /** The stored file with this id, or null. */
    fun file(id: String): StubFile? = synchronized(lock) { files[id] }

    /** Registers an APK as the newest client version; returns its file id. */
    fun registerApk(versionName: String, apk: ByteArray): String = synchronized(lock) {
        val id = storeFile(apk, "application/vnd.android.package-archive")
        apkVersion = versionName
        apkFileId = id
        id
    }

    /** Publishes a plan for owner (as the app's publish would); returns its id. */
    fun addPlan(owner: String, title: String, typeName: String, info: String): String = synchronized(lock) {
        val plan = StubPlan(newId(), owner)
        plan.title = title
        plan.typeName = typeName
        plan.typeId = PLAN_TYPES.firstOrNull { it.second == typeName }?.first ?: ""
        plan.info = info
        plan.createTime = now()
        plans[plan.id] = plan
        plan.id
    }

    /** The plans of owner, oldest first. */
    fun plansOf(owner: String): List<StubPlan> = synchronized(lock) { plans.values.filter { it.owner == owner } }

    /** Makes a cabinet known as provisioned (joined Wi-Fi, not bound); mac without colons, upper case. */
    fun addProvisioned(mac: String, model: String): StubDevice = synchronized(lock) {
        val m = normalizeMac(mac)
        devices.values.firstOrNull { it.mac == m } ?: run {
            val d = StubDevice(newId(), m, "86%013d".format(nextImei++), model)
            d.alias = model
            devices[d.id] = d
            d
        }
    }

    /** Links the provisioned cabinet with this mac to the user (binding); null if none or no user. */
    fun link(mac: String, phone: String, alias: String, room: String): StubDevice? = synchronized(lock) {
        val d = devices.values.firstOrNull { it.mac == normalizeMac(mac) } ?: return null
        if (users[phone] == null) return null
        if (d.owner != phone) unlink(d)
        d.owner = phone
        if (alias.isNotEmpty()) d.alias = alias
        d.room = room
        d
    }

    // ---- HTTP ----

    private fun handle(ex: HttpExchange) {
        try {
            val path = ex.requestURI.path
            val body = ex.requestBody.readBytes()
            val contentType = ex.requestHeaders.getFirst("Content-Type") ?: ""
            val params = LinkedHashMap<String, String>()
            parseForm(ex.requestURI.rawQuery, params)
            if (contentType.startsWith("application/x-www-form-urlencoded")) {
                parseForm(String(body, Charsets.UTF_8), params)
            }
            when (path) {
                "/agreement" -> send(ex, 200, "text/html; charset=utf-8", AGREEMENT.toByteArray(Charsets.UTF_8))
                "/api/captcha/get" -> sendJson(ex, 200, captcha.get())
                "/api/captcha/check" -> sendJson(ex, 200, captcha.check(jsonBody(body)))
                "/api/file/read" -> {
                    val f = synchronized(lock) { files[params["id"] ?: ""] }
                    if (f == null) sendJson(ex, 404, fail(404, "file not found"))
                    else send(ex, 200, f.contentType, f.bytes)
                }
                else -> {
                    val after = ArrayList<() -> Unit>()
                    val reply = synchronized(lock) {
                        route(path, params, body, contentType, ex.requestHeaders.getFirst("token"), after)
                    }
                    after.forEach { it() }
                    sendJson(ex, if (reply == null) 404 else 200, reply ?: fail(404, "no such path: $path"))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            try {
                sendJson(ex, 200, fail(500, e.toString()))
            } catch (ignored: Exception) {
            }
        } finally {
            ex.close()
        }
    }

    /** Runs with the lock held; work that publishes over MQTT goes to [after]. Null = unknown path. */
    private fun route(
        path: String,
        p: Map<String, String>,
        body: ByteArray,
        contentType: String,
        token: String?,
        after: MutableList<() -> Unit>
    ): JsonObject? {
        fun v(name: String) = p[name] ?: ""
        when (path) {
            "/api/app/client/version/check" ->
                return ok(if (apkFileId.isNotEmpty() && newer(apkVersion, v("code"))) apkFileId else "")
            "/api/app/sms" -> {
                if (v("phone").isEmpty()) return fail(400, "phone is empty")
                val code = "%06d".format(random.nextInt(1_000_000))
                smsCodes["${v("phone")}|${v("type")}"] = code
                // The code is only printed to standard output and kept in smsCodes for smsCode()
                // to read; no text message reaches the phone, as it would through an SMS service.
                println("SMS code for ${v("phone")}: $code")
                return ok("")
            }
            "/api/app/login" -> {
                val phone = v("phone")
                if (v("verifyCode").isNotEmpty()) {
                    if (smsCodes["$phone|0"] != v("verifyCode")) return fail(500, "verification code error")
                    val u = users[phone] ?: return fail(404, "user does not exist")
                    smsCodes.remove("$phone|0")
                    return loginReply(u)
                }
                val u = users[phone] ?: return fail(404, "user does not exist")
                if (u.password != v("password")) return fail(500, "password is error")
                return loginReply(u)
            }
            "/api/app/register" -> {
                val phone = v("phone")
                if (phone.isEmpty() || v("password").isEmpty()) return fail(400, "phone and password are required")
                if (users.containsKey(phone)) return fail(500, "phone is already registered")
                if (smsCodes["$phone|1"] != v("verifyCode")) return fail(500, "verification code error")
                smsCodes.remove("$phone|1")
                val u = StubUser(newId(), phone, v("password"))
                users[phone] = u
                return loginReply(u)
            }
        }

        if (path !in AUTHENTICATED) return null
        val user = users.values.firstOrNull { token != null && it.token.isNotEmpty() && it.token == token }
            ?: return fail(401, "token is invalid")

        when (path) {
            "/api/app/user/info" -> return ok(
                linkedMapOf(
                    "avatar" to user.avatar, "nickName" to user.nickName, "name" to user.name,
                    "age" to user.age, "sex" to user.sex
                )
            )
            "/api/app/user/update" -> {
                p["nickName"]?.let { user.nickName = it }
                p["name"]?.let { user.name = it }
                p["age"]?.let { user.age = it }
                p["sex"]?.let { user.sex = it }
                p["avatar"]?.let { user.avatar = it }
                return ok("")
            }
            "/api/app/user/password" -> {
                if (v("newPassword").isEmpty()) return fail(400, "newPassword is empty")
                user.password = v("newPassword")
                return ok("")
            }
            "/api/app/logout" -> {
                devices.values.filter { it.owner == user.phone }.forEach { unlink(it) }
                plans.values.removeIf { it.owner == user.phone }
                users.remove(user.phone)
                return ok("")
            }
            "/api/file/upload" -> {
                val part = multipartFile(body, contentType) ?: return fail(400, "part \"file\" is missing")
                return ok(storeFile(part.first, part.second))
            }
            "/api/app/device/list" -> {
                val list = devices.values.filter { it.owner == user.phone }.map { deviceJson(it) }
                return ok(linkedMapOf("total" to list.size, "list" to list))
            }
            "/api/app/device/bind" -> {
                val d = link(v("mac"), user.phone, v("name"), "1")
                    ?: return ok(
                        linkedMapOf(
                            "success" to false,
                            "errMsg" to "no provisioned cabinet with mac ${normalizeMac(v("mac"))}",
                            "data" to ""
                        )
                    )
                return ok(linkedMapOf("success" to true, "errMsg" to "", "data" to d.id))
            }
            "/api/app/device/rename" -> {
                val d = ownDevice(user, v("id")) ?: return fail(404, "device not found")
                if (v("alias").isEmpty()) return fail(400, "alias is empty")
                d.alias = v("alias")
                return ok("")
            }
            "/api/app/device/unbind" -> {
                val d = ownDevice(user, v("deviceId")) ?: return fail(404, "device not found")
                unlink(d)
                return ok("")
            }
            "/api/app/device/set" -> {
                val d = ownDevice(user, v("id")) ?: return fail(404, "device not found")
                if (!d.online) return fail(500, "device is offline")
                val set = try {
                    JsonParser.parseString(v("params")).asJsonObject
                } catch (e: Exception) {
                    return fail(400, "params is not a JSON object")
                }
                for ((key, value) in set.entrySet()) {
                    val s = if (value.isJsonPrimitive) value.asString else value.toString()
                    when (key) {
                        "switchState" -> d.switchState = s
                        "roomLight" -> d.roomLight = s
                        "roomTempSet" -> s.toIntOrNull()?.let { d.roomTempSet = it }
                        "vLock" -> d.vLock = s == "01" || s == "true"
                    }
                }
                val cab = cabinets
                val imei = d.imei
                if (cab != null) after.add { cab.report(imei) }
                return ok(null)
            }
            "/api/app/device/fault" -> {
                val d = ownDeviceByImei(user, v("sn")) ?: return fail(404, "device not found")
                return ok(linkedMapOf("count" to d.currentFaults.size, "info" to (d.currentFaults.lastOrNull() ?: "")))
            }
            "/api/app/device/fault/list" -> {
                val d = ownDeviceByImei(user, v("sn")) ?: return fail(404, "device not found")
                val all = d.faults.reversed()
                val size = v("pageSize").toIntOrNull()?.takeIf { it > 0 } ?: 10
                val page = maxOf(v("pageNum").toIntOrNull() ?: 1, 1)
                val list = all.drop((page - 1) * size).take(size).map {
                    linkedMapOf(
                        "info" to it.info, "createTime" to it.createTime, "assetNumber" to it.assetNumber,
                        "productModel" to it.productModel, "title" to it.title
                    )
                }
                return ok(linkedMapOf("total" to all.size, "list" to list))
            }
            "/api/app/wine/grid" -> {
                val d = ownDevice(user, v("deviceId")) ?: return fail(404, "device not found")
                val stored = storedWines(d)
                return ok(linkedMapOf("row" to stored.map { it.row }, "col" to stored.map { it.col }))
            }
            "/api/app/wine/list" -> {
                val d = ownDevice(user, v("deviceId")) ?: return fail(404, "device not found")
                val room = v("room").toIntOrNull() ?: 0
                val all = wines.values.filter { it.deviceId == d.id && (room == 0 || it.room == room) }
                val size = v("pageSize").toIntOrNull()?.takeIf { it > 0 } ?: 100
                val list = all.take(size).map { wineJson(it) }
                return ok(linkedMapOf("total" to all.size, "list" to list))
            }
            "/api/app/wine/detail" -> {
                val w = ownWine(user, v("id")) ?: return fail(404, "wine not found")
                return ok(wineJson(w))
            }
            "/api/app/wine/add", "/api/app/wine/update" -> {
                val d = ownDevice(user, v("deviceId")) ?: return fail(404, "device not found")
                val w = if (path.endsWith("add")) StubWine(newId(), d.id)
                else ownWine(user, v("id")) ?: return fail(404, "wine not found")
                val row = v("row").toIntOrNull() ?: 0
                val col = v("col").toIntOrNull() ?: 0
                if (row > 0 && col > 0 && storedWines(d).any { it.id != w.id && it.row == row && it.col == col }) {
                    return fail(999, "the slot ($row,$col) is already taken")
                }
                w.deviceId = d.id
                w.brand = v("brand")
                w.picture = v("picture")
                w.classify = v("classify")
                w.origin = v("origin")
                w.capacity = v("capacity")
                w.type = v("type")
                w.mouthFeel = v("mouthFeel")
                w.cork = v("cork")
                w.grapeVariety = v("grapeVariety")
                w.scent = v("scent")
                w.year = v("year")
                w.storageTemp = v("storageTemp")
                w.row = row
                w.col = col
                w.room = d.room.toIntOrNull() ?: 1
                w.updateTime = now()
                if (w.createTime.isEmpty()) w.createTime = w.updateTime
                wines[w.id] = w
                return ok("")
            }
            "/api/app/wine/drink" -> {
                val w = ownWine(user, v("id")) ?: return fail(404, "wine not found")
                val finished = v("finished") == "true"
                val line = now() + if (finished) " 喝完" else " 饮用一杯"
                w.drinkRecord = if (w.drinkRecord.isEmpty()) line else w.drinkRecord + "," + line
                if (finished) w.status = 2
                w.updateTime = now()
                return ok("")
            }
            "/api/app/wine/delete" -> {
                val w = ownWine(user, v("id")) ?: return fail(404, "wine not found")
                wines.remove(w.id)
                return ok("")
            }
            "/api/app/dict/list" -> {
                val type = v("type").toIntOrNull() ?: 0
                val list = DICTIONARY.filter {
                    it.third == type && it.first.contains(v("name")) &&
                        (v("initial").isEmpty() || it.second.equals(v("initial"), ignoreCase = true))
                }.map {
                    linkedMapOf(
                        "id" to (DICTIONARY.indexOf(it) + 1).toString(), "name" to it.first, "initial" to it.second,
                        "type" to it.third, "createTime" to "2024-01-01 00:00:00", "createBy" to "admin"
                    )
                }
                return ok(list)
            }
            "/api/app/wine/recommend" -> {
                val d = (if (v("deviceId").isNotEmpty()) ownDevice(user, v("deviceId")) else null)
                    ?: devices.values.firstOrNull { it.owner == user.phone }
                    ?: return ok(emptyList<Any>())
                val taken = storedWines(d).map { (it.row - 1) * d.col + (it.col - 1) }.toSet()
                val cells = d.arrange.filter { it.isLetterOrDigit() }
                val free = (0 until d.row * d.col).firstOrNull { it !in taken && cells.getOrElse(it) { '0' } != '0' }
                    ?: return ok(emptyList<Any>())
                val temp = when {
                    v("classify").contains("白") -> "10"
                    v("classify").contains("起泡") -> "8"
                    v("classify").contains("桃红") -> "12"
                    else -> "16"
                }
                return ok(listOf(linkedMapOf("row" to free / d.col + 1, "col" to free % d.col + 1, "storageTemp" to temp)))
            }
            "/api/app/plan/page" -> {
                val own = v("own") == "true"
                val list = plans.values.reversed()
                    .filter { (!own || it.owner == user.phone) && it.title.contains(v("search")) }
                    .map { planJson(it) }
                return ok(linkedMapOf("total" to list.size, "list" to list))
            }
            "/api/app/plan/types" -> return ok(PLAN_TYPES.map { linkedMapOf("code" to it.first, "name" to it.second) })
            "/api/app/plan/add" -> {
                if (v("title").isEmpty()) return fail(400, "title is empty")
                val plan = StubPlan(newId(), user.phone)
                plan.title = v("title")
                plan.typeId = v("typeId")
                plan.typeName = v("typeName").ifEmpty { PLAN_TYPES.firstOrNull { it.first == plan.typeId }?.second ?: "" }
                plan.info = v("info")
                plan.picture = v("picture")
                plan.createTime = now()
                plans[plan.id] = plan
                return ok("")
            }
            "/api/app/plan/delete" -> {
                val plan = plans[v("id")]?.takeIf { it.owner == user.phone } ?: return fail(404, "plan not found")
                plans.remove(plan.id)
                return ok("")
            }
        }
        return null
    }

    // ---- state helpers (lock held) ----

    private fun newId() = (nextId++).toString()

    private fun now() = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))

    private fun normalizeMac(mac: String) = mac.replace(":", "").replace("-", "").uppercase()

    private fun unlink(d: StubDevice) {
        d.owner = null
        wines.values.removeIf { it.deviceId == d.id }
    }

    private fun loginReply(u: StubUser): JsonObject {
        u.token = UUID.randomUUID().toString().replace("-", "")
        return ok(linkedMapOf("token" to u.token, "mqttPwd" to u.token))
    }

    private fun storeFile(bytes: ByteArray, contentType: String): String {
        val id = UUID.randomUUID().toString().replace("-", "")
        files[id] = StubFile(bytes, contentType)
        return id
    }

    private fun ownDevice(user: StubUser, id: String) = devices[id]?.takeIf { it.owner == user.phone }

    private fun ownDeviceByImei(user: StubUser, imei: String) =
        devices.values.firstOrNull { it.imei == imei && it.owner == user.phone }

    private fun ownWine(user: StubUser, id: String) =
        wines[id]?.takeIf { devices[it.deviceId]?.owner == user.phone }

    private fun storedWines(d: StubDevice) =
        wines.values.filter { it.deviceId == d.id && it.status == 1 && it.row > 0 && it.col > 0 }

    /** True when version a is newer than b, comparing dot-separated numbers. */
    private fun newer(a: String, b: String): Boolean {
        val x = a.split(".").map { it.filter(Char::isDigit).toIntOrNull() ?: 0 }
        val y = b.split(".").map { it.filter(Char::isDigit).toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(x.size, y.size)) {
            val c = x.getOrElse(i) { 0 }.compareTo(y.getOrElse(i) { 0 })
            if (c != 0) return c > 0
        }
        return false
    }

    private fun deviceJson(d: StubDevice) = linkedMapOf(
        "id" to d.id,
        "assetNumber" to d.imei,
        "alias" to d.alias,
        "roomTempSet" to d.roomTempSet.toString(),
        "roomTempTwoSet" to d.roomTempTwoSet.toString(),
        "switchState" to d.switchState,
        "roomLight" to d.roomLight,
        "roomTwoLight" to d.roomTwoLight,
        "redWineNumber" to wines.values.count { it.deviceId == d.id && it.status == 1 },
        "online" to d.online,
        "productModel" to d.productModel,
        "faultState" to d.faultState,
        "room" to d.room,
        "row" to d.row,
        "col" to d.col,
        "arrange" to d.arrange,
        "vLock" to d.vLock,
        "imei" to d.imei,
        "softwareVers" to d.softwareVers,
        "firmwareVers" to d.firmwareVers
    )

    private fun wineJson(w: StubWine) = linkedMapOf(
        "id" to w.id,
        "brand" to w.brand,
        "classify" to w.classify,
        "origin" to w.origin,
        "capacity" to w.capacity,
        "type" to w.type,
        "mouthFeel" to w.mouthFeel,
        "cork" to w.cork,
        "grapeVariety" to w.grapeVariety,
        "scent" to w.scent,
        "deviceId" to w.deviceId,
        "year" to w.year,
        "row" to w.row,
        "col" to w.col,
        "picture" to w.picture,
        "storageTemp" to w.storageTemp,
        "createTime" to w.createTime,
        "updateTime" to w.updateTime,
        "status" to w.status,
        "room" to w.room,
        "drinkRecord" to w.drinkRecord
    )

    private fun planJson(plan: StubPlan): Map<String, Any> {
        val owner = users[plan.owner]
        return linkedMapOf(
            "id" to plan.id,
            "origin" to 1,
            "status" to 1,
            "statusStr" to "已发布",
            "userName" to (owner?.nickName?.ifEmpty { null } ?: plan.owner),
            "userId" to (owner?.id ?: ""),
            "avatar" to (owner?.avatar ?: ""),
            "title" to plan.title,
            "typeName" to plan.typeName,
            "typeId" to plan.typeId,
            "info" to plan.info,
            "picture" to plan.picture,
            "createTime" to plan.createTime
        )
    }

    // ---- wire helpers ----

    private fun ok(data: Any?) = envelope(true, 200, "success", data)

    private fun fail(code: Int, msg: String) = envelope(false, code, msg, null)

    private fun envelope(success: Boolean, code: Int, msg: String, data: Any?): JsonObject {
        val o = JsonObject()
        o.addProperty("success", success)
        o.addProperty("code", code)
        o.addProperty("msg", msg)
        o.add("data", gson.toJsonTree(data))
        return o
    }

    private fun jsonBody(body: ByteArray): JsonObject? = try {
        JsonParser.parseString(String(body, Charsets.UTF_8)).asJsonObject
    } catch (e: Exception) {
        null
    }

    private fun parseForm(text: String?, into: MutableMap<String, String>) {
        if (text.isNullOrEmpty()) return
        for (pair in text.split("&")) {
            if (pair.isEmpty()) continue
            val i = pair.indexOf('=')
            val key = URLDecoder.decode(if (i < 0) pair else pair.substring(0, i), Charsets.UTF_8)
            val value = if (i < 0) "" else URLDecoder.decode(pair.substring(i + 1), Charsets.UTF_8)
            into[key] = value
        }
    }

    /** The bytes and content type of the multipart part named "file", or null. */
    private fun multipartFile(body: ByteArray, contentType: String): Pair<ByteArray, String>? {
        val boundary = contentType.split(";").map { it.trim() }
            .firstOrNull { it.startsWith("boundary=") }?.substringAfter("boundary=")?.trim('"') ?: return null
        val delimiter = "--$boundary".toByteArray(Charsets.ISO_8859_1)
        var start = indexOf(body, delimiter, 0)
        while (start >= 0) {
            val headersStart = start + delimiter.size + 2
            val next = indexOf(body, delimiter, headersStart)
            if (next < 0) break
            val headersEnd = indexOf(body, "\r\n\r\n".toByteArray(), headersStart)
            if (headersEnd in 0 until next) {
                val headers = String(body, headersStart, headersEnd - headersStart, Charsets.UTF_8)
                if (Regex("name=\"file\"").containsMatchIn(headers)) {
                    val type = headers.lines().firstOrNull { it.startsWith("Content-Type:", ignoreCase = true) }
                        ?.substringAfter(":")?.trim()
                    val content = body.copyOfRange(headersEnd + 4, next - 2)
                    val served = if (type == null || type.contains("*")) "application/octet-stream" else type
                    return content to served
                }
            }
            start = next
        }
        return null
    }

    private fun indexOf(data: ByteArray, pattern: ByteArray, from: Int): Int {
        outer@ for (i in from..data.size - pattern.size) {
            for (j in pattern.indices) if (data[i + j] != pattern[j]) continue@outer
            return i
        }
        return -1
    }

    private fun sendJson(ex: HttpExchange, status: Int, json: JsonObject) =
        send(ex, status, "application/json; charset=utf-8", gson.toJson(json).toByteArray(Charsets.UTF_8))

    private fun send(ex: HttpExchange, status: Int, contentType: String, bytes: ByteArray) {
        ex.responseHeaders.set("Content-Type", contentType)
        ex.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) ex.responseBody.use { it.write(bytes) }
    }

    companion object {
        /** The paths that need the "token" header. */
        val AUTHENTICATED = setOf(
            "/api/app/user/info", "/api/app/user/update", "/api/app/user/password", "/api/app/logout",
            "/api/file/upload", "/api/app/device/list", "/api/app/device/bind", "/api/app/device/rename",
            "/api/app/device/unbind", "/api/app/device/set", "/api/app/device/fault", "/api/app/device/fault/list",
            "/api/app/wine/grid", "/api/app/wine/list", "/api/app/wine/detail", "/api/app/wine/add",
            "/api/app/wine/update", "/api/app/wine/drink", "/api/app/wine/delete", "/api/app/dict/list",
            "/api/app/wine/recommend", "/api/app/plan/page", "/api/app/plan/types", "/api/app/plan/add",
            "/api/app/plan/delete"
        )

        val PLAN_TYPES = listOf("1" to "饮用建议", "2" to "储存建议", "3" to "酒具推荐")

        /** (name, initial, type): 1 brand, 2 classify, 3 origin, 4 capacity, 5 type, 6 mouthFeel, 7 cork, 8 grapeVariety, 9 scent. */
        val DICTIONARY: List<Triple<String, String, Int>> = listOf(
            Triple("拉菲", "L", 1), Triple("长城", "C", 1), Triple("张裕", "Z", 1), Triple("奔富", "B", 1),
            Triple("木桐", "M", 1), Triple("黄尾袋鼠", "H", 1),
            Triple("红葡萄酒", "", 2), Triple("白葡萄酒", "", 2), Triple("桃红葡萄酒", "", 2), Triple("起泡酒", "", 2),
            Triple("法国", "", 3), Triple("意大利", "", 3), Triple("西班牙", "", 3), Triple("澳大利亚", "", 3),
            Triple("智利", "", 3), Triple("中国", "", 3),
            Triple("375ml", "", 4), Triple("750ml", "", 4), Triple("1500ml", "", 4),
            Triple("干型", "", 5), Triple("半干型", "", 5), Triple("半甜型", "", 5), Triple("甜型", "", 5),
            Triple("醇厚", "", 6), Triple("清爽", "", 6), Triple("柔顺", "", 6),
            Triple("软木塞", "", 7), Triple("螺旋盖", "", 7),
            Triple("赤霞珠", "", 8), Triple("梅洛", "", 8), Triple("黑皮诺", "", 8), Triple("霞多丽", "", 8),
            Triple("果香", "", 9), Triple("花香", "", 9), Triple("橡木香", "", 9)
        )

        const val AGREEMENT = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>隐私协议</title></head>" +
            "<body><h1>隐私协议</h1><p>This is the local stand-in for the privacy policy and user agreement.</p>" +
            "</body></html>"
    }
}
