/*
 * Declares the review start screen's contract. The Model fetches the merchant profile, the first
 * market, banners and common problems as Observables of BaseResponse-wrapped data. The View shows
 * each of these, and it can also stop refreshing or report a failed start. The Presenter's three
 * methods return nothing.
 */
package com.mitetix.merchant.mvp.contract

import com.mitetix.framework.base.mvp.imp.IBaseModel
import com.mitetix.framework.base.mvp.imp.IBasePresenter
import com.mitetix.framework.base.mvp.imp.IBaseView
import com.mitetix.framework.bean.BannerBean
import com.mitetix.framework.bean.BaseResponse
import com.mitetix.framework.bean.MarketBean
import com.mitetix.framework.bean.MerchantBean
import com.mitetix.framework.bean.ProblemBean
import io.reactivex.Observable

interface ReviewStartContract {
    interface Model : IBaseModel {
        fun fetchMerchantInfo(): Observable<BaseResponse<MerchantBean>>

        fun fetchFirstMarket(): Observable<BaseResponse<MarketBean>>

        fun fetchBanners(): Observable<BaseResponse<List<BannerBean>>>

        fun fetchCommonProblems(): Observable<BaseResponse<List<ProblemBean>>>
    }

    interface View : IBaseView {
        fun stopRefreshing()

        /**
         * Only the merchant payload is non-null in this View, so implementations of the banner,
         * market and problem methods must accept null.
         */
        fun showMerchantInfo(model: MerchantBean)

        fun showBanners(bannerBeans: List<BannerBean>?)

        fun showFirstMarket(marketBean: MarketBean?)

        fun showCommonProblems(commonProblemBeans: List<ProblemBean>?)

        fun showStartFailed()
    }

    interface Presenter : IBasePresenter {
        fun getFirstData(isShowDialog: Boolean = false)

        fun getMerchantInfo(isShowDialog: Boolean = false)

        fun getLatelyMarket(isShowDialog: Boolean = false)
    }
}
