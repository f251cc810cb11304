// Stands in for the slider-captcha server (block puzzle): api/captcha/get and api/captcha/check,
// served by RestStub under its base URL + "api/".
package stubs

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.awt.BasicStroke
import java.awt.Color
import java.awt.GradientPaint
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.security.SecureRandom
import java.util.Base64
import java.util.UUID
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import javax.imageio.ImageIO
import kotlin.math.abs

class CaptchaStub {
    private val random = SecureRandom()

    /** token -> (hole x, secretKey); a token is removed when it is checked. */
    private val pending = HashMap<String, Pair<Int, String>>()

    /** Answers {"captchaType":"blockPuzzle"} with the background, the piece, a token and a key. */
    fun get(): JsonObject {
        System.setProperty("java.awt.headless", "true")
        val holeX = 70 + random.nextInt(WIDTH - PIECE - 75)
        val holeY = 10 + random.nextInt(HEIGHT - PIECE - 20)
        val background = BufferedImage(WIDTH, HEIGHT, BufferedImage.TYPE_INT_RGB)
        val g = background.createGraphics()
        g.paint = GradientPaint(0f, 0f, Color(120, 30, 50), WIDTH.toFloat(), HEIGHT.toFloat(), Color(230, 190, 140))
        g.fillRect(0, 0, WIDTH, HEIGHT)
        repeat(12) {
            g.color = Color(random.nextInt(256), random.nextInt(256), random.nextInt(256), 140)
            val r = 10 + random.nextInt(30)
            g.fillOval(random.nextInt(WIDTH), random.nextInt(HEIGHT), r, r)
        }
        g.dispose()

        val piece = BufferedImage(PIECE, HEIGHT, BufferedImage.TYPE_INT_ARGB)
        for (dx in 0 until PIECE) for (dy in 0 until PIECE) {
            piece.setRGB(dx, holeY + dy, background.getRGB(holeX + dx, holeY + dy) or (0xFF shl 24))
        }
        val pg = piece.createGraphics()
        pg.color = Color.WHITE
        pg.stroke = BasicStroke(2f)
        pg.drawRect(1, holeY + 1, PIECE - 2, PIECE - 2)
        pg.dispose()

        val bg = background.createGraphics()
        bg.color = Color(0, 0, 0, 150)
        bg.fillRect(holeX, holeY, PIECE, PIECE)
        bg.color = Color.WHITE
        bg.drawRect(holeX, holeY, PIECE - 1, PIECE - 1)
        bg.dispose()

        val token = UUID.randomUUID().toString()
        val letters = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz"
        val secretKey = (1..16).map { letters[random.nextInt(letters.length)] }.joinToString("")
        synchronized(pending) { pending[token] = holeX to secretKey; latest = token }

        val data = JsonObject()
        data.addProperty("originalImageBase64", png(background))
        data.addProperty("jigsawImageBase64", png(piece))
        data.addProperty("token", token)
        data.addProperty("secretKey", secretKey)
        data.addProperty("result", false)
        return reply(data)
    }

    /**
     * Answers {"captchaType","pointJson","token"}: pointJson is AES/ECB/PKCS5Padding (key = the
     * secretKey's bytes), Base64, of {"x":..,"y":..}; the result is true when |x - hole x| <= 5.
     */
    fun check(request: JsonObject?): JsonObject {
        val token = request?.get("token")?.takeIf { it.isJsonPrimitive }?.asString ?: ""
        val captchaType = request?.get("captchaType")?.takeIf { it.isJsonPrimitive }?.asString ?: "blockPuzzle"
        val entry = synchronized(pending) { pending.remove(token) }
        var result = false
        if (entry != null) {
            try {
                val encrypted = request!!.get("pointJson").asString.replace(Regex("\\s"), "")
                val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
                cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(entry.second.toByteArray(Charsets.UTF_8), "AES"))
                val point = JsonParser.parseString(
                    String(cipher.doFinal(Base64.getDecoder().decode(encrypted)), Charsets.UTF_8)
                ).asJsonObject
                result = abs(point.get("x").asDouble - entry.first) <= 5.0
            } catch (e: Exception) {
                result = false
            }
        }
        val data = JsonObject()
        data.addProperty("captchaType", captchaType)
        data.addProperty("token", token)
        data.addProperty("result", result)
        data.addProperty("opAdmin", false)
        return reply(data)
    }

    /** The hole's x of a pending token (for tests). */
    fun holeX(token: String): Int? = synchronized(pending) { pending[token]?.first }

    private var latest = ""

    /** Where the hole is in the puzzle handed out last: what a user sees on the screen. */
    fun latestHoleX(): Int? = synchronized(pending) { pending[latest]?.first }

    private fun reply(data: JsonObject): JsonObject {
        val o = JsonObject()
        o.addProperty("repCode", "0000")
        o.addProperty("success", true)
        o.addProperty("error", false)
        o.add("repData", data)
        return o
    }

    private fun png(image: BufferedImage): String {
        val out = ByteArrayOutputStream()
        ImageIO.write(image, "png", out)
        return Base64.getEncoder().encodeToString(out.toByteArray())
    }

    companion object {
        const val WIDTH = 310
        const val HEIGHT = 155
        const val PIECE = 47
    }
}
