/*
 * Lets the user pick which bound device is in use, then asks the activity's presenter to switch to
 * it. initView preselects the device marked used == 1 and fills the list. Tapping a row moves
 * selectedIndex and redraws the list, and the adapter reads that index to draw the checked icon.
 * On confirm, a request goes out only when the picked id differs from the one in use at open time.
 * After it succeeds, the used flags on the shared beans are rewritten, the callback gets the new
 * device, and the dialog closes.
 */
package com.dalrivia.user.weight.dialog

import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.mitetix.framework.base.adapter.BaseRvAdapter
import com.mitetix.framework.bean.DeviceBoundBean
import com.mitetix.framework.extension.dpToPx
import com.mitetix.framework.extension.singleClick
import com.mitetix.framework.extension.visible
import com.mitetix.framework.weight.ToastUtils
import com.mitetix.framework.weight.dialog.BaseDialog
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrivia.user.R
import com.dalrivia.user.databinding.DialogSwitchDeviceBinding
import com.dalrivia.user.databinding.UserSwitchDeviceItemLayoutBinding
import com.dalrivia.user.mvp.ui.record.DeviceRecordActivity

/**
 * describe: 多设备当前选中设备切换弹窗
 */
class SwitchDeviceDialog(
    val activity: DeviceRecordActivity,
    val devices: List<DeviceBoundBean>,
    val callback:(device: DeviceBoundBean)->Unit
) :
    BaseDialog<DialogSwitchDeviceBinding>(activity) {

    /**
     * Shared with DeviceAdapter to choose the checked icon. -1 means no row is picked, and confirm
     * then only shows a toast.
     */
    var selectedIndex = -1//当前选中的索引
        private set

    /**
     * Id of the device marked used when the dialog opened. Confirm skips the switch request when
     * the picked id equals it.
     */
    private var selectedId = -1L//之前选中的设备id

    /**
     * The id is sent as a string. The callback runs only if the presenter invokes its completion
     * block, and nothing happens when presenter is null.
     */
    private fun switchDevice(deviceId: Long, callback:()->Unit) {
        activity.presenter?.switchDevice(deviceId.toString()){
            callback()
        }
    }

    override fun initView(binding: DialogSwitchDeviceBinding) {
        // Stretches the dialog to full screen width, inset by 10dp on each side.
        window?.apply {
            this.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            decorView.setPadding(dpToPx(10),0,dpToPx(10),0)
        }
        // If several beans have used == 1, the last one in list order becomes the preselected row.
        devices.forEachIndexed { index, deviceBoundBean ->
            if(deviceBoundBean.used != null && deviceBoundBean.used == 1){
                selectedIndex = index
                selectedId = deviceBoundBean.id
            }
        }
        // toMutableList makes a shallow copy in the same order, so adapter positions index devices
        // directly and both lists hold the same bean objects.
        val adapter = DeviceAdapter(this,devices.toMutableList())
        binding.rv.apply {
            this.adapter = adapter
            layoutManager = LinearLayoutManager(this.context)
        }
        adapter.addChildClickViewIds(R.id.ll_container)
        // Redrawing every row clears the old check and sets the new one.
        adapter.setOnItemChildClickListener { _, _, position ->
            selectedIndex = position
            adapter.notifyDataSetChanged()
        }
        binding.confirmTv.singleClick{
            if(selectedIndex == -1 ){
                ToastUtils.showToast("请选择要使用的云音箱")
                return@singleClick
            }
            var selectedDeviceId :Long? = null
            // Finds the id at selectedIndex. An index outside the list leaves it null, and confirm
            // then does nothing.
            devices.forEachIndexed { index, deviceBoundBean ->
                if(selectedIndex == index){
                    selectedDeviceId = deviceBoundBean.id
                }
            }

            selectedDeviceId?.let { deviceId->
                if(deviceId != selectedId){
                    switchDevice(deviceId){
                        var selectedDevice: DeviceBoundBean? = null
                        // Sets used = 1 on the new device and 0 on every other, so reopening with
                        // the same list preselects it.
                        devices.forEach { deviceBoundBean ->
                            if(deviceBoundBean.id == deviceId){
                                deviceBoundBean.used = 1
                                selectedDevice = deviceBoundBean
                            }else{
                                deviceBoundBean.used = 0
                            }
                        }
                        selectedDevice?.let { device ->
                            callback(device)
                            ToastUtils.showToast("切换成功")
                        }
                        // Dismisses even when no bean matched, in which case the callback and
                        // toast are skipped.
                        dismiss()
                    }
                }else{
                    dismiss()
                }
            }
        }

    }

    class DeviceAdapter(val dialog: SwitchDeviceDialog,data:MutableList<DeviceBoundBean>) :
        BaseRvAdapter<DeviceBoundBean, BaseViewHolder>(R.layout.user_switch_device_item_layout,data) {

        override fun convert(holder: BaseViewHolder, bean: DeviceBoundBean) {
            val binding = UserSwitchDeviceItemLayoutBinding.bind(holder.itemView)
            binding.tvDeviceName.text = bean.deviceName
            // Both branches show the row. A null or empty iccId shows a placeholder instead of a
            // blank.
            if (bean.iccId.isNullOrEmpty()) {
                binding.tvDeviceIccid.text = "无"
                binding.llDeviceIccid.visible()
            } else {
                binding.tvDeviceIccid.text = bean.iccId
                binding.llDeviceIccid.visible()
            }
            if (bean.simExpireTime.isNullOrEmpty()) {
                binding.tvDeviceExpireTime.text = "无"
                binding.llDeviceExpireTime.visible()
            } else {
                binding.tvDeviceExpireTime.text = bean.simExpireTime
                binding.llDeviceExpireTime.visible()
            }
            binding.tvDeviceStatus.text = if (bean.status == 1) "已激活" else "未激活"
            binding.tvMerchantName.text = bean.merchantName
            binding.tvTime.text = bean.createTime
            // adapterPosition is compared with the dialog's current selectedIndex, which is why
            // notifyDataSetChanged after a tap moves the check.
            if(holder.adapterPosition == dialog.selectedIndex){
                binding.checkbox.setImageResource(R.mipmap.ic_checked)
            }else{
                binding.checkbox.setImageResource(R.mipmap.ic_unchecked)
            }

        }
    }

}
