/*
 * Starts recharge, deposit, hydroPowerPay and offline order payments, plus a payment status query,
 * and forwards each result to the PayContract view. Every call follows the same chain: the model
 * request, then RxResultHelper.toData to take the payload out of the response, then the lifecycle
 * binding, then a DefaultConsumer built with the caller's dialog flag. No call overrides onFailed,
 * so errors get only the consumer's default handling. The four payment calls end in showPayResult
 * with a JsonObject, and the status query ends in showPayMessage.
 */
package com.mitetix.merchant.mvp.presenter

import com.mitetix.framework.base.mvp.BasePresenterImpl
import com.mitetix.framework.net.DefaultConsumer
import com.mitetix.framework.utils.GsonUtils
import com.mitetix.framework.utils.LogX
import com.mitetix.framework.net.rxjava.RxResultHelper
import com.mitetix.merchant.mvp.contract.PayContract
import com.mitetix.merchant.mvp.model.PayModel
import com.google.gson.JsonObject

class PayPresenter : BasePresenterImpl<PayContract.View, PayModel>(), PayContract.Presenter {

    override fun onRecharge(paymentType: String, payAmount: Double, isShowDialog: Boolean) {
        model
            .requestRecharge(paymentType, payAmount)
            .compose(RxResultHelper.toData())
            .`as`(bindLifecycle())
            .subscribe(object : DefaultConsumer<JsonObject>(isShowDialog) {
                override fun onSucceed(data: JsonObject) {
                    view.showPayResult(data)
                }
            })
    }

    /**
     * The payload string goes to showPayMessage unchanged, and this call does no polling or retry.
     */
    override fun queryPayStatus(payOrderNo: String, isShowDialog: Boolean) {
        model
            .requestPayStatus(payOrderNo)
            .compose(RxResultHelper.toData())
            .`as`(bindLifecycle())
            .subscribe(object : DefaultConsumer<String>(isShowDialog) {
                override fun onSucceed(data: String) {
                    view.showPayMessage(data)
                }
            })
    }

    override fun hydroPowerPay(orderNo: String, paymentType: String, password: String, isShowDialog: Boolean) {
        model
            .requestHydroPowerPay(orderNo, paymentType,password)
            .compose(RxResultHelper.toData())
            .`as`(bindLifecycle())
            .subscribe(object : DefaultConsumer<Any>(isShowDialog) {
                override fun onSucceed(data: Any?) {
                    // Logs the runtime class name and the text of the payload, which shows which
                    // shape the response arrived in.
                    LogX.print("_hydroPowerPay a bef = ${data?.javaClass?.simpleName}, content = ${data?.toString()}")
                    data?.let {
                        // If the payload is null or GsonUtils returns null, showPayResult is never
                        // called and the view gets no result at all.
                        GsonUtils.convertAnyToJsonObject(it)?.let { jsonObj ->
                            view.showPayResult(jsonObj)
                        }
                    }
                }
            })
    }

    /**
     * Unlike onRecharge, this request also sends the password along with the type and amount.
     */
    override fun depositPay(paymentType: String, payAmount: Double, password: String, isShowDialog: Boolean) {
        model
            .requestDepositPay(paymentType, payAmount, password)
            .compose(RxResultHelper.toData())
            .`as`(bindLifecycle())
            .subscribe(object : DefaultConsumer<JsonObject>(isShowDialog) {
                override fun onSucceed(data: JsonObject) {
                    view.showPayResult(data)
                }
            })
    }

    override fun orderOfflinePay(orderNo: String, paymentType: String, isShowDialog: Boolean) {
        model
            .requestOfflinePay(orderNo, paymentType)
            .compose(RxResultHelper.toData())
            .`as`(bindLifecycle())
            .subscribe(object : DefaultConsumer<JsonObject>(isShowDialog) {
                override fun onSucceed(data: JsonObject) {
                    view.showPayResult(data)
                }
            })
    }

}
