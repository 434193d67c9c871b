/*
 * Shows a paged list of take-position records that can be narrowed to an optional start and end
 * date. Each date label opens a year-month-day picker; a pick stores the date for the request,
 * shows it on the label, and restarts loading through onRefresh, while the reset label clears both
 * dates. loadData passes the current dates and the base class's page to the presenter. The
 * presenter answers through showRecordList or showRecordLoadFailed, and both hand the outcome to
 * loadDataOver.
 */
package com.dalrivia.user.mvp.ui.record

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.mitetix.framework.base.mvp.MVPRefreshActivityImpl
import com.mitetix.framework.bean.TakePositionRecordBean
import com.mitetix.framework.extension.setTitle
import com.mitetix.framework.extension.showTimePicker
import com.mitetix.framework.extension.singleClick
import com.mitetix.framework.utils.DateUtils
import com.dalrivia.user.R
import com.dalrivia.user.adapter.TakePositionRecordAdapter
import com.dalrivia.user.databinding.ActivityTakePositionRecordBinding
import com.dalrivia.user.mvp.contract.TakePositionRecordContract
import com.dalrivia.user.mvp.presenter.TakePositionRecordPresenter

import java.util.Date

@Route(path = "/user/takePositionRecord")
class TakePositionRecordActivity : MVPRefreshActivityImpl<ActivityTakePositionRecordBinding, TakePositionRecordPresenter, TakePositionRecordBean>(),
    TakePositionRecordContract.View {
    /**
     * Holds the start date in DateUtils.sdfYMD form, or an empty string when unset; initView
     * assigns both dates before its first onRefresh call, and reading a lateinit property before
     * assignment throws.
     */
    lateinit var selectStartDate: String
    lateinit var selectEndDate: String
    /**
     * Only the first request asks the presenter for a loading dialog; refreshes and later pages
     * pass false.
     */
    private var firstLoad = true

    override fun hasBackButton(): Boolean {
        return true
    }

    override fun getEmptyViewType(): Int {
        return R.layout.record_empty_layout
    }

    override fun loadData() {
        super.loadData()
        // The dates are read at call time, so a picker or reset change applies to the next request
        // and to any later page.
        presenter?.getRecordList(selectStartDate, selectEndDate, page, isShowDialog = firstLoad)
        firstLoad=false
    }


    override fun showRecordLoadFailed() {
        // Reports failure to the refresh base class, which decides how the list and empty view
        // react.
        loadDataOver(false)
    }

    override fun showRecordList(data: MutableList<TakePositionRecordBean>, isLast: Boolean) {
        // The isLast flag is passed through unchanged, so the presenter alone decides when paging
        // stops.
        loadDataOver(true, data, isLast)
    }


    override fun initView() {
        super.initView()
        setTitle("抢位记录")
        // The adapter wraps the base class's dataList, so rows that loadDataOver writes into that
        // list are the rows shown.
        adapter = TakePositionRecordAdapter(dataList)
        viewBinding.recordRv.run {
            layoutManager = LinearLayoutManager(this@TakePositionRecordActivity)
            adapter = this@TakePositionRecordActivity.adapter
        }
        viewBinding.selectStartDateTv.text = "开始日期"
        viewBinding.selectEndDateTv.text = "结束日期"
        selectStartDate = ""
        selectEndDate = ""
        viewBinding.selectStartDateTv.singleClick {
            // The picker is seeded with the stored date string, which is empty until a date is
            // picked.
            showTimePicker(
                selectStartDate,
                object : OnTimeSelectListener {
                    override fun onTimeSelect(date: Date?, v: View?) {
                        // The request value and the label use different formats, so both must be
                        // updated together to stay in step.
                        selectStartDate =
                            DateUtils.sdfYMD.format(date)
                        viewBinding.selectStartDateTv.text =
                            DateUtils.sdfChineseYMD.format(date)
                        onRefresh()
                    }
                },
                // year, month and day only
                booleanArrayOf(true, true, true, false, false, false)
            )
        }
        viewBinding.selectEndDateTv.singleClick {
            showTimePicker(
                selectEndDate,
                object : OnTimeSelectListener {
                    override fun onTimeSelect(date: Date?, v: View?) {
                        selectEndDate = DateUtils.sdfYMD.format(date)
                        viewBinding.selectEndDateTv.text = DateUtils.sdfChineseYMD.format(date)
                        onRefresh()
                    }
                },
                booleanArrayOf(true, true, true, false, false, false)
            )
        }
        // Reset restores the initial labels and empty filters, then reloads.
        viewBinding.resetTv.singleClick {
            viewBinding.selectStartDateTv.text = "开始日期"
            viewBinding.selectEndDateTv.text = "结束日期"
            selectStartDate = ""
            selectEndDate = ""
            onRefresh()
        }
        // The refresh layout is wired up before the first onRefresh.
        setupRefreshLayout(viewBinding.refreshLayout)
        onRefresh()
    }
}
