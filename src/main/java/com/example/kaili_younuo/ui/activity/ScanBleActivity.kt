/*
 * Scans for Bluetooth LE devices and lets the user pick one to configure. The list keeps only
 * devices whose names start with "EUNA". Showing the search layout starts a five-second scan.
 * Found devices collect in list, and when the scan stops the content layout or the error layout is
 * chosen. Tapping a device writes its name, model and MAC into UserInfo, then opens
 * ConfigurationWifiActivity. currentType holds the visible layout and is shared by the click
 * handler, the Bluetooth-state callback and the scan callbacks.
 */
package com.example.kaili_younuo.ui.activity

import android.net.wifi.WifiInfo
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.kaili_younuo.R
import com.example.kaili_younuo.base.BaseActivity
import com.example.kaili_younuo.blelink.LinkedModule
import com.example.kaili_younuo.blelink.LinkingError
import com.example.kaili_younuo.blelink.LinkingProgress
import com.example.kaili_younuo.blelink.OnLinkListener
import com.example.kaili_younuo.blelink.v1.BleLinker
import com.example.kaili_younuo.mvp.model.bean.BluBean
import com.example.kaili_younuo.mvp.model.bean.UserInfo
import com.example.kaili_younuo.ui.adapter.BluAdapter
import com.example.kaili_younuo.utils.PublicUtil
import com.example.kaili_younuo.utils.setVisibility
import com.example.kaili_younuo.utils.toActivity
import com.inuker.bluetooth.library.BluetoothClient
import com.inuker.bluetooth.library.search.SearchRequest
import com.inuker.bluetooth.library.search.SearchResult
import com.inuker.bluetooth.library.search.response.SearchResponse
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

/**
 * 扫描蓝牙
 */
class ScanBleActivity : BaseActivity(), View.OnClickListener,OnLinkListener, SearchResponse{
    /**
     * Each binding is a singleton within this activity's lazy container, so every access through
     * the delegates below returns the same linker, client and adapter.
     */
    override val kodein = Kodein.lazy {
        bind<BleLinker>() with singleton { BleLinker.getInstance(this@ScanBleActivity) }
        bind<BluetoothClient>() with singleton { BluetoothClient(this@ScanBleActivity) }
        bind<BluAdapter>() with singleton { BluAdapter(this@ScanBleActivity, ArrayList()) }
    }

    private val mBleLinker :BleLinker by instance()
    private val   mClient : BluetoothClient by instance()
    /**
     * Results of the current scan; it is cleared on each new search and passed to the adapter once
     * the scan stops.
     */
    private val list = ArrayList<BluBean>()
    private val   mAdapter :BluAdapter by instance()
    /**
     * Stays 0 until showLayout first runs; onBluetoothEnabledChanged reads it to decide which
     * layout to restore.
     */
    private var currentType = 0
    val search_type = 1
    val content_type = 2
    val error_type = 3

    override fun initView() {
        UserInfo.init()
        findViewById<TextView>(R.id.rescan).setOnClickListener(this)
        mBleLinker.init()
        // The listener registration is what routes Bluetooth on/off changes into
        // onBluetoothEnabledChanged, which drives the first scan.
        mBleLinker.setOnLinkListener(this)
        findViewById<ImageView>(R.id.backIv).setOnClickListener(this)
        findViewById<RecyclerView>(R.id.bluRv).layoutManager = LinearLayoutManager(this)
        mAdapter.setOnItemClickListener{ _, _, position ->
            var bean :BluBean = mAdapter.data[position]
            UserInfo.addDeviceInfo.name = bean.name
            UserInfo.addDeviceInfo.bleName=bean.name
            UserInfo.addDeviceInfo.mode = getDeviceModel(bean.name)
            UserInfo.addDeviceInfo.networkWay = 1
            // Colons are stripped before the address goes to PublicUtil.getMac; the log prints
            // both forms.
            var  mac = bean.mac.replace(":","")
            Log.e("blu", "$mac--------------${PublicUtil.getMac(mac)}-----------------")
            UserInfo.mac = PublicUtil.getMac(mac)

            toActivity(ConfigurationWifiActivity::class.java)
        }
        findViewById<RecyclerView>(R.id.bluRv).adapter = mAdapter
    }

    override fun start() {
        initView()
        Glide.with(this).load(R.mipmap.dms_pic_scanning_gif).into(findViewById<ImageView>(R.id.my_head))
        findViewById<LinearLayout>(R.id.rescan_device).setOnClickListener(this)
    }

    override fun layoutId(): Int {
        return R.layout.activity_scan_ble
    }




    override fun initData() {

    }
    //获取设备型号
    private fun getDeviceModel(name:String):String{
        // Needs at least three dash-separated parts: "EUNA-X1-01" gives "X1", while "EUNA-X1" has
        // only two parts and gives "".
        var nameList = name.split("-")
        if (nameList.size>2){
            return nameList[1]
        }
        return ""

    }
    /**
     * Records the type first, so callbacks see the new layout. Every view's visibility is set on
     * each call, so exactly one group shows for a known type. Search and error share the "扫描中"
     * title.
     */
    private fun showLayout(type: Int) {
        currentType = type
        //标题变化
        if (type == error_type || type == search_type)
            findViewById<TextView>(R.id.mTitleTv).text = "扫描中"
        else
            findViewById<TextView>(R.id.mTitleTv).text = "选择设备"

        findViewById<ImageView>(R.id.my_head).setVisibility(type == search_type)
        findViewById<TextView>(R.id.scan).setVisibility(type == search_type)
        findViewById<RecyclerView>(R.id.bluRv).setVisibility(type == content_type)
        findViewById<LinearLayout>(R.id.rescan_device).setVisibility(type == content_type)
        findViewById<ImageView>(R.id.error_scan).setVisibility(type == error_type)
        findViewById<TextView>(R.id.scan_error).setVisibility(type == error_type)
        findViewById<TextView>(R.id.rescan).setVisibility(type == error_type)
        // Re-showing the search layout always starts a new scan.
        if (type == search_type) {
            startSearch()
        }
    }
    override fun onClick(v: View?) {
        when(v?.id){
            R.id.rescan -> showLayout(search_type)
            R.id.rescan_device -> showLayout(search_type)
            R.id.backIv -> finish()
        }

    }

    private fun startSearch() {
        // Scans LE devices for 5000 ms; onSearchStopped fires when it ends.
        val request = SearchRequest.Builder().searchBluetoothLeDevice(5000).build()
        mClient.search(request, this)
        mClient.openBluetooth()
        list.clear()

    }

    private fun stopSearch() {


    }
    override fun onDestroy() {
        super.onDestroy()
        // Releases the linker set up in initView.
        mBleLinker.destroy()
    }

    override fun onWifiConnectivityChanged(connected: Boolean, ssid: String?, wifiInfo: WifiInfo?) {

    }

    override fun onBluetoothEnabledChanged(enabled: Boolean) {
        // While results are shown, Bluetooth changes are ignored. When it is off, the error layout
        // shows. When it turns on, a non-error layout already in use is shown again, which rescans
        // if it was search; otherwise a search starts.
        if (currentType == content_type) {
        } else {
            if (!enabled) {
                showLayout(error_type)
            } else {
                if (currentType > 0 && currentType != error_type) {
                    showLayout(currentType)
                } else showLayout(search_type)
            }
        }
    }

    override fun onFinished() {

    }

    override fun onProgress(progress: LinkingProgress) {

    }

    override fun onModuleLinkTimeOut() {

    }

    override fun onError(error: LinkingError) {

    }

    override fun onModuleLinked(module: LinkedModule) {

    }

    override fun onSearchStopped() {
        stopSearch()
        // An empty result list, including one left empty because every device was filtered out,
        // leads to the error layout.
        if (list.isNotEmpty()) {
            showContent()
        } else {
            showLayout(error_type)
        }
    }
    private fun showContent() {
        showLayout(content_type)
        // The adapter receives the activity's own list, not a copy made here.
        mAdapter.setData(list)
        mAdapter.notifyDataSetChanged()
    }

    override fun onSearchStarted() {

    }

    override fun onDeviceFounded(device: SearchResult?) {
        device?.let {
            // Skips devices reported with the literal name "NULL" and keeps only names prefixed
            // "EUNA".
            if(device.name!="NULL"){
                if (it.name.startsWith("EUNA")) {

                    var  bean = BluBean( it.name,  it.address)
                    addList(bean)

                }
            }
        }
    }

    override fun onSearchCanceled() {

    }
    private fun addList(bean: BluBean) {
        // Duplicates are detected with BluBean's equality, so repeated reports of one device add
        // it only as often as equals allows.
        if (!list.contains(bean)) {
            list.add(bean)
        }
    }

}
