/*
 * Lists withdrawal records for a chosen month or for all months, with paging and pull-to-refresh.
 * The month picker and the reset card both write selectMonth, relabel the date card and reload.
 * loadData passes selectMonth and the current page to the presenter, whose answer arrives through
 * showHistoryList, or through onRefreshComplete when there are no rows.
 */
package com.dalrivia.home.mvp.ui.withdraw

import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.mitetix.framework.base.mvp.MVPRefreshActivityImpl
import com.mitetix.framework.bean.CashoutBean
import com.mitetix.framework.extension.setTitle
import com.mitetix.framework.extension.showTimePicker
import com.mitetix.framework.extension.singleClick
import com.mitetix.framework.utils.DateUtils
import com.dalrivia.home.R
import com.dalrivia.home.adapter.WithdrawHistoryAdapter
import com.dalrivia.home.databinding.ActivityWithdrawHistoryBinding
import com.dalrivia.home.mvp.contract.WithdrawHistoryContract
import com.dalrivia.home.mvp.presenter.WithdrawHistoryPresenter

/**提现记录
 */
@Route(path = "/home/historyRecord")
class WithdrawHistoryActivity :
    MVPRefreshActivityImpl<ActivityWithdrawHistoryBinding, WithdrawHistoryPresenter, CashoutBean>(),
    WithdrawHistoryContract.View {

    //选择的月份 yyyy-MM，空为全部
    private var selectMonth = ""

    override fun hasBackButton() = true

    override fun getEmptyViewType() = R.layout.withdraw_empty_layout

    override fun initView() {
        super.initView()
        setTitle(this, "提现记录")
        adapter = WithdrawHistoryAdapter(dataList)
        viewBinding.withdrawHistoryRv.layoutManager = LinearLayoutManager(this)
        viewBinding.withdrawHistoryRv.adapter = adapter
        viewBinding.selectDateCv.singleClick {
            showTimePicker(selectMonth, OnTimeSelectListener { date, _ ->
                selectMonth = DateUtils.sdfYM.format(date)
                // The same picked date yields two strings: the Chinese label shown here and the
                // yyyy-MM value kept in selectMonth for loadData.
                viewBinding.selectDateTv.text = DateUtils.sdfChineseYM.format(date)
                onRefresh()
            }, booleanArrayOf(true, true, false, false, false, false), "选择月份")
        }
        viewBinding.resetCv.singleClick {
            // An empty selectMonth means no month filter, so the next load covers all records.
            selectMonth = ""
            viewBinding.selectDateTv.text = "选择日期"
            onRefresh()
        }
        setupRefreshLayout(viewBinding.refreshLayout)
        onRefresh()
    }

    override fun loadData() {
        super.loadData()
        presenter?.getHistoryList(selectMonth, page, isShowDialog = isFirstLoad)
    }

    override fun showHistoryList(data: List<CashoutBean>, isLast: Boolean) {
        loadDataOver(true, data, isLast)
    }

    override fun onRefreshComplete() {
        // Closes the load without rows, mirroring showHistoryList.
        loadDataOver(false)
    }
}
