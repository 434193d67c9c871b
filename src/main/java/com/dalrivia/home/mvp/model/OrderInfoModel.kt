/*
 * Holds the order-detail calls: loading one order by its number and changing its status. Both
 * return BaseResponse Observables composed with RxSchedulersHelper.schedulers().
 */
package com.dalrivia.home.mvp.model

import com.mitetix.framework.bean.BaseResponse
import com.mitetix.framework.bean.OrderBean
import com.mitetix.framework.net.ApiManager
import com.mitetix.framework.net.rxjava.RxSchedulersHelper
import com.dalrivia.home.mvp.contract.OrderInfoContract
import io.reactivex.Observable

class OrderInfoModel: ApiManager(), OrderInfoContract.Model {
    override fun getOrderInfo(orderNo: String): Observable<BaseResponse<OrderBean>> {
        // Loading the order goes through confirmOrderInfo.
        return merchantService.confirmOrderInfo(orderNo).compose(RxSchedulersHelper.schedulers())
    }

    override fun operateOrder(orderNo: String, status: Int): Observable<BaseResponse<String>> {
        // The status value is passed unchecked to confirmReturn.
        return merchantService.confirmReturn(orderNo,status).compose(RxSchedulersHelper.schedulers())
    }
}
