/*
 * MVP contract for confirming a stall order. It fetches order details, cancels the order, pays for
 * it and then queries the payment result. Payment returns a raw JsonObject handed to onPaySuccess.
 * The result query takes a separate pay order number rather than orderNo.
 */
package com.dalrivia.user.mvp.contract

import com.mitetix.framework.base.mvp.imp.IBaseModel
import com.mitetix.framework.base.mvp.imp.IBasePresenter
import com.mitetix.framework.base.mvp.imp.IBaseView
import com.mitetix.framework.bean.BaseResponse
import com.mitetix.framework.bean.PayOrderInfoBean
import com.google.gson.JsonObject
import io.reactivex.Observable

interface ConfirmStallContract {

    interface Model : IBaseModel {
        /**
         * 获取订单详细信息
         */
        fun fetchOrderInfo(orderNo: String): Observable<BaseResponse<PayOrderInfoBean>>

        /**
         * 取消订单
         */
        fun requestCancelOrder(orderNo: String): Observable<BaseResponse<String>>

        /**
         * 请求支付
         */
        fun requestPay(orderNo: String, grabId: Int, paymentType: String, payAmount: Double, password: String): Observable<BaseResponse<JsonObject>>

        /**
         * 查询订单支付结果
         */
        fun queryPayResult(payOrderNo: String): Observable<BaseResponse<String>>
    }

    interface View : IBaseView {
        fun showOrderInfo(data: PayOrderInfoBean)
        fun onPaySuccess(data: JsonObject)
        fun showPayResult(data: String)
        /**
         * isFinish defaults to true here. The presenter's cancelOrder has no default, so every
         * caller must pass it explicitly.
         */
        fun onCancelOrder(data:String,isFinish:Boolean = true)
    }

    interface Presenter : IBasePresenter {
        /**
         * 获取订单详细信息
         */
        fun getOrderInfo(orderNo: String, isShowDialog: Boolean = false)

        /**
         * 取消订单
         */
        fun cancelOrder(orderNo: String,isFinish:Boolean,isShowDialog: Boolean = false)

        /**
         * 请求支付
         */
        fun doPay(orderNo: String, grabId: Int, paymentType: String, payAmount: Double, password: String, isShowDialog: Boolean = false)

        /**
         * 查询订单支付结果
         */
        fun queryPayResult(payOrderNo: String, isShowDialog: Boolean)
    }
}
