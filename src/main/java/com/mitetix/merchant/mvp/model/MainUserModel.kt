/*
 * Loads the merchant's profile-page data: the entry stall, merchant info, the pending warning
 * count and the renewal status. Each method is one independent `merchantService` call composed
 * with the shared transformer.
 */
package com.mitetix.merchant.mvp.model

import com.mitetix.framework.bean.BaseResponse
import com.mitetix.framework.bean.MerchantBean
import com.mitetix.framework.bean.SelfProductSoldStallBean
import com.mitetix.framework.net.ApiManager
import com.mitetix.framework.net.rxjava.RxSchedulersHelper
import com.mitetix.merchant.mvp.contract.MainUserContract
import io.reactivex.Observable

class MainUserModel : ApiManager(), MainUserContract.Model {
    override fun fetchSelfProductSoldStall(): Observable<BaseResponse<SelfProductSoldStallBean>> {
        return merchantService.getEntryStall()
            .compose(RxSchedulersHelper.schedulers())
    }

    override fun fetchMerchantInfo(): Observable<BaseResponse<MerchantBean>> {
        return merchantService.getMerchantInfo()
            .compose(RxSchedulersHelper.schedulers())
    }

    override fun fetchUnOperateWarnCount(): Observable<BaseResponse<Int>> {
        return merchantService.getPendingAlarmCount()
            .compose(RxSchedulersHelper.schedulers())
    }

    /**
     * `stallId` is an `Int` here, while the rank requests carry stall ids as `Long`.
     */
    override fun fetchStallRenewalStatus(stallId: Int): Observable<BaseResponse<String>> {
        return merchantService.showRenewal(stallId)
            .compose(RxSchedulersHelper.schedulers())
    }
}
