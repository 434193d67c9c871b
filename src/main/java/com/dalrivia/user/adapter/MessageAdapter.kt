/*
 * Recycler adapter with load-more support that shows system messages in a data-binding row. Each
 * row gets its message, then has its date, body text and icon set by hand. The message HTML is cut
 * down to plain text before it is shown, and a default icon stands in when there is no cover
 * image.
 */
package com.dalrivia.user.adapter

import android.text.Html
import com.mitetix.framework.base.adapter.BaseRvAdapter
import com.mitetix.framework.db.table.SystemMessage
import com.mitetix.framework.extension.loadImage
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrivia.user.R
import com.dalrivia.user.databinding.MessageItemLayoutBinding

open class MessageAdapter(data: MutableList<SystemMessage>) :
    BaseRvAdapter<SystemMessage, BaseViewHolder>(R.layout.message_item_layout, data), LoadMoreModule {

    /**
     * The fallback binds the existing item view and keeps the new binding in its tag.
     * executePendingBindings at the end runs the layout's bound expressions at once, so the row is
     * complete before it is drawn.
     */
    override fun convert(holder: BaseViewHolder, item: SystemMessage) {
        //优先复用 holder 中已有的 binding，没有时绑定 itemView
        val binding = holder.getBinding<MessageItemLayoutBinding>() ?: MessageItemLayoutBinding.bind(holder.itemView).also {
            holder.itemView.tag = it
        }
        binding.item = item
        //日期格式化
        if ((item.createTime?.length ?: 0) > 10) {
            binding.messageDateTv.text = item.createTime?.subSequence(0, 10).toString().replace('-', '/')
        } else {
            binding.messageDateTv.text = item.createTime
        }
        // Img tags, p tags and &nbsp; are stripped before parsing, so the row shows only the text
        // of the message.
        binding.messageInfoTv.text = Html.fromHtml(item.content?.trim()?.replace("<img[^>]*>".toRegex(), "")?.replace("<p>", "")?.replace("</p>", "")?.replace("&nbsp;", ""))
        //系统消息
        if (item.coverImage.isNullOrEmpty()) {
            // A null or empty cover uses the default message icon, and the same icon is also
            // passed to loadImage along with the URL.
            binding.messageStatusIv.setImageResource(com.dalrivia.resoures.R.mipmap.ic_msg_com)
        } else {
            binding.messageStatusIv.loadImage(item.coverImage, com.dalrivia.resoures.R.mipmap.ic_msg_com)
        }
        binding.executePendingBindings()
    }
}
