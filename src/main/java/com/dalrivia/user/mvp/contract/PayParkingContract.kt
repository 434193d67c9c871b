/*
 * Declares the roles for paying a parking card fee: a card info lookup, the payment itself and a
 * follow-up order query. The payment's Model result is BaseResponse<Any>, so its payload shape is
 * not fixed here. The View offers a JsonObject result and two separate success callbacks.
 */
package com.dalrivia.user.mvp.contract

import com.mitetix.framework.base.mvp.imp.IBaseModel
import com.mitetix.framework.base.mvp.imp.IBasePresenter
import com.mitetix.framework.base.mvp.imp.IBaseView
import com.mitetix.framework.bean.BaseResponse
import com.mitetix.framework.bean.ParkingCardTypeInfoBean
import com.google.gson.JsonObject
import io.reactivex.Observable

interface  PayParkingContract {
    interface  View : IBaseView {
        fun showParkingCardInfo(bean: ParkingCardTypeInfoBean)
        fun showPayResult(data: JsonObject)
        fun showPaySuccess()
        fun showBalancePaySuccess()
    }

    interface  Presenter : IBasePresenter {
        /**
         * The trailing comma after isShowDialog is legal Kotlin and adds no parameter.
         */
        fun getParkingCardInfo(marketId: Long, cardTypeId: Long, plateNo: String, isShowDialog: Boolean = true, )
        fun payParkingFee(orderNo: String, marketId: Long, cardTypeId: Long, plateNo: String, payType: Int, payAmount: Double, password: String, isShowDialog: Boolean = true
        )
        /**
         * isShowDialog has no default here, unlike the other two Presenter calls, so every caller
         * must pass it.
         */
        fun queryPayOrder(payOrderNo: String, isShowDialog: Boolean)
    }

    interface Model : IBaseModel {
        fun getParkingCardInfo(marketId: Long, cardTypeId: Long, plateNo: String): Observable<BaseResponse<ParkingCardTypeInfoBean>>
        fun payParkingFee(orderNo: String, marketId: Long, cardTypeId: Long, plateNo: String, payType: Int, payAmount: Double, password: String
        ): Observable<BaseResponse<Any>>
        fun queryPayOrder(payOrderNo: String): Observable<BaseResponse<String>>
    }
}
