/*
 * Each read and write fetches the "user_info" preferences again from MyApplication.context, so
 * that context must be set before first use. The type of default picks the getter, while the
 * runtime type of the assigned value picks the setter.
 */
package com.example.kaili_younuo.utils

import android.content.Context
import com.example.kaili_younuo.main.MyApplication
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A property kept in SharedPreferences under name; default also fixes the stored type.
 */
class Preference<T>(val name: String, private val default: T) : ReadWriteProperty<Any?, T> {

    private val prefs
        get() = MyApplication.context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): T = with(prefs) {
        // A null default, or one of another type such as Double, reaches else and throws on every
        // read.
        when (default) {
            is String -> getString(name, default)
            is Int -> getInt(name, default)
            is Boolean -> getBoolean(name, default)
            is Long -> getLong(name, default)
            is Float -> getFloat(name, default)
            else -> throw IllegalArgumentException("unsupported preference type")
        } as T
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        // apply updates the in-memory preferences at once, so the next read sees the value, while
        // the disk write finishes in the background.
        with(prefs.edit()) {
            when (value) {
                is String -> putString(name, value)
                is Int -> putInt(name, value)
                is Boolean -> putBoolean(name, value)
                is Long -> putLong(name, value)
                is Float -> putFloat(name, value)
                else -> throw IllegalArgumentException("unsupported preference type")
            }
        }.apply()
    }

    companion object {
        const val FILE_NAME = "user_info"
    }
}
