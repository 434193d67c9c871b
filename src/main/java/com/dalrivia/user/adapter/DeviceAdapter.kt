/*
 * Binds device-bound records into a list that can load more through a data-binding layout. All
 * field display is left to the layout's expressions on the item variable.
 */
package com.dalrivia.user.adapter

import com.mitetix.framework.base.adapter.BaseRvAdapter
import com.mitetix.framework.bean.DeviceBoundRecordBean
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrivia.user.R
import com.dalrivia.user.databinding.UserDeviceItemLayoutBinding

class DeviceAdapter(data: MutableList<DeviceBoundRecordBean>) :
    BaseRvAdapter<DeviceBoundRecordBean, BaseViewHolder>(R.layout.user_device_item_layout, data),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: DeviceBoundRecordBean) {
        // Uses the holder's existing binding when there is one. Otherwise it binds the item view
        // and stores the result in the view's tag.
        var adapterBinding = holder.getBinding() as UserDeviceItemLayoutBinding?
        if (adapterBinding == null) {
            adapterBinding = UserDeviceItemLayoutBinding.bind(holder.itemView)
            holder.itemView.tag = adapterBinding
        }
        adapterBinding?.item = item
        // Forces the bindings to run now, so the row shows this record before it is drawn instead
        // of the one a reused view held before.
        adapterBinding?.executePendingBindings()
    }
}
