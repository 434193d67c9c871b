/*
 * Fetches the two monthly statistics views, general and hydropower. Each is one `merchantService`
 * call composed with the shared transformer.
 */
package com.mitetix.merchant.mvp.model

import com.mitetix.framework.bean.BaseResponse
import com.mitetix.framework.bean.MainStatisticsBean
import com.mitetix.framework.bean.MainStatisticsPowerBean
import com.mitetix.framework.net.ApiManager
import com.mitetix.framework.net.rxjava.RxSchedulersHelper
import com.mitetix.merchant.mvp.contract.MainStatisticsContract
import io.reactivex.Observable

class MainStatisticsModel : ApiManager(), MainStatisticsContract.Model {

    override fun fetchStatistics(monthSearch: String): Observable<BaseResponse<MainStatisticsBean>> {
        return merchantService.getMonthCount(monthSearch)
            .compose(RxSchedulersHelper.schedulers())
    }

    /**
     * The `monthSearch` string is passed as given, the same value that `fetchStatistics` takes.
     */
    override fun fetchPowerStatistics(monthSearch: String): Observable<BaseResponse<MainStatisticsPowerBean>> {
        return merchantService.getHydropowerYearStats(monthSearch)
            .compose(RxSchedulersHelper.schedulers())
    }
}
