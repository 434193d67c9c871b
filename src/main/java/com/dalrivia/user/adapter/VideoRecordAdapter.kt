/*
 * Binds each video record to its list item: data binding fills the fields from the bean, and the
 * cover URL is loaded into the cover image with rounded corners. Implementing LoadMoreModule lets
 * the adapter carry a load-more footer.
 */
package com.dalrivia.user.adapter

import android.content.Context
import android.widget.ImageView
import com.mitetix.framework.base.adapter.BaseRvAdapter
import com.mitetix.framework.bean.VideoRecordBean
import com.mitetix.framework.extension.dpToPx
import com.mitetix.framework.utils.GlideUtils
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrivia.user.R
import com.dalrivia.user.databinding.VideoRecordItemBinding

class VideoRecordAdapter(data: MutableList<VideoRecordBean>) : BaseRvAdapter<VideoRecordBean, BaseViewHolder>(R.layout.video_record_item, data), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: VideoRecordBean) {
        // The binding comes from the holder when one is there. Otherwise it is created from the
        // item view and also stored in the view's tag.
        val binding =
            holder.getBinding<VideoRecordItemBinding>() ?: VideoRecordItemBinding.bind(holder.itemView).also { holder.itemView.tag = it }
        binding?.item = item
        // Applies the new item at once rather than at the next frame, so a recycled row does not
        // briefly show the previous record.
        binding?.executePendingBindings()
        // The radius is 10 dp converted to pixels. The same rounded white drawable is passed for
        // both drawable arguments.
        GlideUtils.loadRoundImage(context, item.coverUrl, binding.videoPicIv, 10.dpToPx(), R.drawable.white_corners_10, R.drawable.white_corners_10)
    }
}
