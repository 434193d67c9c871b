/*
 * Runs the parking fee flow. payParkingFee submits a payment and routes the reply,
 * getParkingCardInfo loads card type details for a market, card type and plate, and queryPayOrder
 * checks an order by its number. Each request is bound with bindLifecycle() and passes
 * isShowDialog on to DefaultConsumer. Results go only to the view, and the presenter holds no
 * state between calls.
 */
package com.dalrivia.user.mvp.presenter

import com.mitetix.framework.base.mvp.BasePresenterImpl
import com.mitetix.framework.bean.ParkingCardTypeInfoBean
import com.mitetix.framework.net.DefaultConsumer
import com.mitetix.framework.net.rxjava.RxResultHelper
import com.mitetix.framework.utils.GsonUtils
import com.mitetix.framework.utils.LogX
import com.dalrivia.user.mvp.contract.PayParkingContract
import com.dalrivia.user.mvp.model.PayParkingModel

class PayParkingPresenter : BasePresenterImpl<PayParkingContract.View, PayParkingModel>(),
    PayParkingContract.Presenter {
    override fun payParkingFee(
        orderNo: String,
        marketId: Long,
        cardTypeId: Long,
        plateNo: String,
        payType: Int,
        payAmount: Double,
        password: String,
        isShowDialog: Boolean
    ) {
        // toDataOrSuccess is used because this payment may succeed with no payload at all.
        model.payParkingFee(
            orderNo,
            marketId,
            cardTypeId,
            plateNo,
            payType,
            payAmount,
            password
        ).compose(RxResultHelper.toDataOrSuccess())
            .`as`(bindLifecycle()).subscribe(
                object : DefaultConsumer<Any?>(isShowDialog) {
                    // There are three outcomes. A null payload does nothing. The exact string
                    // "success" calls showPaySuccess. Anything else is turned into a JSON object
                    // and passed to showPayResult, or dropped if that conversion returns null; for
                    // example, a map payload with order fields ends up in showPayResult.
                    override fun onSucceed(data: Any?) {
                        LogX.print("_payParkingFee bef = ${data?.javaClass?.simpleName}, content = ${data?.toString()}")
                        if (data != null) {
                            if (data == "success") {
                                view.showPaySuccess()
                            } else {
                                val obj = GsonUtils.convertAnyToJsonObject(data)
                                if (obj != null) {
                                    view.showPayResult(obj)
                                }
                            }
                        }
                    }

                }
            )
    }

    override fun getParkingCardInfo(marketId: Long, cardTypeId: Long, plateNo: String, isShowDialog: Boolean) {
        model.getParkingCardInfo(marketId, cardTypeId, plateNo).compose(RxResultHelper.toData()).`as`(bindLifecycle())
            .subscribe(object : DefaultConsumer<ParkingCardTypeInfoBean>(isShowDialog) {
                override fun onSucceed(data: ParkingCardTypeInfoBean) {
                    view.showParkingCardInfo(data)
                }

                // hideLoading is called after the default failure handling, so the view clears its
                // loading state even though no card info arrives.
                override fun onFailed(code: String, msg: String?) {
                    super.onFailed(code, msg)
                    view.hideLoading()
                }
            })
    }

    override fun queryPayOrder(payOrderNo: String, isShowDialog: Boolean) {
        model.queryPayOrder(payOrderNo).compose(RxResultHelper.toData()).`as`(bindLifecycle())
            .subscribe(object : DefaultConsumer<String>(isShowDialog) {
                // The returned string is not inspected, so any successful reply is shown as paid.
                override fun onSucceed(data: String) {
                    view.showPaySuccess()
                }

            })
    }
}
