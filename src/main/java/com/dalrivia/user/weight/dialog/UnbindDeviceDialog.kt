/*
 * Lists the bound devices, each with an unbind control. Tapping that control opens a confirmation
 * prompt. Once it is confirmed and the presenter reports completion, the dialog runs its callback
 * and closes itself. The adapter only displays device fields and holds no selection state.
 */
package com.dalrivia.user.weight.dialog

import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.mitetix.framework.base.adapter.BaseRvAdapter
import com.mitetix.framework.bean.DeviceBoundBean
import com.mitetix.framework.extension.dpToPx
import com.mitetix.framework.extension.visible
import com.mitetix.framework.weight.dialog.AlertShowDialog
import com.mitetix.framework.weight.dialog.BaseDialog
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrivia.user.R
import com.dalrivia.user.databinding.DialogUnbindDeviceBinding
import com.dalrivia.user.databinding.UserUnbindDeviceItemLayoutBinding
import com.dalrivia.user.mvp.ui.record.DeviceRecordActivity

/**
 * describe: 多设备解绑弹窗
 */
class UnbindDeviceDialog(
    val activity: DeviceRecordActivity,
    val devices: List<DeviceBoundBean>,
    private val callback:()->Unit
) :
    BaseDialog<DialogUnbindDeviceBinding>(activity) {

    /**
     * The presenter request starts only from the prompt's confirm action. The callback and dismiss
     * wait for the presenter's completion block and are skipped if presenter is null.
     */
    private fun unbindDevice(deviceId: Long) {
        AlertShowDialog.showTextDialog(activity,"温馨提示","确认解绑该设备？","确定","取消"){
            activity.presenter?.unbindDevice(deviceId.toString()){
                callback()
                dismiss()
            }
        }
    }

    override fun initView(binding: DialogUnbindDeviceBinding) {
        // Stretches the dialog to full screen width, inset by 10dp on each side.
        window?.apply {
            this.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            decorView.setPadding(dpToPx(10),0,dpToPx(10),0)
        }
        // The adapter holds a same-order copy of devices, so a click position also indexes the
        // original list.
        val adapter = DeviceAdapter(this,devices.toMutableList())
        binding.rv.apply {
            this.adapter = adapter
            layoutManager = LinearLayoutManager(this.context)
        }
        // Only taps on the unbind control trigger the listener, not taps elsewhere on the row.
        adapter.addChildClickViewIds(R.id.tv_unbind_device)
        adapter.setOnItemChildClickListener { _, _, position ->
            val deviceBoundBean = devices[position]
            unbindDevice(deviceBoundBean.id)
        }

    }

    class DeviceAdapter(val dialog: UnbindDeviceDialog,data:MutableList<DeviceBoundBean>) :
        BaseRvAdapter<DeviceBoundBean, BaseViewHolder>(R.layout.user_unbind_device_item_layout,data) {

        /**
         * Both iccId branches and both expiry branches show their rows. Null or empty values show
         * a placeholder, and any status other than 1 reads as not activated.
         */
        override fun convert(holder: BaseViewHolder, bean: DeviceBoundBean) {
            val binding = UserUnbindDeviceItemLayoutBinding.bind(holder.itemView)
            binding.tvDeviceName.text = bean.deviceName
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
        }
    }

}
