/*
 * Shows a paged, pull-to-refresh list of merchant notices and handles taps on each row's message
 * area and delete button. Tapping an unread row asks the presenter to mark it read. When the reply
 * is the string "true" in any case, the row's isRead becomes 1, that row is redrawn and
 * SysMessageRead is posted on EventBus. Notices of type 5 or 6, or untyped ones with either of two
 * fixed titles, open the access permission result screen with a MerchantProofBean; all others open
 * the notice detail screen. The needRefresh flag, set by any successful read, makes onDestroy post
 * a refresh_Message event.
 */
package com.dalrivia.user.mvp.ui.message.fragment

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mitetix.framework.base.mvp.MvpRefreshFragmentImpl
import com.mitetix.framework.bean.MerchantMessageBean
import com.mitetix.framework.bean.MerchantProofBean
import com.mitetix.framework.bean.eventbus.EventBusMessage
import com.mitetix.framework.bean.eventbus.SysMessageRead
import com.mitetix.framework.utils.RouteUtils
import com.dalrivia.user.R
import com.dalrivia.user.adapter.NoticeAdapter
import com.dalrivia.user.databinding.FragmentMessageListBinding
import com.dalrivia.user.mvp.contract.NoticeContract
import com.dalrivia.user.mvp.presenter.NoticePresenter
import com.dalrivia.weight.SwipeItemLayout
import org.greenrobot.eventbus.EventBus
import java.util.Locale

class NoticeFragment :
    MvpRefreshFragmentImpl<FragmentMessageListBinding, NoticePresenter, MerchantMessageBean>(),
    NoticeContract.View {

    var reloadOnResume = true
    var loadMore = true
    /**
     * Set once any mark-read call succeeds; it is read only in onDestroy.
     */
    private var needRefresh = false

    /**
     * Builds a fresh instance with an empty argument Bundle; it is a member function, so an
     * existing fragment is needed to call it.
     */
    fun newInstance(): NoticeFragment = NoticeFragment().apply {
        arguments = Bundle()
    }

    override fun initView() {
        super.initView()
        adapter = NoticeAdapter(dataList)
        adapter.addChildClickViewIds(R.id.message_layout, R.id.delete)
        adapter.setOnItemChildClickListener { _, v, position ->
            val notice = dataList[position]
            if (v.id == R.id.message_layout) {
                if (dataList[position].isRead == 0) {
                    //标记为已读
                    presenter?.subMessageRead(dataList[position].id.toString()) {
                        if (it.lowercase(Locale.CHINA) == "true") {
                            dataList[position].isRead = 1
                            adapter.notifyItemChanged(position)
                            sendSysMessageRead()
                            needRefresh = true
                        }
                    }
                }
                // Type 6, or the first of the two titles with no type, gives status 11; type 5 or
                // the second title gives status 10.
                if (notice.type?.equals(5) == true || notice.type?.equals(6) == true
                    || (notice.type == null && (notice.title == "出入凭证申请失败" || notice.title == "出入凭证申请成功"))
                ) {
                    val bean = MerchantProofBean()
                    if ((notice.type == null && notice.title == "出入凭证申请失败")
                        || (notice.type?.equals(6) == true)
                    ) {
                        bean.status = 11
                        if (notice.content.indexOf("原因：") != -1) {
                            // Keeps only the text after the first marker: for content "a原因：b",
                            // split yields ["a", "b"] and examineRemark becomes "b".
                            bean.examineRemark = notice.content.split("原因：")[1]
                        }
                    } else {
                        bean.status = 10
                    }
                    RouteUtils.jumpWithData("/user/accessPermissionResult") {
                        it.withSerializable("bean", bean)
                    }
                } else {
                    RouteUtils.jumpWithData("/user/noticeInfo") {
                        it.withSerializable("notice", notice)
                    }
                }
            }

            if (v.id == R.id.delete) {
                //删除
                presenter?.deleteMessage(notice.id.toString()) {
                    dataList.removeAt(position)
                    adapter.notifyItemRemoved(position)
                    // When the last row is deleted, the adapter gets the empty list again and
                    // shows the full-screen empty layout.
                    if (dataList.size == 0) {
                        (adapter as NoticeAdapter).setList(dataList)
                        adapter.setEmptyView(R.layout.msg_empty_layout_full)
                    }
                    // Posted after every successful delete, whether or not the removed notice was
                    // unread.
                    sendSysMessageRead()
                }
            }
        }
        val recyclerView = viewBinding.listRv
        recyclerView.addOnItemTouchListener(SwipeItemLayout.OnSwipeItemTouchListener(hostActivity))
        recyclerView.layoutManager = LinearLayoutManager(hostActivity)
        recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
            }
        })
        recyclerView.adapter = adapter
        setupRefreshLayout(viewBinding.swipeRefresh)
    }

    override fun onResumeLoad() {
        super<MvpRefreshFragmentImpl>.onResumeLoad()
        // reloadOnResume limits the automatic refresh to one per fragment instance. Later lazyInitData
        // calls do not reload.
        if (reloadOnResume) {
            // Set before onRefresh so that this refresh runs with isFirstLoad true.
            isFirstLoad = true
            reloadOnResume = false
            onRefresh()
        }
    }

    override fun getEmptyViewType(): Int {
        return R.layout.msg_empty_layout_full
    }

    override fun loadData() {
        super.loadData()
        // Requests the page number held by the base class; results come back through
        // showMessageList or showEmpty.
        presenter?.getMessageList(page)
    }

    override fun showEmpty() {
        loadDataOver(false)
    }

    override fun showMessageList(list: MutableList<MerchantMessageBean>, isLast: Boolean) {
        loadDataOver(true, list, isLast, true)
        // Posted after every page load, so SysMessageRead listeners hear about each new list.
        sendSysMessageRead()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (needRefresh) {
            // Only posted when a notice was marked read while this fragment was alive.
            EventBus.getDefault().post(EventBusMessage("refresh_Message", ""))
        }
    }

    fun markAllRead(callback: () -> Unit) {
        presenter?.subMessageRead("") {
            // Uses the same "true" check as a single read. On success every loaded row is marked
            // read and the whole list is redrawn before callback runs. On any other reply,
            // callback and needRefresh are both skipped.
            if (it.lowercase(Locale.CHINA) == "true") {
                dataList.map {
                    it.isRead = 1
                }
                adapter.notifyDataSetChanged()
                callback()
                needRefresh = true
            }
        }
    }

    private fun sendSysMessageRead() {
        EventBus.getDefault().post(SysMessageRead())
    }

    fun isAllRead(): Boolean {
        val noRead = mutableListOf<MerchantMessageBean>()
        // Collects unread rows, so an empty dataList counts as all read.
        dataList.map {
            if (it.isRead == 0) noRead.add(it)
        }
        return noRead.isEmpty()
    }

}
