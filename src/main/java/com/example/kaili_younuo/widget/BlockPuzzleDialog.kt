/*
 * Runs a slide-puzzle check against a JSON HTTP service. A fetch returns two images, a token and a
 * secretKey. The drop position from the drag view is encrypted with AESUtil under that key and
 * posted for checking. Replies arrive on OkHttp threads and are passed back through a main-looper
 * Handler, so all view changes happen on the main thread.
 */
package com.example.kaili_younuo.widget

import android.app.Dialog
import android.content.Context
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Base64
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import com.example.kaili_younuo.R
import com.example.kaili_younuo.mvp.model.dialog.CaptchaCheckIt
import com.example.kaili_younuo.mvp.model.dialog.CaptchaCheckOt
import com.example.kaili_younuo.mvp.model.dialog.CaptchaGetIt
import com.example.kaili_younuo.mvp.model.dialog.CaptchaGetOt
import com.example.kaili_younuo.mvp.model.dialog.Input
import com.example.kaili_younuo.net.exception.dialog.Configuration
import com.example.kaili_younuo.utils.dialog.AESUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import java.io.IOException

/**
 * 滑块拼图验证弹框
 * Every show loads a new puzzle from the captcha server (Configuration.baseUrl). A passed check
 * reports through OnResultsListener and closes the dialog; a failed one loads another puzzle.
 */
class BlockPuzzleDialog(context: Context) : Dialog(context, R.style.MyDialog) {

    private val client = OkHttpClient()
    private val gson = Gson()
    /**
     * Views may only be changed on the main thread, and OkHttp callbacks run elsewhere.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var onResultsListener: OnResultsListener? = null
    private lateinit var dragView: DragImageView
    private lateinit var rlPb: ProgressBar
    //当前拼图的 token 和加密密钥
    private var token = ""
    private var secretKey = ""

    interface OnResultsListener {
        //result：加密后的验证串
        fun onResultsClick(result: String)
    }

    fun setOnResultsListener(listener: OnResultsListener) {
        onResultsListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_block_puzzle)
        // 90% of the screen width, for example 972 pixels on a 1080-pixel screen; height follows
        // the content.
        window?.setLayout((context.resources.displayMetrics.widthPixels * 0.9).toInt(),
                WindowManager.LayoutParams.WRAP_CONTENT)
        dragView = findViewById(R.id.dragView)
        rlPb = findViewById(R.id.rlPb)
        findViewById<TextView>(R.id.tvDelete).setOnClickListener { dismiss() }
        findViewById<ImageView>(R.id.tvRefresh).setOnClickListener { loadCaptcha() }
        // Each position the drag view reports starts one server check.
        dragView.setDragListener(object : DragImageView.DragListener {
            override fun onDrag(position: Double) {
                checkCaptcha(position)
            }
        })
    }

    override fun onStart() {
        super.onStart()
        // onStart comes after onCreate, so dragView and rlPb are already bound when loadCaptcha
        // touches them.
        loadCaptcha()
    }

    //获取新的拼图
    private fun loadCaptcha() {
        rlPb.visibility = View.VISIBLE
        post("captcha/get", gson.toJson(CaptchaGetOt("blockPuzzle"))) { json ->
            rlPb.visibility = View.GONE
            val data = parse<CaptchaGetIt>(json, object : TypeToken<Input<CaptchaGetIt>>() {})
            val cover = data?.let { decode(it.originalImageBase64) }
            val block = data?.let { decode(it.jigsawImageBase64) }
            // A failed request, a repCode other than "0000" or an image that won't decode all end
            // here with a toast, leaving the old token, key and images in place.
            if (data == null || cover == null || block == null) {
                Toast.makeText(context, "获取验证码失败", Toast.LENGTH_SHORT).show()
                return@post
            }
            // Token and key are replaced only after both images decoded, keeping them matched to
            // the puzzle on screen.
            token = data.token
            secretKey = data.secretKey
            dragView.setUp(cover, block)
        }
    }

    //校验滑块位置，x 为背景图上的像素坐标
    private fun checkCaptcha(x: Double) {
        // Only x comes from the drag and y is fixed, so x 123.5 gives {"x":123.5,"y":5.0}.
        val point = "{\"x\":$x,\"y\":5.0}"
        val check = CaptchaCheckOt("blockPuzzle", AESUtil.encode(point, secretKey), token)
        rlPb.visibility = View.VISIBLE
        post("captcha/check", gson.toJson(check)) { json ->
            rlPb.visibility = View.GONE
            val data = parse<CaptchaCheckIt>(json, object : TypeToken<Input<CaptchaCheckIt>>() {})
            if (data?.result == true) {
                dragView.ok()
                // The same verification string an AJ-Captcha client hands to the business call.
                onResultsListener?.onResultsClick(AESUtil.encode("$token---$point", secretKey))
                // The 800 ms delay keeps the success state visible first, and isShowing skips a
                // dialog already closed by the user.
                handler.postDelayed({ if (isShowing) dismiss() }, 800)
            } else {
                dragView.fail()
                // Each retry fetches a fresh puzzle, so the next check uses a new token and key.
                handler.postDelayed({ if (isShowing) loadCaptcha() }, 800)
            }
        }
    }

    /**
     * repData of a "0000" reply, or null for a failed request, another code or unreadable JSON.
     */
    private fun <T> parse(json: String?, type: TypeToken<Input<T>>): T? {
        if (json == null) return null
        return try {
            val input: Input<T> = gson.fromJson(json, type.type)
            // A parsed reply with any other code becomes null, which callers treat the same as a
            // network failure.
            if (input.repCode == "0000") input.repData else null
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * A null or malformed string throws and is caught, and bytes that are no image make
     * decodeByteArray return null, so either case gives null.
     */
    private fun decode(base64: String?) = try {
        val bytes = Base64.decode(base64, Base64.DEFAULT)
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    } catch (e: Exception) {
        null
    }

    /**
     * POSTs the JSON to baseUrl + path; callback gets the body on the main thread, or null when the
     * request fails or the status is not 2xx.
     */
    private fun post(path: String, json: String, callback: (String?) -> Unit) {
        // The null reply for an unusable address is posted rather than called directly, so it
        // arrives later on the main thread like a network reply.
        val request = try {
            Request.Builder().url(Configuration.baseUrl + path)
                    .post(json.toRequestBody("application/json; charset=utf-8".toMediaType()))
                    .build()
        } catch (e: IllegalArgumentException) {
            // baseUrl is empty or not an http(s) URL.
            handler.post { callback(null) }
            return
        }
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                handler.post { callback(null) }
            }

            override fun onResponse(call: Call, response: Response) {
                val body = try {
                    // use closes the response even when the body is skipped or reading it throws.
                    response.use { if (it.isSuccessful) it.body?.string() else null }
                } catch (e: IOException) {
                    null
                }
                handler.post { callback(body) }
            }
        })
    }
}
