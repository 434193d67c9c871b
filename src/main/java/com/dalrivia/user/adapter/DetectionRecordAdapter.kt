/*
 * Binds detection records into a list that can load more through a data-binding layout. The layout
 * takes the whole item as its variable, so display rules such as the status icon live in binding
 * adapters like DetectionStatus.
 */
package com.dalrivia.user.adapter

import com.mitetix.framework.base.adapter.BaseRvAdapter
import com.mitetix.framework.bean.DetectionRecordBean
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrivia.user.R
import com.dalrivia.user.databinding.DetectionRecordItemBinding

class DetectionRecordAdapter(data: MutableList<DetectionRecordBean>) :
    BaseRvAdapter<DetectionRecordBean, BaseViewHolder>(R.layout.detection_record_item, data),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: DetectionRecordBean) {
        // Reuses the holder's binding when one exists. Otherwise it creates one from the item view
        // and keeps it in the view's tag.
        var adapterBinding = holder.getBinding() as DetectionRecordItemBinding?
        if (adapterBinding == null) {
            adapterBinding = DetectionRecordItemBinding.bind(holder.itemView)
            holder.itemView.tag = adapterBinding
        }
        adapterBinding?.item = item
        // Applies the new item at once instead of on the next frame, so a reused row does not
        // briefly show the previous record.
        adapterBinding?.executePendingBindings()
    }
}
