/*
 * Shows notice messages one at a time, starting from the first, with a counter button that steps
 * to the next one. updateContent fills title, body and counter from messages[position]. Both the
 * close button and the acknowledge button dismiss the dialog, then run onClose. New messages are
 * appended to the same list and the current page is redrawn so the counter total stays current.
 */
package com.mitetix.framework.weight.dialog

import android.content.Context
import android.view.View
import android.widget.Checkable
import com.mitetix.framework.bean.MerchantMessageBean
import com.mitetix.framework.databinding.NoticeDialogBinding
import com.mitetix.framework.extension.getLastClickTime
import com.mitetix.framework.extension.setLastClickTime

class NoticeDialog(
    context: Context,
    themeResId: Int,
    var messages: MutableList<MerchantMessageBean>,
    var onClose: () -> Unit
) :
    BaseDialog<NoticeDialogBinding>(context, themeResId) {
        lateinit var binding: NoticeDialogBinding
    /**
     * Index of the message on screen; it only moves forward and stops at the last message.
     */
    var position = 0
    override fun initView(binding: NoticeDialogBinding) {
        this.binding = binding
        position = 0
        updateContent()
        bindClickListeners()
    }

    //800毫秒内的重复点击忽略
    private fun bindClickListeners() {
        val ivClose = binding.ivClose
        ivClose.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - ivClose.getLastClickTime() > 800L || ivClose is Checkable) {
                ivClose.setLastClickTime(currentTimeMillis)
                dismiss()
                onClose()
            }
        }
        val tvKown = binding.tvKown
        tvKown.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - tvKown.getLastClickTime() > 800L || tvKown is Checkable) {
                tvKown.setLastClickTime(currentTimeMillis)
                dismiss()
                onClose()
            }
        }
        val tvCount = binding.tvCount
        tvCount.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - tvCount.getLastClickTime() > 800L || tvCount is Checkable) {
                tvCount.setLastClickTime(currentTimeMillis)
                // On the last message the tap is ignored, so with 3 messages the counter goes 1/3,
                // 2/3, 3/3 and stays there.
                if (position != messages.size - 1) {
                    ++position
                    updateContent()
                }
            }
        }
    }

    private fun updateContent() {
        // The list must hold at least one message here, since an empty list makes this index fail.
        messages[position].run {
            binding.tvTitle.text = title
            binding.tvMsg.text = content
            binding.tvCount.text = "下一条 (" + (position + 1) + "/" + messages.size + ")"
            // The counter is hidden when there is only one message, since there is no next one to
            // show.
            if (messages.size > 1) {
                binding.tvCount.visibility = View.VISIBLE
            } else {
                binding.tvCount.visibility = View.GONE
            }
        }
    }

    /**
     * Must run after the dialog is created, because binding is only assigned in initView.
     */
    fun updateMessages(bean: List<MerchantMessageBean>) {
        messages.addAll(bean)
        updateContent()
    }

    fun insertMessage(bean: MerchantMessageBean) {
        messages.add(bean)
        updateContent()
    }
}
