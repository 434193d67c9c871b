/*
 * Paged list of point log entries for one month and one type, with that month's total, added and
 * deducted points above the list. selectMonth and operateType are the shared query state: the
 * month picker and the two type tabs change them, and loadData reads both on every page request. A
 * new month reloads both the summary and the list, while a new type reloads only the list. The
 * base refresh activity supplies dataList, page, isFirstLoad, onRefresh and loadDataOver; this
 * class only fills in the query.
 */
package com.dalrivia.user.mvp.ui.assessment

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.mitetix.framework.base.mvp.MVPRefreshActivityImpl
import com.mitetix.framework.bean.MerchantPointLogBean
import com.mitetix.framework.extension.setTitle
import com.mitetix.framework.extension.showTimePicker
import com.mitetix.framework.extension.singleClick
import com.mitetix.framework.utils.DateUtils
import com.dalrivia.user.R
import com.dalrivia.user.adapter.MyAssessmentAdapter
import com.dalrivia.user.databinding.ActitvityMyAssessmentBinding
import com.dalrivia.user.mvp.contract.MyAssessmentContract
import com.dalrivia.user.mvp.presenter.MyAssessmentPresenter
import com.dalrivia.user.weight.dialog.AssessmentRuleDialog
import java.util.Date

/**
 * 我的积分
 */
@Route(path = "/user/myAssessment ")
class MyAssessmentActivity :
    MVPRefreshActivityImpl<ActitvityMyAssessmentBinding, MyAssessmentPresenter, MerchantPointLogBean>(),
    MyAssessmentContract.View {

    /**
     * 查询月份 yyyy-MM，默认本月
     */
    private var selectMonth = DateUtils.sdfYM.format(Date())

    /**
     * 1 加分，2 扣分
     */
    private var operateType = 1

    override fun hasBackButton(): Boolean = true

    override fun getEmptyViewType(): Int = R.layout.record_empty_layout

    override fun initView() {
        super.initView()
        setTitle(this, "我的积分")
        // The adapter wraps dataList itself, so the changes the base class makes to that list are
        // what the adapter shows.
        adapter = MyAssessmentAdapter(dataList)
        viewBinding.loadMoreRv.layoutManager = LinearLayoutManager(this)
        viewBinding.loadMoreRv.adapter = adapter
        adapter.loadMoreModule.setOnLoadMoreListener { onLoadMore() }
        viewBinding.selectDateTv.text = DateUtils.sdfChineseYM.format(Date())
        viewBinding.selectDateCv.singleClick {
            // The picker opens at the current selectMonth, and the flags enable only the year and
            // month columns. The chosen Date is stored as yyyy-MM for queries and shown as a
            // Chinese year-month label.
            showTimePicker(selectMonth, OnTimeSelectListener { date, _ ->
                selectMonth = DateUtils.sdfYM.format(date)
                viewBinding.selectDateTv.text = DateUtils.sdfChineseYM.format(date)
                // The summary is reloaded because it is per month, and the list is reloaded
                // through onRefresh with the new month.
                queryPointCount()
                onRefresh()
            }, booleanArrayOf(true, true, false, false, false, false), "选择月份")
        }
        viewBinding.scoreRewardTitleTv.singleClick { selectType(1) }
        viewBinding.scorePunishmentTitleTv.singleClick { selectType(2) }
        viewBinding.questionIv.singleClick {
            AssessmentRuleDialog(this, RULE_CONTENT).show()
        }
        queryPointCount()
        // selectType ends in onRefresh, so this call both highlights the default tab (1, rewards)
        // and starts the first list load; no other initial load is made here.
        selectType(operateType)
    }

    private fun selectType(type: Int) {
        operateType = type
        // INVISIBLE rather than GONE keeps the space of both underline views, so the tab row does
        // not shift when switching.
        viewBinding.selectRewardBgView.visibility = if (type == 1) View.VISIBLE else View.INVISIBLE
        viewBinding.selectPunishmentBgView.visibility = if (type == 2) View.VISIBLE else View.INVISIBLE
        onRefresh()
    }

    private fun queryPointCount() {
        // A missing map or key shows "0"; for example, a response with only totalPoint fills the
        // total and leaves the added and deducted values at "0".
        presenter?.queryPointCount(selectMonth, onSuccess = { count ->
            viewBinding.totalScoreTv.text = count?.get("totalPoint") ?: "0"
            viewBinding.addScoreValueTv.text = count?.get("addPoint") ?: "0"
            viewBinding.lessScoreValueTv.text = count?.get("lessPoint") ?: "0"
        }, onFinish = {})
    }

    override fun loadData() {
        super.loadData()
        // The loading dialog shows only on the first load. Success passes the page and its isLast
        // flag to loadDataOver; failure passes false with no data.
        presenter?.queryPointList(selectMonth, operateType, page,
            onSuccess = { list, isLast -> loadDataOver(true, list, isLast) },
            onFail = { loadDataOver(false) },
            isShowDialog = isFirstLoad
        )
    }

    companion object {
        /**
         * Items are separated by <br/> tags, not newlines.
         */
        private const val RULE_CONTENT = "1. 订单获得好评、成功邀请会员等可获得加分；<br/>" +
                "2. 食品检测不合格、违规经营等将被扣分；<br/>" +
                "3. 积分按月统计，当前积分为累计积分。"
    }
}
