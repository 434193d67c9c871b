/*
 * Lists stall image URLs, where an empty string stands for an empty slot rather than a real image.
 * The editable flag decides how an empty slot looks when it is bound. Real images load rounded
 * with a 6 dp radius, and their delete button appears only once the load callback runs.
 */
package com.dalrivia.user.adapter

import android.view.View
import com.mitetix.framework.base.adapter.BaseRvAdapter
import com.mitetix.framework.extension.dpToPx
import com.mitetix.framework.utils.GlideUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrivia.user.R
import com.dalrivia.user.databinding.ItemStallImagesLayoutBinding

open class StallImageAdapter(data:MutableList<String>) :
    BaseRvAdapter<String, BaseViewHolder>(R.layout.item_stall_images_layout,data){
        /**
         * Read only inside convert, so a change takes effect the next time each row is bound.
         */
        var editable = false

    override fun convert(holder: BaseViewHolder, item: String) {
        val binding = ItemStallImagesLayoutBinding.bind(holder.itemView)
        if (item.isEmpty()){
            binding.ivDel.visibility = View.GONE
            // In editable mode an empty slot shows the loading layout and loads no picture.
            // Otherwise the loading layout is hidden and the add-image placeholder is drawn
            // instead.
            if (editable) {
                binding.loadingLayout.visibility = View.VISIBLE
            } else {
                binding.loadingLayout.visibility = View.GONE
                GlideUtils.loadRoundImage(
                    context,
                    R.mipmap.add_image_bg,
                    binding.userStallIv,
                    dpToPx(6)
                )
            }
        }else {
            // The delete button stays hidden until the image callback runs, and the callback then
            // also hides the loading layout.
            binding.ivDel.visibility = View.GONE
            GlideUtils.loadRoundImageWithCallback(context, item, binding.userStallIv,dpToPx(6)){
                binding.loadingLayout.visibility = View.GONE
                binding.ivDel.visibility = View.VISIBLE
            }
        }
    }
}
