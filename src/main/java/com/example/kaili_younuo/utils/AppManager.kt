/*
 * Keeps a stack of live activities together with the app-enabled flag in MyApplication, and offers
 * bulk finishing and process exit. Activities register with addActivity and unregister with
 * removeActivity. Every finish method both removes the activity from the stack and calls finish().
 */
package com.example.kaili_younuo.utils

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.os.Handler
import com.example.kaili_younuo.main.MyApplication
import com.example.kaili_younuo.ui.activity.DeviceActivity
import com.example.kaili_younuo.ui.activity.HomeActivity
import java.util.Stack

object AppManager {

    private val activityStack = Stack<Activity>()

    fun addActivity(activity: Activity) {
        activityStack.push(activity)
        MyApplication.isAppEnable = true
    }

    fun removeActivity(activity: Activity) {
        activityStack.remove(activity)
        // Once the stack empties, the flag is cleared only if it is still empty 500 ms later, so
        // an activity closing just before the next one registers leaves it true. Handler() binds
        // to the calling thread's looper.
        if (activityStack.size == 0) {
            val handler = Handler()
            handler.postDelayed({
                if (activityStack.size == 0) {
                    MyApplication.isAppEnable = false
                }
            }, 500)
        }
    }

    /**
     * Top of the stack; throws NoSuchElementException when the stack is empty.
     */
    fun getCurrentActivity(): Activity {
        return activityStack.lastElement()
    }

    fun finishActivity() {
        finishActivity(activityStack.lastElement())
    }

    fun finishActivity(activity: Activity) {
        activityStack.remove(activity)
        activity.finish()
    }

    /**
     * Matches the exact class only, so a subclass does not match; the first match in stack order
     * is returned.
     */
    fun getActivity(clazz: Class<*>): Activity? {
        for (activity in activityStack) {
            if (activity.javaClass == clazz) {
                return activity
            }
        }
        return null
    }

    fun finishAllActivity() {
        val activityIterator = activityStack.iterator()
        while (activityIterator.hasNext()) {
            val activity = activityIterator.next()
            activityIterator.remove()
            activity.finish()
        }
        activityStack.clear()
    }

    fun finishAllActivityWithOutMainActivity() {
        finishAllActivityWithoutActivity(HomeActivity::class.java)
    }

    fun finishAllActivityWithOutDeviceActivity() {
        finishAllActivityWithoutActivity(DeviceActivity::class.java)
    }

    /**
     * Keeps every instance whose class is exactly clazz and finishes all others.
     */
    fun finishAllActivityWithoutActivity(clazz: Class<*>) {
        val activityIterator = activityStack.iterator()
        while (activityIterator.hasNext()) {
            val activity = activityIterator.next()
            if (activity.javaClass != clazz) {
                activityIterator.remove()
                activity.finish()
            }
        }
    }

    /**
     * Activities are finished first, then background processes of this package are killed, then
     * the JVM exits.
     */
    fun exitApp(context: Context) {
        finishAllActivity()
        (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?)!!.killBackgroundProcesses(
            context.packageName
        )
        System.exit(0)
    }
}
