/*
 * Looks up markets by city, by proximity or as the most recent one. The city query passes its
 * arguments positionally, while the nearby query sends a map of named parameters.
 */
package com.mitetix.merchant.mvp.model

import com.mitetix.framework.bean.BaseResponse
import com.mitetix.framework.bean.MarketBean
import com.mitetix.framework.net.ApiManager
import com.mitetix.framework.net.rxjava.RxSchedulersHelper
import com.mitetix.merchant.mvp.contract.NearbyMarketContract
import io.reactivex.Observable
import java.util.HashMap

class NearbyMarketModel : ApiManager(), NearbyMarketContract.Model {
    override fun fetchCityMarkets(cityID: Int, searchValue: String): Observable<BaseResponse<List<MarketBean>>> {
        return merchantService.getMarketsByCity(cityID,searchValue)
            .compose(RxSchedulersHelper.schedulers())
    }

    override fun fetchLatelyMarket(): Observable<BaseResponse<MarketBean>> {
        return merchantService.getLatelyMarket()
            .compose(RxSchedulersHelper.schedulers())
    }

    override fun fetchNearbyMarkets(pageNo: Int, pageSize: Int, searchValue: String): Observable<BaseResponse<List<MarketBean>>> {
        // A new map holds exactly three entries on each call, and `searchValue` is always included
        // because the parameter is non-null.
        val map = HashMap<String, Any>()
        map["pageNo"] = pageNo
        map["pageSize"] = pageSize
        map["searchValue"] = searchValue
        return merchantService.getNearbyMarkets(map)
            .compose(RxSchedulersHelper.schedulers())
    }
}
