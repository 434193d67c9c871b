/*
 * Declares the statistics screen's contract. The Model fetches power statistics and general
 * statistics for a month key as Observables of BaseResponse-wrapped beans. The View receives stall
 * options, statistics, and water and power lists, with separate no-data signals for orders,
 * amounts and water or power. The three month-scoped load methods each take a month key, the
 * month's day count and a ByType value, and all Presenter methods return nothing.
 */
package com.mitetix.merchant.mvp.contract

import com.mitetix.framework.base.mvp.imp.IBaseModel
import com.mitetix.framework.base.mvp.imp.IBasePresenter
import com.mitetix.framework.base.mvp.imp.IBaseView
import com.mitetix.framework.bean.BaseResponse
import com.mitetix.framework.bean.MainStatisticsBean
import com.mitetix.framework.bean.MainStatisticsPowerBean
import com.mitetix.framework.bean.MerchantStallSimpleBean
import com.mitetix.framework.bean.WaterPowerBean
import com.mitetix.merchant.bean.ByType
import io.reactivex.Observable

interface MainStatisticsContract {
    interface Model : IBaseModel {
        fun fetchPowerStatistics(monthSearch: String): Observable<BaseResponse<MainStatisticsPowerBean>>

        fun fetchStatistics(monthSearch: String): Observable<BaseResponse<MainStatisticsBean>>
    }

    interface View : IBaseView {
        fun showStallList(list: MutableList<MerchantStallSimpleBean>)

        fun showMainStatistics(bean: MainStatisticsBean)

        fun showWaterPowerList(list: MutableList<WaterPowerBean>)

        /**
         * Shown when the order statistics come back empty or their request fails.
         */
        fun showNoOrderData()

        fun onStatisticsLoaded()
        fun showNoWaterPowerData()
        fun showNoAmountData()
        fun showStatisticsSummary(bean: MainStatisticsBean)
    }

    interface Presenter : IBasePresenter {
        fun loadStallOptions()

        fun loadMainStatistics(monthSearch: String, maxDayOfMonth: Int, byType: ByType)

        fun loadWaterStatistics(monthSearch: String, maxDayOfMonth: Int, byType: ByType)
        /**
         * Unlike the other loads, this one also takes a stall id, which is passed as a String.
         */
        fun loadPowerStallStatistics(powerStallId: String, monthSearch: String, maxDayOfMonth: Int, byType: ByType)
    }
}
