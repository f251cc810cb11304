/*
 * Turns numeric result codes into messages for the user. showErrorCode toasts a message for server
 * response codes, the other show helpers toast fixed messages for timeouts, login and MQTT
 * failures, and getCodeMsg returns a string resource id for network-provisioning errors without
 * showing anything. Several codes share one message, and codes that are not listed fall back to a
 * generic message.
 */
package com.example.kaili_younuo.utils

import android.content.Context
import com.example.kaili_younuo.R

/*
 * 状态码处理
 */
object CodeResult {
    /**
     * Several codes share one message: 403 and 116 both show the expired-code text, 107 and 6003
     * show device-not-exist, 108 and 6002 show already-bound, and 114, 115 and 6004 show
     * menu-not-exist.
     */
    fun showErrorCode(context: Context, code: Int) {
        when (code) {
            400 -> {
                // 验证码次数不足
                context.showToast(R.string.check_code_num_error)
            }
            403 -> {
                // 验证码已过期
                context.showToast(R.string.check_code_time_out)
            }
            415 -> {
                // 一个小时验证码次数不足
                context.showToast(R.string.check_code_num_hour_error)
            }
            416 -> {
                // 一天验证码次数不足
                context.showToast(R.string.check_code_num_day_error)
            }
            100 -> {
                // 用户已经存在
                context.showToast(R.string.user_has_exist)
            }
            101 -> {
                // 用户名或者密码错误
                context.showToast(R.string.user_name_password_error)
            }
            102 -> {
                // 不提示
            }
            103 -> {
                // 旧密码错误
                context.showToast(R.string.old_password_error)
            }
            104 -> {
                // 登录错误
                context.showToast(R.string.login_error)
            }
            105 -> {
                // 绑定用户时，已经有其他用户绑定该设备
                context.showToast(R.string.bind_user)
            }
            106 -> {
                // 第三方已被其他账号绑定
                context.showToast(R.string.third_account_bind)
            }
            107 -> {
                // 设备不存在
                context.showToast(R.string.device_not_exit)
            }
            116 -> {
                // 验证码过期
                context.showToast(R.string.check_code_time_out)
            }
            6003 -> {
                // 添加删除时设备不存在
                context.showToast(R.string.device_not_exit)
            }
            6002 -> {
                // 绑定时，设备已经绑定
                context.showToast(R.string.device_has_bind)
            }
            108 -> {
                // 该设备已经被绑定
                context.showToast(R.string.device_has_bind)
            }
            114, 115 -> {
                // 菜单不存在
                context.showToast(R.string.menu_not_exit)
            }
            6004 -> {
                // 菜单不存在
                context.showToast(R.string.menu_not_exit)
            }
            117 -> {
                // 验证码错误
                context.showToast(R.string.check_code_error)
            }
            112 -> {
                // 硬件已存在
                context.showToast(R.string.device_exist)
            }
            else -> {
                // Any code not listed above shows the generic network error.
                context.showToast(R.string.net_error)
            }
        }
    }


    fun showTimeOut(context: Context) {
        context.showToast(R.string.net_timeout)
    }

    /**
     * Shows the same not-logged-in message as showNetError1.
     */
    fun showNetError(context: Context) {
        context.showToast(R.string.phone_no_login)
    }

    fun showNetError1(context: Context) {
        context.showToast(R.string.phone_no_login)
    }

    fun showPwdError(context: Context) {
        context.showToast(R.string.user_name_password_error)
    }


    fun showMqttOnline(context: Context) {
        context.showToast(R.string.mqtt_net_error)
    }

    /**
     * Returns a resource id instead of showing a toast, so the caller decides how to present it.
     * The numeric suffixes of the resource names differ from the codes, for example 1004 returns
     * distribution_network_error_1007, so look up each branch rather than matching by name.
     */
    fun getCodeMsg(code: Int, deviceType: String = "84713B40FD8F"): Int {
        return when (code) {
            1006 -> {
                R.string.distribution_network_error_1006
            }
            107 -> {
                // deviceType is read only in this branch; the default argument is not "KAMCP101",
                // so a call without it gets distribution_network_error_1002.
                if (deviceType == "KAMCP101") {
                    R.string.distribution_network_error_1001
                } else {
                    R.string.distribution_network_error_1002
                }
            }
            108 -> {
                R.string.distribution_network_error_1004
            }
            1004 -> {
                R.string.distribution_network_error_1007
            }
            1003 -> {
                R.string.distribution_network_error_1003
            }
            1002 -> {
                R.string.distribution_network_error_1005
            }
            else -> {
                // Any other code, including codes also handled by showErrorCode, gets the generic
                // provisioning message.
                R.string.distribution_network_error
            }
        }
    }
}
