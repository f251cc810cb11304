/*
 * Kotlin extension helpers for Android screens: starting activities (optionally with Serializable
 * extras in a Bundle), showing toasts, toggling visibility, parsing hex strings and throttling
 * clicks. The free functions with @JvmName delegate to the extension forms. Fragment variants use
 * the host activity, so that fragment must be attached when they are called. singleClick keeps its
 * throttle state in a view tag, read and written through the lastClickTime property.
 */
package com.example.kaili_younuo.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Checkable
import android.widget.EditText
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.example.kaili_younuo.comm.ShadowDrawable

import java.io.Serializable
import java.math.BigInteger
import java.util.Locale

/**
 * 拓展方法
 */


fun <T : Activity> Activity.toActivity(clazz: Class<T>) {
    val intent = Intent(this, clazz)
    startActivity(intent)
}

fun <T : Activity> Fragment.toActivity(clazz: Class<T>) {
    val intent = Intent(activity, clazz)
    startActivity(intent)
}

fun toActivity(context: Context, clazz: Class<out Activity>) {
    context.startActivity(Intent(context, clazz))
}

@JvmName("toActivityFromFragment")
fun toActivity(fragment: Fragment, clazz: Class<out Activity>) {
    fragment.startActivity(Intent(fragment.activity, clazz))
}

fun EditText.getTextString() = this.text.toString().trim()

/**
 * Does nothing on a null receiver; false gives GONE, so the view also gives up its layout space.
 */
fun View?.setVisibility(show: Boolean) {
    if (show) {
        this?.visibility = View.VISIBLE
    } else {
        this?.visibility = View.GONE
    }
}

/**
 * Treats the UTF-8 bytes as one unsigned big number, so "A" (byte 0x41) gives "41"; leading zero
 * digits are dropped and an empty string gives "0".
 */
fun String.str2HexStr(): String {
    val cs = this.toByteArray(Charsets.UTF_8)
    val bi = BigInteger(1, cs)
    return bi.toString(16)
}

/**
 * Reads the receiver as hexadecimal with an optional leading minus and returns the decimal text,
 * e.g. "-1A" gives 10 + 1*16 = 26, so "-26". A null receiver throws at the !! and the catch leaves
 * the default "--".
 */
fun String?.getTemp(): String {
    var result: String = "--"
    try {
        this!!
        var negative = false
        val str: String
        if (this.startsWith("-")) {
            negative = true
            str = this.substring(1)
        } else {
            str = this
        }
        var i: Int
        var sum = 0
        var shift = 1
        var digit: Int
        var hex = str.uppercase(Locale.getDefault())
        i = hex.length
        while (i > 0) {
            i--
            digit = if (hex[i] >= '0' && hex[i] < ':') {
                hex[i] - '0'
            } else {
                hex[i] - 'A' + 10
            }
            sum += shift * digit
            shift *= 16
        }
        result = if (negative) "-" + sum else sum.toString()
    } catch (ex: Exception) {
    }
    return result
}

fun shadow(round: Int, context: Context, view: View, color: Int = Color.WHITE) {
    ShadowDrawable.setShadowDrawable(view, color, MeasureUtil.dp2px(context, round)
            , Color.parseColor("#66878787"),
            MeasureUtil.dp2px(context, 2),
            0, 0)
}

fun <T : Activity, V> Activity.toActivityWithBundle(clazz: Class<T>, map: Map<String, V>) {
    toActivityWithBundle(this, clazz, map)
}

fun <T : Activity, V> Fragment.toActivityWithBundle(clazz: Class<T>, map: Map<String, V>) {
    // Throws if the fragment is not attached to an activity.
    toActivityWithBundle(activity!!, clazz, map)
}


fun Any.getSimpleName() = this.javaClass.simpleName

fun Any.LogError(any: Any, msg: String) = Log.e(any.getSimpleName(), msg)

@JvmName("logErrorFrom")
fun LogError(source: Any, any: Any, msg: String) = source.LogError(any, msg)

@JvmName("toActivityWithBundleFromFragment")
fun <T : Activity> toActivityWithBundle(fragment: Fragment, clazz: Class<T>, map: Map<String, Any?>) {
    toActivityWithBundle(fragment.activity!!, clazz, map)
}

/**
 * Every value is cast to Serializable, so a value of any other type throws ClassCastException
 * before the activity starts; null values are stored as null.
 */
fun <T : Activity> toActivityWithBundle(context: Context, clazz: Class<T>, map: Map<String, Any?>) {
    val intent = Intent(context, clazz)
    val bd = Bundle()
    for ((k, v) in map) {
        bd.putSerializable(k, v as Serializable?)
    }
    intent.putExtras(bd)
    context.startActivity(intent)
}


fun Context.toast(msg: String?) {
    msg?.let {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }
}

@JvmName("toastIn")
fun toast(context: Context, msg: String?) = context.toast(msg)

fun Fragment.toast(msg: String?) {
    msg?.let {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }
}
/**
 * If both a resource id and text are given, the text toast replaces the first; with neither,
 * nothing is shown and null is returned.
 */
fun Context.showToast(resId: Int = -1, content: String = "", duration: Int = Toast.LENGTH_SHORT): Toast? {
    var toast: Toast? = null
    if (resId > 0) {
        toast = Toast.makeText(applicationContext, resId, duration)
    }
    if (content.isNotEmpty()) {
        toast = Toast.makeText(applicationContext, content, duration)
    }
    return toast?.also { it.show() }
}

// View tag key under which the last click time is stored
private const val KEY_LAST_CLICK_TIME = 1766613352

/**
 * Clicks within time ms of the last accepted one are dropped, while Checkable views always pass.
 * The first click passes because lastClickTime reads 0 until it is set.
 */
fun <T : View> T.singleClick(onClickListener: View.OnClickListener, time: Long = 800) {
    setOnClickListener {
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastClickTime > time || this is Checkable) {
            lastClickTime = currentTime
            onClickListener.onClick(this)
        }
    }
}

/**
 * Stored as a view tag, so each view keeps its own time; a missing or non-Long tag reads as 0.
 */
var <T : View> T.lastClickTime: Long
    set(value) = setTag(KEY_LAST_CLICK_TIME, value)
    get() = getTag(KEY_LAST_CLICK_TIME) as? Long ?: 0//泛型为目标view的子类
