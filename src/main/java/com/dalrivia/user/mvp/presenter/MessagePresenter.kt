/*
 * Presenter for the message screen. Delete, mark-read and mark-all-read each launch a suspending
 * view-model call in the fragment's lifecycle scope, then invoke the caller's success callback.
 * Loading the list fetches a page from the shared MyViewModel instance and keeps only the current
 * merchant's market. It then copies read flags from the locally stored messages, matched by id,
 * saves the result and hands it to the view.
 */
package com.dalrivia.user.mvp.presenter

import androidx.lifecycle.lifecycleScope
import com.mitetix.framework.base.BaseCompatFragment
import com.mitetix.framework.base.mvp.BasePresenterImpl
import com.mitetix.framework.sp.MerchantSp
import com.mitetix.framework.utils.LogX
import com.mitetix.framework.vm.mine.MyViewModel
import com.dalrivia.user.mvp.contract.MessageContract
import com.dalrivia.user.mvp.model.MessageModel
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class MessagePresenter: BasePresenterImpl<MessageContract.View, MessageModel>(), MessageContract.Presenter {

    override fun deleteMessage(f: BaseCompatFragment<*>, id: Long, success: () -> Unit) {
        // Because this runs in lifecycleScope, it is cancelled with the fragment, and success runs
        // only after deleteMessage returns normally.
        f.lifecycleScope.launch {
            f.viewModel.deleteMessage(id)
            success.invoke()
        }
    }

    override fun subMessageAllRead(f: BaseCompatFragment<*>, success: () -> Unit) {
        f.lifecycleScope.launch {
            // Marking every message read goes through syncMessages, and success waits for it to
            // finish.
            f.viewModel.syncMessages()
            success.invoke()
        }
    }

    override fun subMessageRead(f: BaseCompatFragment<*>, id: Long, success: () -> Unit) {
        f.lifecycleScope.launch {
            f.viewModel.markMessageRead(id)
            success.invoke()
        }
    }

    override fun getMessageList(f: BaseCompatFragment<*>, pageNo: Int, pageSize: Int, isShowDialog: Boolean) {
        // This uses MainScope instead of the fragment's lifecycleScope used by the other methods.
        MainScope().launch {
            val response = MyViewModel.getInstance().getMessages(pageNo = pageNo)
            // A failed request shows the empty state and returns before anything is saved.
            if (!response.isSuccess) {
                view.showEmpty()
                return@launch
            }
            val apiList = response.data ?: mutableListOf()
            val list = apiList.toMutableList()
            // With no stored merchant, the market falls back to 0. For example, with market 7,
            // fetched messages of markets 7, 3 and 7 leave two.
            val market = MerchantSp.getMerchantBean()?.marketId ?: 0L
            LogX.print("getMessageList marketId = $market")
            // Keep only the messages of the current merchant's market
            list.removeAll { it.marketId != market }
            if (list.isNotEmpty()) {
                // Carry over the read state of the locally stored messages
                val messageList = f.viewModel.getMessagesByMarket()
                // A fetched message with no stored match keeps its server isRead value. The nested
                // scan compares every fetched message with every stored one.
                if (messageList?.isNotEmpty() == true) {
                    list.forEach { message ->
                        messageList.forEach { m ->
                            if (message.id == m.id) {
                                message.isRead = m.isRead
                            }
                        }
                    }
                }
            }
            // The filtered list is saved even when it is empty. Then it is shown, with isLast
            // equal to 1 marking the final page.
            f.viewModel.saveMessages(list)
            view.showMessageList(list, response.isLast == 1)
        }
    }
}
