/*
 * Serves an order payment screen through four independent requests: pay, query a payment result,
 * cancel and load order details. Each sends one model request, takes the payload unwrapped by
 * RxResultHelper.toData() and passes it straight to a matching view method. The presenter keeps no
 * state between calls, so the caller chooses their order. None overrides onFailed, so every
 * failure goes to the consumer's default handling.
 */
package com.dalrivia.user.mvp.presenter

import com.mitetix.framework.base.mvp.BasePresenterImpl
import com.mitetix.framework.bean.PayOrderInfoBean
import com.mitetix.framework.net.DefaultConsumer
import com.mitetix.framework.net.rxjava.RxResultHelper
import com.dalrivia.user.mvp.contract.ConfirmStallContract
import com.dalrivia.user.mvp.model.ConfirmStallModel
import com.google.gson.JsonObject

class ConfirmStallPresenter : BasePresenterImpl<ConfirmStallContract.View, ConfirmStallModel>(),
    ConfirmStallContract.Presenter {

    override fun doPay(
        orderNo: String,
        grabId: Int,
        paymentType: String,
        payAmount: Double,
        password: String,
        isShowDialog: Boolean
    ) {
        // The amount goes to the model as a Double and the password exactly as passed in. On
        // success the raw Gson JsonObject reaches the view without being read, so the view must
        // pick out any fields it needs.
        model.requestPay(orderNo, grabId, paymentType, payAmount, password)
            .compose(RxResultHelper.toData())
            .`as`(bindLifecycle())
            .subscribe(object : DefaultConsumer<JsonObject>(isShowDialog) {
                override fun onSucceed(data: JsonObject) {
                    view.onPaySuccess(data)
                }
            })
    }

    override fun queryPayResult(payOrderNo: String, isShowDialog: Boolean) {
        model.queryPayResult(payOrderNo)
            .compose(RxResultHelper.toData())
            .`as`(bindLifecycle())
            .subscribe(object : DefaultConsumer<String>(isShowDialog) {
                override fun onSucceed(data: String) {
                    view.showPayResult(data)
                }
            })
    }

    /**
     * isFinish is never sent to the model. It is only carried through to onCancelOrder together
     * with the server's String, so the view gets it back on success.
     */
    override fun cancelOrder(orderNo: String, isFinish: Boolean, isShowDialog: Boolean) {
        model.requestCancelOrder(orderNo)
            .compose(RxResultHelper.toData())
            .`as`(bindLifecycle())
            .subscribe(object : DefaultConsumer<String>(isShowDialog) {
                override fun onSucceed(data: String) {
                    view.onCancelOrder(data, isFinish)
                }
            })
    }

    override fun getOrderInfo(orderNo: String, isShowDialog: Boolean) {
        model.fetchOrderInfo(orderNo)
            .compose(RxResultHelper.toData())
            .`as`(bindLifecycle())
            .subscribe(object : DefaultConsumer<PayOrderInfoBean>(isShowDialog) {
                override fun onSucceed(data: PayOrderInfoBean) {
                    view.showOrderInfo(data)
                }
            })
    }
}
