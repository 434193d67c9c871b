/*
 * Shows one paged, pull-to-refresh list of warning messages filtered by a status read from the
 * fragment arguments. The refresh base class calls loadData, which asks WarnMessagePresenter for
 * the current page. The presenter answers through showWarnMessageList or showEmptyView, and both
 * hand the result to loadDataOver. The first resume forces a full refresh, and an EventBus message
 * can force another.
 */
package com.dalrivia.user.mvp.ui.warn

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mitetix.framework.base.mvp.MvpRefreshFragmentImpl
import com.mitetix.framework.bean.WarnMessageInfoBean
import com.mitetix.framework.bean.eventbus.EventBusMessage
import com.mitetix.framework.extension.dpToPx
import com.mitetix.framework.utils.LogX
import com.mitetix.framework.utils.RouteUtils
import com.dalrivia.user.R
import com.dalrivia.user.adapter.WarnMessageAdapter
import com.dalrivia.user.databinding.FragmentWarnMsgListBinding
import com.dalrivia.user.mvp.contract.WarnMessageContract
import com.dalrivia.user.mvp.presenter.WarnMessagePresenter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WarnMessageListFragment :
    MvpRefreshFragmentImpl<FragmentWarnMsgListBinding, WarnMessagePresenter, WarnMessageInfoBean>(),
    WarnMessageContract.View {

    /**
     * Stays 0 until initView reads the argument, and Bundle.getInt also yields 0 when the key is
     * absent, so loadData must not run before initView.
     */
    private var messageStatus: Int = 0
    var reloadOnResume: Boolean = true


    /**
     * Builds and returns a separate fragment and leaves the receiver unchanged. The status is
     * carried in the arguments Bundle, which the fragment manager restores when the fragment is
     * recreated.
     */
    fun newInstance(
        messageStatus: Int = -1
    ): WarnMessageListFragment {
        val fragment = WarnMessageListFragment()
        val bundle = Bundle()
        bundle.putInt("messageStatus", messageStatus)
        fragment.arguments = bundle
        return fragment
    }

    override fun showWarnMessageList(list: List<WarnMessageInfoBean>, isLast: Boolean) {
        loadDataOver(true, list, isLast)
    }

    fun isRefreshEnabled(): Boolean {
        return true
    }

    override fun showEmptyView() {
        loadDataOver(false)

    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun getEmptyViewType(): Int {
        return R.layout.msg_empty_layout
    }

    override fun loadData() {
        super.loadData()
        presenter?.getWarnMessageList(
            page,
            status = messageStatus,
            isShowDialog = isFirstLoad

        )
    }

    override fun initView() {
        super.initView()
        arguments?.let {
            messageStatus = it.getInt("messageStatus")
        }
        adapter = WarnMessageAdapter(dataList).apply {
            setOnItemClickListener { _, _, position ->
                val bean = dataList[position]
                RouteUtils.jumpWithData("/user/warnMessageInfo") {
                    it.withSerializable("warnMessageInfoBean", bean)
                }
            }

        }

        viewBinding.msgListRv.apply {
            adapter = this@WarnMessageListFragment.adapter
            layoutManager = LinearLayoutManager(requireContext())

            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    // Adds 1 dp below every row, which leaves a thin gap that acts as a divider.
                    outRect.bottom = 1.dpToPx()
                }
            })
        }
        setupRefreshLayout(viewBinding.swipeRefresh)


    }

    override fun onResumeLoad() {
        super<MvpRefreshFragmentImpl>.onResumeLoad()
        // Runs only on the first resume: isFirstLoad makes loadData pass isShowDialog = true, and
        // clearing reloadOnResume keeps later resumes from reloading.
        if (reloadOnResume) {
            isFirstLoad = true
            reloadOnResume = false
            onRefresh()
        }
    }

    /**
     * Delivery depends on useEventBus returning true, and the main thread lets onRefresh update
     * the list directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(bean: EventBusMessage) {
        // Any other message text is ignored, and each registered list fragment refreshes on this
        // one.
        if (bean.message == "refreshWarnMessage") {
            LogX.print("刷新告警通知")
            onRefresh()
        }

    }
}
