/*
 * Presenter for the stall home ranking screen: it loads monthly count data through the MyViewModel
 * singleton inside MainScope coroutines and passes the results to the view. getRankInfo first
 * loads the single ranking entry and then, whatever the outcome, calls getRankList with the same
 * query, so the view gets the info or empty state before the list.
 */
package com.mitetix.merchant.mvp.presenter

import com.mitetix.framework.base.mvp.BasePresenterImpl
import com.mitetix.framework.vm.mine.MyViewModel
import com.mitetix.merchant.mvp.contract.MainRankContract
import com.mitetix.merchant.mvp.model.MainRankModel
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * 档口首页.
 */
class MainRankPresenter : BasePresenterImpl<MainRankContract.View, MainRankModel>(),
    MainRankContract.Presenter {
    /**
     * 获取排行榜
     *
     * @param stallId 档口Id
     * @param stallTypeId 档口类型Id
     */
    override fun getRankList(
        queryType: Int,
        monthDate: String,
        type: Int,
        stallId: Long,
        stallTypeId: Long,
        pageNo: Int,
        pageSize: Int,
        isShowDialog: Boolean
    ) {
        // Each call starts a new MainScope, so this coroutine is bound to no lifecycle and its
        // view calls run on the main dispatcher.
        MainScope().launch {
            val response = MyViewModel.getInstance().getMonthCountList(
                    queryType,monthDate,type,stallId,stallTypeId, pageNo, pageSize)
            if (response.isSuccess) {
                var list = response.data
                // A successful response with null data becomes an empty list, so showRankList
                // always gets a non-null list, for example for a page past the last row.
                if (list == null) {
                    list = ArrayList()
                }
                // isLast() is passed so the view can decide whether another page may be requested.
                view.showRankList(list, response.isLast())
            } else {
                view.showRankLoadFailed()
            }
        }
    }

    /**
     * 获取排行
     *
     * @param stallId 档口Id
     * @param stallTypeId 档口类型Id
     */
    override fun getRankInfo(
        queryType: Int,
        monthDate: String,
        type: Int,
        stallId: Long,
        stallTypeId: Long,
        pageNo: Int,
        pageSize: Int,
        isShowDialog: Boolean
    ) {
        MainScope().launch {
            val response = MyViewModel.getInstance().getMonthCount(
                    queryType,monthDate,type,stallId,stallTypeId, pageNo, pageSize)
            // requireData() is reached only after isDataSuccess passes; otherwise the empty state
            // is shown.
            if (response.isDataSuccess) {
                view.showRankInfo(response.requireData())
            } else {
                view.showRankEmpty()
            }
            // This runs only after getMonthCount has returned in this coroutine, on both success
            // and failure, so the list request always follows the info request.
            getRankList(
                queryType,
                monthDate,
                type,
                stallId,
                stallTypeId,
                pageNo,
                pageSize
            )
        }
    }
}
