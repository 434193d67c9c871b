/*
 * Declares the user home screen's contract. The Model fetches the merchant profile, the UnOperate
 * warn count, a stall's renewal status and the self-product sold stall data as Observables of
 * BaseResponse-wrapped values. The View gets the profile, the count and a sold-stall bean that may
 * be null, plus controls for refresh and loading state, while the Presenter's methods return
 * nothing.
 */
package com.mitetix.merchant.mvp.contract

import com.mitetix.framework.base.mvp.imp.IBaseModel
import com.mitetix.framework.base.mvp.imp.IBasePresenter
import com.mitetix.framework.base.mvp.imp.IBaseView
import com.mitetix.framework.bean.BaseResponse
import com.mitetix.framework.bean.MerchantBean
import com.mitetix.framework.bean.SelfProductSoldStallBean
import io.reactivex.Observable

interface MainUserContract {
    interface Model : IBaseModel {
        fun fetchMerchantInfo(): Observable<BaseResponse<MerchantBean>>

        fun fetchUnOperateWarnCount(): Observable<BaseResponse<Int>>

        /**
         * The stall id is an Int here, unlike the Long stall ids used by MainRankContract, so
         * values passed in must fit in 32 bits.
         */
        fun fetchStallRenewalStatus(stallId: Int): Observable<BaseResponse<String>>

        fun fetchSelfProductSoldStall(): Observable<BaseResponse<SelfProductSoldStallBean>>
    }

    interface View : IBaseView {
        fun showMerchantInfo(model: MerchantBean)
        fun hideRefresh()
        fun showWarnMessageCount(count: Int)
        fun showSelfProductSoldStall(selfProductSoldStallBean: SelfProductSoldStallBean?)
        fun showLoadingState(isShow: Boolean)
    }

    interface Presenter : IBasePresenter {
        fun getMerchantInfo(onlyRefreshMerchant: Boolean = false, isShowDialog: Boolean = false)

        fun queryUnOperateWarnMessageCount(isShowDialog: Boolean = false)

        fun getStallInfos(isShowDialog: Boolean = false)

        fun getStallRenewalStatus(stallId: Int, isShowDialog: Boolean = false)
    }
}
