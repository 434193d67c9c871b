/*
 * Fetches the list of open cities in a single composed call.
 */
package com.mitetix.merchant.mvp.model

import com.mitetix.framework.bean.BaseResponse
import com.mitetix.framework.bean.OpenCityBean
import com.mitetix.framework.net.ApiManager
import com.mitetix.framework.net.rxjava.RxSchedulersHelper
import com.mitetix.merchant.mvp.contract.MarketPositionContract
import io.reactivex.Observable

class MarketPositionModel :ApiManager(), MarketPositionContract.Model {
    /**
     * Always requests with the fixed argument 1; callers can't choose another value.
     */
    override fun fetchOpenCities(): Observable<BaseResponse<List<OpenCityBean>>> {
        return merchantService.getOpenCityList(1)
            .compose(RxSchedulersHelper.schedulers())
    }
}
