/*
 * Shows the user's bound cloud speaker and a paged list of its bind records. On each resume the
 * screen refreshes, and loadData asks DeviceRecordPresenter for the device list and a page of
 * records. The presenter answers through the View callbacks. showDeviceList picks the device in
 * use and hands it to showDeviceBound, which stores it in usingDevice for the charge, copy and
 * refresh buttons. QR results arrive either from scanLauncher or as an EventBus QrResultMessage,
 * and both go to presenter.copyText.
 */
package com.dalrivia.user.mvp.ui.record

import android.os.Message
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.mitetix.framework.base.mvp.MVPRefreshActivityImpl
import com.mitetix.framework.bean.DeviceBoundBean
import com.mitetix.framework.bean.DeviceBoundRecordBean
import com.mitetix.framework.bean.QrFromBean
import com.mitetix.framework.bean.eventbus.QrResultMessage
import com.mitetix.framework.extension.gone
import com.mitetix.framework.extension.isAnimating
import com.mitetix.framework.extension.setTitleBar
import com.mitetix.framework.extension.singleClick
import com.mitetix.framework.extension.startRotation
import com.mitetix.framework.extension.stopRotation
import com.mitetix.framework.extension.visible
import com.mitetix.framework.utils.AppDeviceUtil
import com.mitetix.framework.utils.LogX
import com.mitetix.framework.utils.RecyclerHandler
import com.mitetix.framework.utils.RouteUtils
import com.mitetix.framework.weight.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dalrivia.user.R
import com.dalrivia.user.adapter.DeviceAdapter
import com.dalrivia.user.databinding.ActivityDeviceRecordBinding
import com.dalrivia.user.mvp.contract.UserDeviceContract
import com.dalrivia.user.mvp.presenter.DeviceRecordPresenter
import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanOptions
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 设备记录
 */
@Route(path = "/user/userSpeaker/")
class DeviceRecordActivity :
    MVPRefreshActivityImpl<ActivityDeviceRecordBinding, DeviceRecordPresenter, DeviceBoundRecordBean>(),
    UserDeviceContract.View {

    /**
     * Device shown in the card; set only by showDeviceBound and reset to null on every new device
     * list. While it is null, the charge, copy and refresh buttons do nothing.
     */
    private var usingDevice: DeviceBoundBean? = null
    /**
     * Latest device list from the presenter. The switch, choose and unbind buttons pass it on, and
     * they do nothing until the first list has arrived.
     */
    private var devices: List<DeviceBoundBean>? = null

    /**
     * Registered as a field initializer so it exists before the activity starts. A scan with null
     * contents, such as a cancelled one, is ignored.
     */
    private val scanLauncher: ActivityResultLauncher<ScanOptions> =
        registerForActivityResult(ScanContract()) {
            it.contents?.let { text ->
                presenter?.copyText(this@DeviceRecordActivity, text)
            }
        }

    override fun getEmptyViewType(): Int {
        return R.layout.empty_layout
    }

    override fun loadData() {
        super.loadData()
        // The device card is fetched only for the first page, so loading more records does not
        // reload it.
        if (page == 1) {
            presenter?.getDevice(false)
        }
        presenter?.getRecordList(page, 0, false)
    }

    override fun onDataLoaded() {
        super.onDataLoaded()
    }

    override fun showRecordList(list: MutableList<DeviceBoundRecordBean>, isLast: Boolean) {
        // The title is checked only after loadDataOver has handled the page, so it follows the
        // accumulated dataList rather than this page alone.
        loadDataOver(true, list, isLast)
        if (dataList.size > 0) {
            viewBinding.tvRecordTitle.visible()
        } else {
            viewBinding.tvRecordTitle.gone()
        }
    }

    override fun showDeviceList(data: List<DeviceBoundBean>) {
        this.devices = data
        usingDevice = null
        // The loop does not break, so the last device with used == 1 wins: for [A used=1, B
        // used=1] the card shows B.
        var current: DeviceBoundBean? = null
        for (device in data) {
            if (device.used == 1) {
                current = device
            }
        }
        // Both panels are hidden first. With no used device, a non-empty list shows the
        // empty-using prompt, and an empty list leaves both panels hidden.
        viewBinding.llEmptyUsing.gone()
        viewBinding.llContent.gone()
        current?.let {
            showDeviceBound(it)
        } ?: let {
            if (data.isNotEmpty()) {
                viewBinding.llEmptyUsing.visible()
            }
        }
    }

    override fun showRecordLoadFailed() {
        loadDataOver(false)
    }

    override fun onDeviceUnbound() {
        // After an unbind, the whole page reloads so the card and the records match the server.
        onRefresh()
    }

    override fun initView() {
        super.initView()
        setTitleBar("我的云音箱")

        viewBinding.run {
            // The adapter shares dataList, so pages merged by loadDataOver appear in the list.
            adapter = DeviceAdapter(dataList)
            adapter.addChildClickViewIds(R.id.return_tv)
            adapter.setOnItemChildClickListener { adapter, view, position ->
                onListItemClick(adapter, view, position)
            }
            assetsRv.layoutManager = LinearLayoutManager(this@DeviceRecordActivity)
            assetsRv.adapter = adapter
            // The switch and choose buttons both open the same presenter screen with the cached
            // devices.
            tvSwitchDevice.singleClick {
                this@DeviceRecordActivity.devices?.apply {
                    presenter?.openDeviceRecords(this@DeviceRecordActivity,this)
                }
            }
            ivAdd.singleClick {
                presenter?.startScan(scanLauncher)
            }
            tvChoseDevice.singleClick {
                this@DeviceRecordActivity.devices?.apply {
                    presenter?.openDeviceRecords(this@DeviceRecordActivity,this)
                }
            }
            tvUnbindDevice.singleClick {
               submitDevices()
            }
            tvChargeDevice.singleClick {
                usingDevice?.apply {
                    RouteUtils.jumpWithData("/user/userCharge/") {
                        it.withString("iccId", iccId)
                    }
                }
            }
            ivRefresh.singleClick {
                refreshCardTime()
            }
            ivCopy.singleClick {
                this@DeviceRecordActivity.usingDevice?.let {
                    it.iccId?.let { iccid ->
                        val success = AppDeviceUtil.copyToClipboard(this@DeviceRecordActivity, iccid)
                        if (success) {
                            ToastUtils.showToast("已复制")
                        }
                    }
                }
            }
            setupRefreshLayout(refreshLayout)
        }
    }

    /**
     * Message 0 is posted by refreshCardTime to end the refresh icon's spin.
     */
    private val refreshHandler = object : RecyclerHandler(this) {
        override fun handleContextMessage(msg: Message?) {
            when(msg?.what){
                0 -> {
                    viewBinding.ivRefresh.stopRotation()
                }
            }
        }
    }

    private fun onListItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Child clicks on list items are currently ignored
    }

    override fun showDeviceBound(bean: DeviceBoundBean) {
        usingDevice = bean
        viewBinding.llEmptyUsing.gone()
        viewBinding.llContent.visible()
        viewBinding.tvDeviceName.text = bean.deviceName
        // Without an iccId there is nothing to charge or copy, so both of those buttons are
        // hidden.
        if(!bean.iccId.isNullOrEmpty()){
            viewBinding.tvDeviceIccid.text = bean.iccId
            viewBinding.tvChargeDevice.visible()
            viewBinding.ivCopy.visible()
        } else {
            viewBinding.tvDeviceIccid.text = "无"
            viewBinding.tvChargeDevice.gone()
            viewBinding.ivCopy.gone()
        }
        // The refresh button is shown only when an expiry time exists to refresh.
        if(!bean.simExpireTime.isNullOrEmpty()){
            viewBinding.tvDeviceExpireTime.text = bean.simExpireTime
            viewBinding.ivRefresh.visible()
        } else {
            viewBinding.tvDeviceExpireTime.text = "无"
            viewBinding.ivRefresh.gone()
        }
        // Only status 1 counts as activated; any other value shows as not activated.
        viewBinding.tvDeviceStatus.text = if(bean.status == 1) "已激活" else "未激活"
        viewBinding.tvMerchantName.text = bean.merchantName
        viewBinding.tvTime.text = bean.createTime
    }

    fun isPageLoadingEnabled(): Boolean {
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the spin animation so the icon is not left rotating when the activity is
        // destroyed.
        viewBinding.ivRefresh.stopRotation()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(bean: QrResultMessage) {
        // Only scans started from this screen are handled, and they are treated like the
        // in-process scanner's result.
        if (bean.from == QrFromBean.FROM_DEVICE_RECORD) {
            presenter?.copyText(this, bean.text)
        }
    }

    override fun onResume() {
        super.onResume()
        // Every resume reloads the page, so returning from the charge or device screens shows
        // fresh data.
        onRefresh()
    }

    override fun usesEventBus(): Boolean {
        return true
    }

    fun reloadPage() {
        onRefresh()
    }

    private fun refreshCardTime(){
        val device = usingDevice ?: return
        // A second tap while the icon spins is ignored, so queries are not duplicated.
        if(viewBinding.ivRefresh.isAnimating) return
        // Stop the refresh animation after 3 seconds
        refreshHandler.removeMessages(0)
        refreshHandler.sendEmptyMessageDelayed(0,3000)
        viewBinding.ivRefresh.startRotation()
        presenter?.queryDeviceStatus(device.id.toString()){
            LogX.print("_refreshInfo result="+it)
            // Only a true result reloads the page; false or null leave the shown data as it is.
            if(it == true){
                onRefresh()
            }
        }
    }

    private fun submitDevices(){
        devices?.apply {
            // The unbind button reaches the presenter's device list through this method, using the
            // cached devices.
            presenter?.openDeviceList(this@DeviceRecordActivity,this)
        }
    }
}
