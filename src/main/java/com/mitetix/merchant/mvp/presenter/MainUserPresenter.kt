/*
 * Presenter for the merchant home screen that loads merchant info, the unread warning count, sold
 * stalls and stall renewal status through MyViewModel in MainScope coroutines. getMerchantInfo
 * controls the refresh indicator. An initial load chains into the warning count, which hides the
 * indicator. A refresh hides it directly.
 */
package com.mitetix.merchant.mvp.presenter

import com.mitetix.framework.base.mvp.BasePresenterImpl
import com.mitetix.framework.vm.mine.MyViewModel
import com.mitetix.merchant.mvp.contract.MainUserContract
import com.mitetix.merchant.mvp.model.MainUserModel
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * 档口首页.
 */
class MainUserPresenter : BasePresenterImpl<MainUserContract.View, MainUserModel>(),
    MainUserContract.Presenter {
    /**
     * 获取商户信息.
     */
    override fun getMerchantInfo(isRefresh: Boolean, isShowDialog: Boolean) {
        MainScope().launch {
            val response = MyViewModel.getInstance().getMerchant()
            // When the merchant request fails, nothing is shown, but the refresh handling below
            // still runs.
            if (response.isDataSuccess) {
                view.showMerchantInfo(response.requireData())
            }

            // Either path ends with one hideRefresh call, here or inside
            // queryUnOperateWarnMessageCount.
            if (!isRefresh) {
                queryUnOperateWarnMessageCount()
            } else {
                view.hideRefresh()
            }
        }
    }

    /**
     * 查询未处理的预警信息数量.
     */
    override fun queryUnOperateWarnMessageCount(isShowDialog: Boolean) {
        MainScope().launch {
            val response = MyViewModel.getInstance().getUnreadCount()
            if (response.isDataSuccess) {
                view.showWarnMessageCount(response.requireData().toInt())
            }
            // This runs whether or not the count request succeeded, so the indicator does not stay
            // visible after a failure.
            view.hideRefresh()
        }
    }

    /**
     * 获取档口信息.
     */

    override fun getStallInfos(isShowDialog: Boolean) {
        MainScope().launch {
            val response = MyViewModel.getInstance().getSoldStall()
            if (response.isDataSuccess) {
                view.showSelfProductSoldStall(response.data)
            }
        }
    }

    /**
     * 获取档口是否已续租
     */
    override fun getStallRenewalStatus(stallId: Int, isShowDialog: Boolean) {
        MainScope().launch {
            val response = MyViewModel.getInstance().getStall(stallId)
            if (response.isDataSuccess) {
                // Renewal is true only when the data is exactly the string "true". Any other
                // value, or a failed request, reports false.
                view.showLoadingState(response.data == "true")
            } else {
                view.showLoadingState(false)
            }
        }
    }
}
