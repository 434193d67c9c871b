/*
 * Serves purchase records grouped by a day count: a paged detail list, overall counts,
 * per-category movements and a goods list for the day count. Every method forwards to one
 * merchantService call composed with RxSchedulersHelper.schedulers() and keeps no state.
 */
package com.dalrivia.user.mvp.model

import com.mitetix.framework.bean.BaseResponse
import com.mitetix.framework.bean.DayGoodsBean
import com.mitetix.framework.bean.MerchantPurchaseDetailBean
import com.mitetix.framework.bean.MerchantPurchaseInfoBean
import com.mitetix.framework.net.ApiManager
import com.mitetix.framework.net.rxjava.RxSchedulersHelper
import com.dalrivia.user.mvp.contract.NewStockRecordContract

import io.reactivex.Observable

/**
 * 功能：进货记录 Model 实现类
 *
 */
class NewStockRecordModel : ApiManager(), NewStockRecordContract.Model {
    override fun getDaysBodyList(
        dayNum: Int,
        pageNo: Int,
        pageSize: Int
    ): Observable<BaseResponse<MutableList<MerchantPurchaseDetailBean>>> {
        return merchantService.getDaysBodyListPaged(dayNum, pageNo, pageSize)
            .compose(RxSchedulersHelper.schedulers())
    }

    override fun getPurchaseInfo(): Observable<BaseResponse<MerchantPurchaseInfoBean>> {
        return merchantService.getAllCountList().compose(RxSchedulersHelper.schedulers())
    }

    override fun getMovementsList(
        dayNum: Int,
        cateId: Int
    ): Observable<BaseResponse<MutableList<MerchantPurchaseDetailBean>>> {
        // The last two arguments are fixed at 1 and 30 for every call, so callers choose only
        // dayNum and cateId. By contrast, getDaysBodyList takes its paging from its caller.
        return merchantService.queryDaysBodyDetails(dayNum, cateId, 1, 30)
            .compose(RxSchedulersHelper.schedulers())
    }

    override fun getDayGoodsList(dayNum: Int): Observable<BaseResponse<MutableList<DayGoodsBean>>> {
        return merchantService.getDaysHeadList(dayNum).compose(RxSchedulersHelper.schedulers())
    }
}
