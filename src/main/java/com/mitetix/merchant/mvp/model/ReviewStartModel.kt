/*
 * Supplies four independent requests for ReviewStartContract: merchant info, the lately market,
 * banners and common problems. Each request goes through the merchantService inherited from
 * ApiManager and is returned after composing RxSchedulersHelper.schedulers(). The methods share no
 * state and can be called in any order.
 */
package com.mitetix.merchant.mvp.model

import com.mitetix.framework.bean.BannerBean
import com.mitetix.framework.bean.BaseResponse
import com.mitetix.framework.bean.MarketBean
import com.mitetix.framework.bean.MerchantBean
import com.mitetix.framework.bean.ProblemBean
import com.mitetix.framework.net.ApiManager
import com.mitetix.framework.net.rxjava.RxSchedulersHelper
import com.mitetix.merchant.mvp.contract.ReviewStartContract
import io.reactivex.Observable

class ReviewStartModel :ApiManager(), ReviewStartContract.Model{

    override fun fetchMerchantInfo(): Observable<BaseResponse<MerchantBean>> {
        return merchantService.getMerchantInfo()
            .compose(RxSchedulersHelper.schedulers())
    }

    override fun fetchFirstMarket(): Observable<BaseResponse<MarketBean>> {
        return merchantService.getLatelyMarket()
            .compose(RxSchedulersHelper.schedulers())
    }

    override fun fetchBanners(): Observable<BaseResponse<List<BannerBean>>> {
        // The banner request always passes the fixed argument 4, and callers cannot change it.
        return merchantService.getMerchantBanner(4)
            .compose(RxSchedulersHelper.schedulers())

    }

    override fun fetchCommonProblems(): Observable<BaseResponse<List<ProblemBean>>> {
        return merchantService.getCommonProblems()
            .compose(RxSchedulersHelper.schedulers())

    }
}
