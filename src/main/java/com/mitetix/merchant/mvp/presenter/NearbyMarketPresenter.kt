/*
 * Fetches market lists, either for one city or page by page for the nearby search, plus the
 * merchant's most recent market, and passes the results to the NearbyMarketContract view. Both
 * list requests keep the whole BaseResponse through RxResultHelper.toWrapper so that the isLast
 * flag reaches the view along with the list. Both list requests also call showMarketEmpty on
 * failure, after the default handling. getLatelyMarket reads MerchantSp first and calls the model
 * only when no market is stored.
 */
package com.mitetix.merchant.mvp.presenter

import com.mitetix.framework.base.mvp.BasePresenterImpl
import com.mitetix.framework.bean.BaseResponse
import com.mitetix.framework.bean.MarketBean
import com.mitetix.framework.net.DefaultConsumer
import com.mitetix.framework.net.rxjava.RxResultHelper
import com.mitetix.framework.sp.MerchantSp
import com.mitetix.merchant.mvp.contract.NearbyMarketContract
import com.mitetix.merchant.mvp.model.NearbyMarketModel

class NearbyMarketPresenter : BasePresenterImpl<NearbyMarketContract.View,NearbyMarketModel>(),
    NearbyMarketContract.Presenter {

    override fun getCityMarket(cityId: Int, searchValue: String, isShowDialog: Boolean) {
        model
            .fetchCityMarkets(cityId,searchValue)
            .compose(RxResultHelper.toWrapper())
            .`as`(bindLifecycle())
            .subscribe(object : DefaultConsumer<BaseResponse<List<MarketBean>>>(isShowDialog){
                override fun onSucceed(data: BaseResponse<List<MarketBean>>) {
                    // A success whose data is null calls neither onMarketList nor showMarketEmpty,
                    // so the view keeps whatever it showed before.
                    data.data?.let {
                        // isLast == 1 gives true, and any other value, such as 0, gives false.
                        view.onMarketList(it,data.isLast == 1)
                    }
                }
                override fun onFailed(code: String, msg: String?) {
                    // The base failure handling runs first, then the view is switched to its empty
                    // state.
                    super.onFailed(code, msg)
                    view.showMarketEmpty()
                }
            })
    }

    /**
     * This follows the same flow as getCityMarket, but is paged by pageNo and pageSize instead of
     * keyed by a city id.
     */
    override fun getNearbyMarket(pageNo: Int, pageSize: Int, searchValue: String, isShowDialog: Boolean) {
        model
            .fetchNearbyMarkets(pageNo, pageSize, searchValue)
            .compose(RxResultHelper.toWrapper())
            .`as`(bindLifecycle())
            .subscribe(object : DefaultConsumer<BaseResponse<List<MarketBean>>>(isShowDialog){
                override fun onSucceed(data: BaseResponse<List<MarketBean>>) {
                    data.data?.let {
                        view.onMarketList(it,data.isLast == 1)
                    }
                }
                override fun onFailed(code: String, msg: String?) {
                    super.onFailed(code, msg)
                    view.showMarketEmpty()
                }
            })
    }

    override fun getLatelyMarket(isShowDialog: Boolean) {
         MerchantSp.getCurrentMarket()?.let { view.showLatelyMarket(it) } /*先从本地加载，本地没有时请求网络*/
         ?: run {
             // This runs only when MerchantSp.getCurrentMarket() returns null. The fetched bean is
             // not stored back here, so the next call with an empty store fetches again.
             model.fetchLatelyMarket()
                 .compose(RxResultHelper.toData())
                 .`as`(bindLifecycle())
                 .subscribe(object : DefaultConsumer<MarketBean>(isShowDialog) {
                     override fun onSucceed(data: MarketBean?) {
                         // data is nullable here and is passed to the view unchanged.
                         view.showLatelyMarket(data)
                     }
                 })
         }
    }
}
