/*
 * Shows the name of the Wi-Fi network the device is connected to, takes a password, and passes
 * both to DeviceConnectActivity. A Kodein container supplies the ConnectivityManager, a Wi-Fi
 * NetworkInfo read once, and a BroadcastReceiver. start() sets the first name and isWifi value
 * from that NetworkInfo. The receiver, registered in initView() and unregistered in onDestroy(),
 * updates both on each connectivity broadcast. The confirm button is enabled only while the
 * trimmed password is non-empty; confirming stops when isWifi is false, and otherwise sends name
 * and password in a map and finishes.
 */
package com.example.kaili_younuo.ui.activity

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import android.os.Build
import android.provider.Settings
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.example.kaili_younuo.R
import com.example.kaili_younuo.base.BaseActivity
import com.example.kaili_younuo.utils.getTextString
import com.example.kaili_younuo.utils.showToast
import com.example.kaili_younuo.utils.singleClick
import com.example.kaili_younuo.utils.toActivityWithBundle
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton
import java.util.HashMap

class ConfigurationWifiActivity : BaseActivity(), View.OnClickListener {
    /**
     * Bindings are lazy singletons, so each is created on first access and then reused;
     * registerReceiver in initView and unregisterReceiver in onDestroy therefore act on the same
     * receiver object.
     */
    override val kodein: Kodein = Kodein.lazy {
        bind<ConnectivityManager>() with singleton {
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        }
        // The NetworkInfo is a snapshot taken on first access and does not follow later Wi-Fi
        // changes, which is why the receiver queries the manager again.
        bind<NetworkInfo>() with singleton {
            instance<ConnectivityManager>().getNetworkInfo(ConnectivityManager.TYPE_WIFI)
        }
        bind<BroadcastReceiver>() with singleton {
            object : BroadcastReceiver() {
                /**
                 * Runs on each CONNECTIVITY_ACTION broadcast and reads the Wi-Fi state again, so
                 * the shown name and isWifi follow the current connection.
                 */
                override fun onReceive(context: Context?, intent: Intent?) {
                    val wifiNetwork = instance<ConnectivityManager>().getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                    if (null != wifiNetwork && wifiNetwork.isConnected) {
                        findViewById<EditText>(R.id.wifi_name).setText(getSSid())
                        isWifi = true
                    } else {
                        findViewById<EditText>(R.id.wifi_name).setText(R.string.not_connect_wifi)
                        isWifi = false
                    }

                }

            }

        }
    }


    private val networkInfo: NetworkInfo by instance()
    /**
     * Decides whether confirming may proceed; it starts true and is overwritten by start() and by
     * every receiver callback.
     */
    var isWifi = true
    override fun layoutId(): Int = R.layout.activity_configuration_wifi

    override fun initData() {

    }

    private var eyeOpen = R.mipmap.common_icon_password_display
    private var eyeClose = R.mipmap.common_icon_password_hide
    private val mWifiChangedReceiver: BroadcastReceiver by instance()
    override fun initView() {
        findViewById<TextView>(R.id.mTitleTv).text = "配置WiFi"
        findViewById<ImageView>(R.id.backIv).setOnClickListener(this)


        findViewById<ImageView>(R.id.iv_eye).setOnClickListener(this)
        findViewById<TextView>(R.id.confirm_btn).singleClick(this)
        // The receiver stays registered until onDestroy, so updates arrive for the whole life of
        // the activity.
        registerReceiver(mWifiChangedReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))

        findViewById<EditText>(R.id.et_password).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The trim removes leading and trailing characters up to space, so a password of
                // only spaces counts as empty and disables the button.
                mPassword = s.toString().trim { it <= ' ' }
                findViewById<TextView>(R.id.confirm_btn).run {

                    this.isEnabled = !TextUtils.isEmpty(mPassword)
                }

            }

        })
    }

    private var mPassword = ""

    /**
     * Sets the first state from the snapshot NetworkInfo; broadcasts that arrive after
     * registration may overwrite it.
     */
    override fun start() {
        //    现连接的WiFi:
        if (networkInfo != null && networkInfo.isConnected) {
            findViewById<EditText>(R.id.wifi_name).setText(getSSid())
        isWifi = true
        } else {
            findViewById<EditText>(R.id.wifi_name).setText(R.string.not_connect_wifi)
            isWifi = false
        }
    }

    private var isShowPassword: Boolean = false

    @SuppressLint("WifiManagerLeak")
    fun getSSid(): String {
        val wifiManager =
            applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val wifiInfo = wifiManager.connectionInfo
        if (wifiInfo != null) {
            var ssid = wifiInfo.ssid
            if (ssid.length > 2 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
                return ssid.substring(1, ssid.length - 1)
            } else return ssid
        } else
            return ""
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.backIv -> finish()
            R.id.iv_eye -> {

                // isShowPassword records the current mode; each tap flips it, switches the field
                // between masked and visible text, and swaps the eye icon to match.
                if (isShowPassword) {
                    isShowPassword = false
                    findViewById<EditText>(R.id.et_password).transformationMethod = PasswordTransformationMethod.getInstance()
                    findViewById<ImageView>(R.id.iv_eye).setImageResource(eyeClose)
                } else {
                    isShowPassword = true
                    findViewById<EditText>(R.id.et_password).transformationMethod = HideReturnsTransformationMethod.getInstance()
                    findViewById<ImageView>(R.id.iv_eye).setImageResource(eyeOpen)

                }
            }

            R.id.confirm_btn -> {
                if (!isWifi) {
                    showToast(R.string.not_connect_wifi)
                    return
                }
                // Location being off only produces a warning; the flow still goes on to the next
                // screen.
                if (!isLocationEnabled()) {
                    showToast(R.string.need_location)
                }
                // The SSID is read again here rather than taken from the text field, and the
                // password comes from the field itself; the keys name and password are what
                // toActivityWithBundle passes on.
                var map = HashMap<String, String>()
                map["name"] = getSSid()
                map["password"] = findViewById<EditText>(R.id.et_password).getTextString()
               toActivityWithBundle(DeviceConnectActivity::class.java,map)

                 // Finishing takes this screen off the back stack, so going back from
                 // DeviceConnectActivity does not return here.
                 finish()
            }
        }
    }

     /**
      * On KitKat and later it reads LOCATION_MODE and treats a missing setting as off; on older
      * versions any non-empty list of allowed providers counts as enabled.
      */
     fun isLocationEnabled(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            var locationMode = Settings.Secure.LOCATION_MODE_OFF
            try {
                locationMode = Settings.Secure.getInt(contentResolver, Settings.Secure.LOCATION_MODE)
            } catch (e: Settings.SettingNotFoundException) {
                e.printStackTrace()
            }
            return locationMode != Settings.Secure.LOCATION_MODE_OFF
        } else {
            val locationProviders = Settings.Secure.getString(contentResolver, Settings.Secure.LOCATION_PROVIDERS_ALLOWED)
            return !TextUtils.isEmpty(locationProviders)
        }
    }

    /**
     * Opens the system location settings through this activity's own startActivity.
     */
    fun openLocation(context: Context) {
        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        startActivity(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in initView, so the receiver does not outlive the activity.
        unregisterReceiver(mWifiChangedReceiver)
    }
}
