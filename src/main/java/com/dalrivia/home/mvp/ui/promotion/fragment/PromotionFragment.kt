/*
 * Lists promotions of one status in a paged, pull-to-refresh list. The status travels through the
 * fragment arguments: withStatus writes it, initView reads it, and loadData sends it with the
 * current page to the presenter, which calls back showPromotionList or showEmptyState. Tapping a
 * row opens /home/promotionDetail with that row's taskId.
 */
package com.dalrivia.home.mvp.ui.promotion.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.mitetix.framework.base.mvp.MvpRefreshFragmentImpl
import com.mitetix.framework.bean.PromotionListBean
import com.mitetix.framework.utils.RouteUtils
import com.dalrivia.home.R
import com.dalrivia.home.adapter.PromotionListAdapter
import com.dalrivia.home.databinding.FragmentRewardListBinding
import com.dalrivia.home.mvp.contract.RewardPromotionContract
import com.dalrivia.home.mvp.presenter.RewardPromotionPresenter

/**
 * 奖励推广列表：按任务状态（0 待开始，10 进行中，-1 已结束）分页
 */
class PromotionFragment : MvpRefreshFragmentImpl<FragmentRewardListBinding, RewardPromotionPresenter, PromotionListBean>(),
    RewardPromotionContract.View {

    private var status = 0
    private var firstLoad = true

    fun withStatus(status: Int): PromotionFragment {
        // Replaces any earlier arguments bundle; call it before initView, which is where the value
        // is read.
        arguments = Bundle().apply { putInt("promotionStatus", status) }
        return this
    }

    override fun initView() {
        super.initView()
        // Having no arguments or no key both give 0.
        status = arguments?.getInt("promotionStatus") ?: 0
        adapter = PromotionListAdapter(dataList)
        // taskId is sent as a string whatever its type in PromotionListBean, because toString is
        // applied before withString.
        adapter.setOnItemClickListener { _, _, position ->
            RouteUtils.jumpWithData("/home/promotionDetail") { it.withString("taskId", dataList[position].taskId.toString()) }
        }
        viewBinding.rewardListRv.run {
            adapter = this@PromotionFragment.adapter
            layoutManager = LinearLayoutManager(requireContext())
        }
        setupRefreshLayout(viewBinding.swipeRefreshLayout)
    }

    override fun onResumeLoad() {
        super<MvpRefreshFragmentImpl>.onResumeLoad()
        // The first load waits for the first resume instead of running in initView, and later
        // resumes do not reload.
        if (firstLoad) { firstLoad = false; onRefresh() }
    }

    fun refreshData() = onRefresh()

    override fun getEmptyViewType(): Int = R.layout.reward_empty_layout

    override fun loadData() {
        super.loadData()
        presenter?.getPromotionList(status, page, isShowDialog = isFirstLoad)
    }

    override fun showPromotionList(data: List<PromotionListBean>, isLast: Boolean) = loadDataOver(true, data, isLast)

    override fun showEmptyState() = loadDataOver(false)
}
