/*
 * Runs the withdrawal screen's network calls: the default bank card, withdrawal info, an amount
 * check, the card list and setting a default card. Each call unwraps the model response to its
 * data and binds to the presenter's lifecycle. The first three report to view methods, and the
 * last two report to callbacks the caller supplies.
 */
package com.dalrivia.home.mvp.presenter

import com.mitetix.framework.base.mvp.BasePresenterImpl
import com.mitetix.framework.bean.MerchantBankCardBean
import com.mitetix.framework.bean.WithdrawInfoBean
import com.mitetix.framework.net.DefaultConsumer
import com.mitetix.framework.net.rxjava.RxResultHelper
import com.dalrivia.home.mvp.contract.WithdrawContract
import com.dalrivia.home.mvp.model.WithdrawModel

class WithdrawPresenter : BasePresenterImpl<WithdrawContract.View, WithdrawModel>(),
    WithdrawContract.Presenter {
    override fun getBankCard(isShowDialog: Boolean) {
        model.getDefaultBankCard()
            .compose(RxResultHelper.toData())
            .`as`(bindLifecycle())
            .subscribe(object : DefaultConsumer<MerchantBankCardBean>(isShowDialog) {
                override fun onSucceed(data: MerchantBankCardBean) {
                    view.showBankCard(data)
                }

                // super.onFailed is not called, so the default failure handling is skipped, and
                // any failure, whatever its code, is shown as having no bank card.
                override fun onFailed(code: String, msg: String?) {
                    view.showNoBankCard()
                }
            })
    }

    override fun getWithdrawInfo(isShowDialog: Boolean) {
        model.getWithdrawInfo()
            .compose(RxResultHelper.toData())
            .`as`(bindLifecycle())
            .subscribe(object : DefaultConsumer<WithdrawInfoBean>(isShowDialog) {
                override fun onSucceed(data: WithdrawInfoBean) {
                    view.showWithdrawInfo(data)
                }

                // This also skips super.onFailed; the view is told only through onSubmitFailed.
                override fun onFailed(code: String, msg: String?) {
                    view.onSubmitFailed()
                }
            })
    }

    /**
     * The amount is checked by the model's request. On success, the returned string is ignored and
     * the view only gets onCheckAmountSuccess.
     */
    override fun checkAmount(amount: Double, isShowDialog: Boolean) {
        model.checkAmount(amount)
            .compose(RxResultHelper.toData())
            .`as`(bindLifecycle())
            .subscribe(object : DefaultConsumer<String>(isShowDialog) {
                override fun onSucceed(data: String) {
                    view.onCheckAmountSuccess()
                }

                // msg may be null and is passed to the view as it is, after the default failure
                // handling.
                override fun onFailed(code: String, msg: String?) {
                    super.onFailed(code, msg)
                    view.onCheckAmountFailed(msg)
                }
            })
    }

    override fun getBankCardList(
        isShowDialog: Boolean,
        onSuccess: (List<MerchantBankCardBean>) -> Unit,
        onFail: () -> Unit
    ) {
        model.getBankCardList()
            .compose(RxResultHelper.toData())
            .`as`(bindLifecycle())
            .subscribe(object : DefaultConsumer<List<MerchantBankCardBean>>(isShowDialog) {
                override fun onSucceed(data: List<MerchantBankCardBean>) {
                    onSuccess.invoke(data)
                }

                // The default handling runs before onFail, which receives neither the code nor the
                // message.
                override fun onFailed(code: String, msg: String?) {
                    super.onFailed(code, msg)
                    onFail.invoke()
                }
            })
    }

    override fun setBankCardDefault(
        id: Long,
        isShowDialog: Boolean,
        onSuccess: (String) -> Unit
    ) {
        // There is no onFailed override, so onSuccess is the only callback and fires only with the
        // returned string.
        model.setBankCardDefault(id)
            .compose(RxResultHelper.toData())
            .`as`(bindLifecycle())
            .subscribe(object : DefaultConsumer<String>(isShowDialog) {
                override fun onSucceed(data: String) {
                    onSuccess.invoke(data)
                }
            })
    }
}
