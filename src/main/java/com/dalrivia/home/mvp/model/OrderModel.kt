/*
 * Gets merchant orders for a time range as a paged list, along with summary data for the same
 * filters. Both methods take the same optional status and orderType, so passing the same values to
 * each keeps the list and the summary in step.
 */
package com.dalrivia.home.mvp.model

import com.mitetix.framework.bean.BaseResponse
import com.mitetix.framework.bean.OrderBean
import com.mitetix.framework.bean.OrderListDataBean
import com.mitetix.framework.net.ApiManager
import com.mitetix.framework.net.rxjava.RxSchedulersHelper
import com.dalrivia.home.mvp.contract.OrderContract
import io.reactivex.Observable

class OrderModel: ApiManager(), OrderContract.Model {
    override fun getOrderList(
        startTimes: String,
        endTimes: String,
        status: Int?,
        orderType: Int?,
        pageNo: Int,
        pageSize: Int
    ): Observable<BaseResponse<List<OrderBean>>> {
        // A null status or orderType is passed through as null rather than replaced by a default.
        return merchantService.getMerchantOrderList(startTimes,endTimes,status,orderType,pageNo,pageSize).compose(RxSchedulersHelper.schedulers())
    }

    override fun getOrderData(startTimes: String, endTimes: String, status: Int?,orderType: Int?): Observable<BaseResponse<OrderListDataBean>> {
        // Uses the same filters as getOrderList but has no paging, so the summary is for the whole
        // range.
        return merchantService.getOrderListByDate(startTimes,endTimes,status,orderType).compose(RxSchedulersHelper.schedulers())
    }
}
