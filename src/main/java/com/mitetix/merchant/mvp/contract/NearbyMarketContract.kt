/*
 * Declares the market search contract. The Model fetches markets either by city id or by page,
 * each with a search value, and also fetches one lately market, all as Observables of
 * BaseResponse-wrapped data. The View receives a market list with a last-data flag, a nullable
 * lately market, or an empty signal.
 */
package com.mitetix.merchant.mvp.contract

import com.mitetix.framework.base.mvp.imp.IBaseModel
import com.mitetix.framework.base.mvp.imp.IBasePresenter
import com.mitetix.framework.base.mvp.imp.IBaseView
import com.mitetix.framework.bean.BaseResponse
import com.mitetix.framework.bean.MarketBean
import io.reactivex.Observable

interface NearbyMarketContract {
    interface Model : IBaseModel {
        /**
         * The parameter is spelled cityID here but cityId in the Presenter, and Kotlin
         * named-argument calls must use each declaration's own spelling.
         */
        fun fetchCityMarkets(cityID: Int, searchValue: String):
                Observable<BaseResponse<List<MarketBean>>>

        fun fetchNearbyMarkets(pageNo: Int, pageSize: Int, searchValue: String):
                Observable<BaseResponse<List<MarketBean>>>

        fun fetchLatelyMarket(): Observable<BaseResponse<MarketBean>>
    }

    interface View : IBaseView {
        fun onMarketList(marketBean: List<MarketBean>, isLastData: Boolean = false)

        fun showLatelyMarket(marketBean: MarketBean?)

        fun showMarketEmpty()
    }

    interface Presenter : IBasePresenter {
        fun getCityMarket(cityId: Int, searchValue: String, isShowDialog: Boolean = false)

        fun getNearbyMarket(pageNo: Int, pageSize: Int, searchValue: String,
        isShowDialog: Boolean = false)

        fun getLatelyMarket(isShowDialog: Boolean = false)
    }
}
