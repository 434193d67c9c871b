/*
 * Groups the rent payment calls for a grabbed stall order: loading the order info, paying it,
 * checking a payment's status and cancelling the order. The model keeps no state, so the caller
 * links these steps only through the order numbers it passes. The order of the calls is also left
 * to the caller.
 */
package com.dalrivia.user.mvp.model

import com.mitetix.framework.bean.BaseResponse
import com.mitetix.framework.bean.PayOrderInfoBean
import com.mitetix.framework.net.ApiManager
import com.mitetix.framework.net.rxjava.RxSchedulersHelper
import com.dalrivia.user.mvp.contract.ConfirmStallContract
import com.google.gson.JsonObject

import io.reactivex.Observable

/**
 * 功能：缴纳租金 Model 实现类
 *
 */
class ConfirmStallModel : ApiManager(), ConfirmStallContract.Model {
    override fun requestPay(
        orderNo: String,
        grabId: Int,
        paymentType: String,
        payAmount: Double,
        password: String
    ): Observable<BaseResponse<JsonObject>> {
        return merchantService.payRent(orderNo, grabId, paymentType, payAmount, password)
            .compose(RxSchedulersHelper.schedulers())
    }

    /**
     * This call takes payOrderNo, a separate value from the orderNo used by the other three calls.
     */
    override fun queryPayResult(payOrderNo: String): Observable<BaseResponse<String>> {
        return merchantService.checkPayStatus(payOrderNo).compose(RxSchedulersHelper.schedulers())
    }

    override fun fetchOrderInfo(orderNo: String): Observable<BaseResponse<PayOrderInfoBean>> {
        return merchantService.getGrabOrderInfo(orderNo).compose(RxSchedulersHelper.schedulers())
    }

    override fun requestCancelOrder(orderNo: String): Observable<BaseResponse<String>> {
        return merchantService.cancelGrabOrder(orderNo).compose(RxSchedulersHelper.schedulers())
    }
}
