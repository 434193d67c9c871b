/*
 * Declares the payment contract. The Model sends deposit, recharge, offline-order and hydro-power
 * payment requests, plus a payment status query, as Observables of BaseResponse. Most of these
 * carry a Gson JsonObject, so no typed bean fixes the shape of the result. The View receives
 * either such a JsonObject or a plain message string, and the Presenter's methods return nothing.
 */
package com.mitetix.merchant.mvp.contract

import com.mitetix.framework.base.mvp.imp.IBaseModel
import com.mitetix.framework.base.mvp.imp.IBasePresenter
import com.mitetix.framework.base.mvp.imp.IBaseView
import com.mitetix.framework.bean.BaseResponse
import com.google.gson.JsonObject
import io.reactivex.Observable

interface PayContract {
    interface Model : IBaseModel {
        fun requestDepositPay(paymentType: String, payAmount: Double,
                              password: String): Observable<BaseResponse<JsonObject>>

        fun requestRecharge(paymentType: String, payAmount: Double):
                Observable<BaseResponse<JsonObject>>

        fun requestOfflinePay(orderNo: String, paymentType: String):
                Observable<BaseResponse<JsonObject>>

        /**
         * Unlike the JsonObject results, the status comes back as a plain String and the
         * hydro-power result as untyped Any.
         */
        fun requestPayStatus(payOrderNo: String):
                Observable<BaseResponse<String>>

        fun requestHydroPowerPay(orderNo: String, paymentType: String, password: String)
                : Observable<BaseResponse<Any>>

    }

    interface View : IBaseView {
        fun showPayResult(data: JsonObject)
        fun showPayMessage(data: String)
    }

    interface Presenter : IBasePresenter {
        fun onRecharge(paymentType: String, payAmount: Double, isShowDialog: Boolean = false)

        fun depositPay(paymentType: String, payAmount: Double, password: String,
                       isShowDialog: Boolean = false)

        fun orderOfflinePay(orderNo: String, paymentType: String, isShowDialog: Boolean = false)

        /**
         * isShowDialog has no default here, unlike every other Presenter method in this interface,
         * so callers must always pass it.
         */
        fun queryPayStatus(payOrderNo: String, isShowDialog: Boolean)
        fun hydroPowerPay(orderNo: String, paymentType: String, password: String,
                          isShowDialog: Boolean = false)
    }
}
