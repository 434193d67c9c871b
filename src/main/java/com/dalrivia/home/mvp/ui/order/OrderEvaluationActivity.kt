/*
 * Lists customer reviews filtered by an inclusive score range, with paging and pull-to-refresh.
 * The radio group sets startScore and endScore and then reloads. loadData sends the range with the
 * current page to the presenter, which answers with showOrderEvalList or showEmpty.
 */
package com.dalrivia.home.mvp.ui.order

import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.mitetix.framework.base.mvp.MVPRefreshActivityImpl
import com.mitetix.framework.bean.EvaluateBean
import com.mitetix.framework.extension.setTitle
import com.dalrivia.home.R
import com.dalrivia.home.adapter.OrderEvaluationAdapter
import com.dalrivia.home.databinding.ActivityOrderEvaluationBinding
import com.dalrivia.home.mvp.contract.OrderEvalContract
import com.dalrivia.home.mvp.presenter.OrderEvalPresenter

/**
 * 顾客评价：按评分筛选（好评 4-5 分，中评 3 分，差评 1-2 分，综合/最新为全部）
 */
@Route(path = "/home/orderEvaluation")
class OrderEvaluationActivity :
    MVPRefreshActivityImpl<ActivityOrderEvaluationBinding, OrderEvalPresenter, EvaluateBean>(),
    OrderEvalContract.View {

    /**
     * Inclusive bounds; 1 to 5 is the unfiltered default.
     */
    private var startScore = 1
    private var endScore = 5

    override fun hasBackButton() = true

    override fun initView() {
        super.initView()
        setTitle(this, "顾客评价")
        adapter = OrderEvaluationAdapter(dataList)
        viewBinding.orderEvaluationRv.run {
            layoutManager = LinearLayoutManager(this@OrderEvaluationActivity)
            adapter = this@OrderEvaluationActivity.adapter
        }
        setupRefreshLayout(viewBinding.refreshLayout)
        // Checked before the listener is attached, so this initial selection does not trigger a
        // second load next to the onRefresh at the end of initView.
        viewBinding.rbMultiple.isChecked = true
        viewBinding.radioGoup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_good -> { startScore = 4; endScore = 5 }
                R.id.rb_mid -> { startScore = 3; endScore = 3 }
                R.id.rb_bad -> { startScore = 1; endScore = 2 }
                else -> { startScore = 1; endScore = 5 }
            }
            // Every filter change reloads from the presenter rather than filtering rows already
            // loaded.
            onRefresh()
        }
        onRefresh()
    }

    override fun getEmptyViewType(): Int = R.layout.order_evaluation_list_empty_layout

    override fun loadData() {
        // The first argument is always empty here; only the page and the score range vary between
        // calls.
        presenter?.getOrderEvalList("", page, isShowDialog = isFirstLoad, startScore = startScore, endScore = endScore)
    }

    override fun showOrderEvalList(data: List<EvaluateBean>, isLast: Boolean) = loadDataOver(true, data, isLast)

    override fun showEmpty() = loadDataOver(false)
}
