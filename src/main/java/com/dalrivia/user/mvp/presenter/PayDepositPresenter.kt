/*
 * Drives the deposit screen. Each method sends one model request, composes it with
 * RxResultHelper.toData() so only the payload reaches onSucceed, binds it with bindLifecycle() and
 * passes isShowDialog on to DefaultConsumer. Deposit status and deposit info go to view methods.
 * The bank card list and the default-card call hand their results to lambdas from the caller
 * instead. The presenter keeps no state of its own, so the methods can be called in any order.
 */
package com.dalrivia.user.mvp.presenter

import com.mitetix.framework.base.mvp.BasePresenterImpl
import com.mitetix.framework.bean.MerchantBankCardBean
import com.mitetix.framework.bean.MerchantDepositBean
import com.mitetix.framework.net.DefaultConsumer
import com.mitetix.framework.net.rxjava.RxResultHelper
import com.dalrivia.user.mvp.contract.PayDepositContract
import com.dalrivia.user.mvp.model.PayDepositModel

class PayDepositPresenter : BasePresenterImpl<PayDepositContract.View, PayDepositModel>(), PayDepositContract.Presenter {
    /**
     * The string returned for the given card is shown as the deposit status and is not checked
     * here.
     */
    override fun depositBack(bankCardId: Long, isShowDialog: Boolean) {
        model.depositBack(bankCardId).compose(RxResultHelper.toData()).`as`(bindLifecycle())
            .subscribe(object : DefaultConsumer<String>(isShowDialog) {
                override fun onSucceed(data: String) {
                    view.showDepositStatus(data)
                }
            })
    }

    override fun depositInfo(isShowDialog: Boolean) {
        model.depositInfo().compose(RxResultHelper.toData()).`as`(bindLifecycle())
            .subscribe(object : DefaultConsumer<MerchantDepositBean>(isShowDialog) {
                override fun onSucceed(data: MerchantDepositBean) {
                    view.showDepositInfo(data)
                }

            })
    }

    /**
     * This is the only method that reports failure back to the caller. super.onFailed runs first,
     * so the consumer's usual failure handling still happens before onFail is invoked.
     */
    override fun getBankCardList(
        isShowDialog: Boolean,
        onSuccess: (List<MerchantBankCardBean>) -> Unit,
        onFail: () -> Unit
    ) {
        model.getBankCardList().compose(RxResultHelper.toData()).`as`(bindLifecycle())
            .subscribe(object : DefaultConsumer<List<MerchantBankCardBean>>(isShowDialog) {
                override fun onSucceed(data: List<MerchantBankCardBean>) {
                    onSuccess.invoke(data)
                }

                override fun onFailed(code: String, msg: String?) {
                    super.onFailed(code, msg)
                    onFail.invoke()
                }
            })
    }

    /**
     * No failure lambda is taken, so on error the caller is not called back and only
     * DefaultConsumer's own onFailed runs.
     */
    override fun setBankCardDefault(id: Long, isShowDialog: Boolean, onSuccess: (String) -> Unit) {
        model.setBankCardDefault(id).compose(RxResultHelper.toData()).`as`(bindLifecycle())
            .subscribe(object : DefaultConsumer<String>(isShowDialog) {
                override fun onSucceed(data: String) {
                    onSuccess.invoke(data)
                }
            })
    }

}
