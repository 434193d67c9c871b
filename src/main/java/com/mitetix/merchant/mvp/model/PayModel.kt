/*
 * Wraps the merchant payment endpoints: deposit, recharge, hydropower and offline order payment,
 * plus a status check by pay order number. Each method is one composed `merchantService` call with
 * no state kept between calls.
 */
package com.mitetix.merchant.mvp.model

import com.mitetix.framework.bean.BaseResponse
import com.mitetix.framework.net.ApiManager
import com.mitetix.framework.net.rxjava.RxSchedulersHelper
import com.mitetix.merchant.mvp.contract.PayContract
import com.google.gson.JsonObject
import io.reactivex.Observable

class PayModel : ApiManager(), PayContract.Model {
    override fun requestDepositPay(
        paymentType: String,
        payAmount: Double,
        password: String
    ): Observable<BaseResponse<JsonObject>> {
        return merchantService.payDeposit(paymentType, payAmount, password)
            .compose(RxSchedulersHelper.schedulers())
    }

    /**
     * This only queries a payment's status and starts no payment.
     */
    override fun requestPayStatus(payOrderNo: String): Observable<BaseResponse<String>> {
        return merchantService.checkPayStatus(payOrderNo)
            .compose(RxSchedulersHelper.schedulers())
    }

    override fun requestHydroPowerPay(
        orderNo: String,
        paymentType: String,
        password: String
    ): Observable<BaseResponse<Any>> {
        // The response body is typed `Any`, unlike the `JsonObject` bodies of the deposit,
        // recharge and offline calls, so callers read no typed fields from it.
        return merchantService.payHydropower(orderNo, paymentType, password)
            .compose(RxSchedulersHelper.schedulers())
    }

    override fun requestRecharge(paymentType: String, payAmount: Double): Observable<BaseResponse<JsonObject>> {
        // The first argument is fixed at 3, so only the payment type and amount vary between
        // recharges.
        return merchantService.recharge(3, paymentType, payAmount)
            .compose(RxSchedulersHelper.schedulers())
    }

    override fun requestOfflinePay(orderNo: String, paymentType: String): Observable<BaseResponse<JsonObject>> {
        return merchantService.payOrderOffline(orderNo, paymentType)
            .compose(RxSchedulersHelper.schedulers())
    }
}
