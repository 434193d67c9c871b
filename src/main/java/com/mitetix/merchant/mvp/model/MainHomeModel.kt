/*
 * Supplies the merchant home screen's data through the inherited `merchantService`. Each method
 * makes one service call and composes it with the `RxSchedulersHelper.schedulers()` transformer.
 * No state is kept between calls, so the presenter may request these pieces independently and in
 * any order.
 */
package com.mitetix.merchant.mvp.model

import com.mitetix.framework.bean.BannerBean
import com.mitetix.framework.bean.BaseResponse
import com.mitetix.framework.bean.HydroPowerBean
import com.mitetix.framework.bean.MainHomeBean
import com.mitetix.framework.bean.MerchantDayIncomeBean
import com.mitetix.framework.bean.MerchantMessageBean
import com.mitetix.framework.net.ApiManager
import com.mitetix.framework.net.rxjava.RxSchedulersHelper
import com.mitetix.merchant.mvp.contract.MainHomeContract
import io.reactivex.Observable

class MainHomeModel : ApiManager(), MainHomeContract.Model {

    /**
     * `status` is nullable and is forwarded as is; the paging values pass through unchecked.
     */
    override fun getUnPayPowerList(status: Int?, pageNo: Int, pageSize: Int, isShowDialog: Boolean): Observable<BaseResponse<MutableList<HydroPowerBean>>> {
        return merchantService.getHydropowerList(status, pageNo, pageSize)
            .compose(RxSchedulersHelper.schedulers())
    }

    override fun getMerchantMessages(): Observable<BaseResponse<MutableList<MerchantMessageBean>>> {
        // The three arguments are fixed at 1, 1 and 0, so every caller gets the same request and
        // can't change its parameters.
        return merchantService.getMessageList(1, 1, 0)
            .compose(RxSchedulersHelper.schedulers())
    }

    override fun getDayIncomeData(startDays: String, endDays: String): Observable<BaseResponse<MutableList<MerchantDayIncomeBean>>> {
        return merchantService.getDayCountList(startDays, endDays)
            .compose(RxSchedulersHelper.schedulers())
    }

    override fun getBannerList(): Observable<BaseResponse<MutableList<BannerBean>>> {
        // The banner request always passes the fixed value 5; callers have no way to vary it.
        return merchantService.getMerchantBanner(5)
            .compose(RxSchedulersHelper.schedulers())
    }

    override fun getMainHomeData(): Observable<BaseResponse<MainHomeBean>> {
        return merchantService.getIndexData()
            .compose(RxSchedulersHelper.schedulers())
    }

    override fun getUnreadMessageCount(): Observable<BaseResponse<Int>> {
        return merchantService.getUnreadCount()
            .compose(RxSchedulersHelper.schedulers())
    }
}
