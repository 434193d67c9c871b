/*
 * Shows a paged, pull-to-refresh list of system messages loaded through `MessagePresenter`, with
 * swipeable rows. Tapping a row marks it read on the server if needed and opens either a web view
 * or a detail screen. `allRead` marks every loaded message read after the presenter confirms. Each
 * successful read sets `messageChanged`, and `onDestroy` then posts a refresh event so other
 * screens can update. Each delivered page also posts `SysMessageRead` on the default EventBus.
 */
package com.dalrivia.user.mvp.ui.message.fragment

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mitetix.framework.base.mvp.MvpRefreshFragmentImpl
import com.mitetix.framework.bean.eventbus.EventBusMessage
import com.mitetix.framework.bean.eventbus.SysMessageRead
import com.mitetix.framework.db.table.SystemMessage
import com.mitetix.framework.extension.isValidUrl
import com.mitetix.framework.utils.RouteUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dalrivia.user.R
import com.dalrivia.user.adapter.MessageAdapter
import com.dalrivia.user.databinding.FragmentMessageListBinding
import com.dalrivia.user.mvp.contract.MessageContract
import com.dalrivia.user.mvp.presenter.MessagePresenter
import com.dalrivia.weight.SwipeItemLayout
import org.greenrobot.eventbus.EventBus

class MessageFragment : MvpRefreshFragmentImpl<FragmentMessageListBinding, MessagePresenter, SystemMessage>(),
    MessageContract.View {

    /**
     * Becomes true after any single-item or all-read success and never resets, so at most one
     * refresh event is posted, in `onDestroy`.
     */
    private var messageChanged = false
    var allReadEnabled = true
    
    override fun getEmptyViewType(): Int {
        return R.layout.msg_empty_layout_full
    }

    // the first call of initData triggers a refresh once
    var pendingLoad = true

    override fun initView() {
        super.initView()
        adapter = MessageAdapter(dataList)
        // Only taps on `message_layout` reach the click handler; other child views are ignored.
        adapter.addChildClickViewIds(R.id.message_layout)
        adapter.setOnItemChildClickListener(::onMessageItemChildClick)
        val listRv = viewBinding.listRv
        // Lets rows be swiped open by touch.
        val onSwipeItemTouchListener = SwipeItemLayout.OnSwipeItemTouchListener(hostActivity)
        listRv.addOnItemTouchListener(onSwipeItemTouchListener)
        listRv.layoutManager = LinearLayoutManager(hostActivity)
        listRv.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
            }

        })
        listRv.adapter = adapter
        setupRefreshLayout(viewBinding.swipeRefresh)
    }

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        // Flag flips before refreshing, so later `initData` calls on this instance do not reload.
        if (pendingLoad) {
            pendingLoad = false
            onRefresh()
        }
    }

    override fun loadData() {
        super.loadData()
        // Requests the page number kept by the refresh base class, without a progress dialog.
        presenter?.getMessageList(this, page, isShowDialog = false)
    }

    /**
     * Ends the current load without supplying a list.
     */
    override fun showEmpty() {
        loadDataOver(false)
    }

    override fun showMessageList(list: List<SystemMessage>, isLast: Boolean) {
        loadDataOver(true, list, isLast, true)
        // Posted after every delivered page, not only after a read.
        postSysMessageRead()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (messageChanged) {
            EventBus.getDefault().post(EventBusMessage("refresh_Message", ""))
        }
    }

    fun allRead(callback: () -> Unit) {
        // The local update runs only in the success callback, so a failed request leaves the list
        // as it was.
        presenter?.subMessageAllRead(this) {
            // `map` is used only for its side effect; this covers loaded messages only, not
            // unloaded pages.
            dataList.map { it.isRead = 1 }
            adapter.notifyDataSetChanged()
            callback()
            messageChanged = true
        }
    }

    fun isAllRead(): Boolean {
        // Returns true for an empty list as well.
        return dataList.filter { it.isRead == 0 }.isEmpty()
    }
    
    private fun postSysMessageRead() {
        EventBus.getDefault().post(SysMessageRead())
    }

    private fun onMessageItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val information = dataList[position]
        when (view.id) {
            R.id.message_layout -> {
                // The read request is fire-and-forget; navigation below happens right away,
                // whether or not it succeeds.
                if (dataList[position].isRead == 0) {
                    presenter?.subMessageRead(this, dataList[position].id) {
                        dataList[position].isRead = 1
                        this.adapter.notifyItemChanged(position)
                        postSysMessageRead()
                        messageChanged = true
                    }
                }
                // Strips paragraph tags so a body that is just a wrapped link becomes a bare URL
                // string to validate.
                val content = information.content?.trim()?.replace("<p>", "")?.replace("</p>", "")
                // A valid URL opens the web view titled with the message title; anything else,
                // including null content, opens the detail screen with the whole message
                // serialized.
                if (content != null && content.isValidUrl()) {
                    RouteUtils.jumpWithData("/commom/webView") {
                        it.withString("title", information.title)
                            .withString("url", content)
                    }
                } else {
                    RouteUtils.jumpWithData("/user/messageInfo") {
                        it.withSerializable("message", information)
                    }
                }
            }

            else -> {}
        }
    }

    /**
     * An instance method, so an existing fragment is needed to call it; it returns a new fragment
     * with an empty arguments Bundle.
     */
    fun newInstance(): MessageFragment {
        return MessageFragment().apply {
            arguments = Bundle()
        }
    }
}
