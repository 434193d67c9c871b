/*
 * Shows one task's participants as a paged, pull-to-refresh list. initView injects the intent
 * extras before anything reads them, lets type choose the adapter's item style and then calls
 * onRefresh. loadData requests the current page for the task, and the presenter answers with
 * showParticipateList or showEmptyState, both of which end in loadDataOver.
 */
package com.dalrivia.home.mvp.ui.promotion

import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.mitetix.framework.base.mvp.MVPRefreshActivityImpl
import com.mitetix.framework.bean.ParticipateDetailBean
import com.mitetix.framework.extension.setTitle
import com.dalrivia.home.R
import com.dalrivia.home.adapter.ParticipateDetailListAdapter
import com.dalrivia.home.databinding.ActivityParticipateDetailBinding
import com.dalrivia.home.mvp.contract.ParticipateDetailContract
import com.dalrivia.home.mvp.presenter.ParticipateDetailPresenter

/**
 * 参与详情：任务类型决定列表样式（1 邀请会员，2 评价，3 分享，4 订单）
 */
@Route(path = "/home/participateDetail")
class ParticipateDetailActivity :
    MVPRefreshActivityImpl<ActivityParticipateDetailBinding, ParticipateDetailPresenter, ParticipateDetailBean.DataDTO>(),
    ParticipateDetailContract.View {

    /**
     * Set by the inject call in initView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    @Autowired
    lateinit var taskId: String

    @Autowired
    @JvmField
    var type: Int = 0

    override fun hasBackButton() = true

    override fun initView() {
        super.initView()
        // Must run before the adapter is built and before onRefresh, since type and taskId are
        // read right after.
        ARouter.getInstance().inject(this)
        setTitle(this, "参与详情")
        adapter = ParticipateDetailListAdapter(dataList).apply { changeViewType(type) }
        viewBinding.participateRv.run {
            layoutManager = LinearLayoutManager(this@ParticipateDetailActivity)
            adapter = this@ParticipateDetailActivity.adapter
        }
        setupRefreshLayout(viewBinding.refreshLayout)
        onRefresh()
    }

    override fun getEmptyViewType(): Int = R.layout.reward_empty_layout

    override fun loadData() {
        // taskId arrives as text and must hold a decimal integer for toInt to succeed.
        presenter?.getParticipateList(taskId.toInt(), page, isShowDialog = isFirstLoad)
    }

    override fun showParticipateList(data: List<ParticipateDetailBean.DataDTO>, isLast: Boolean) =
        loadDataOver(true, data, isLast)

    override fun showEmptyState() = loadDataOver(false)
}
