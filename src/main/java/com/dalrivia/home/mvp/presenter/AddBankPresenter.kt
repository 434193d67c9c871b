/*
 * Backs the add-bank-card flow. It looks up card details from a card number, sends an SMS code,
 * and submits the card. Every call unwraps the response with RxResultHelper.toData(), binds to the
 * presenter lifecycle, and reports through DefaultConsumer overrides. The card lookup also tells
 * the view when the request has finished.
 */
package com.dalrivia.home.mvp.presenter

import com.mitetix.framework.base.mvp.BasePresenterImpl
import com.mitetix.framework.net.DefaultConsumer
import com.mitetix.framework.net.rxjava.RxResultHelper
import com.dalrivia.home.mvp.contract.AddBankContract
import com.dalrivia.home.mvp.model.AddBankModel

class AddBankPresenter : BasePresenterImpl<AddBankContract.View, AddBankModel>(), AddBankContract.Presenter {
    override fun getBankCardInfo(cardNo: String, isShowDialog: Boolean) {
        model.getBankCardInfo(cardNo)
            .compose(RxResultHelper.toData())
            .`as`(bindLifecycle())
            .subscribe(object : DefaultConsumer<HashMap<String, Any>>(isShowDialog) {
                // The lookup result reaches the view as an untyped key-value map.
                override fun onSucceed(data: HashMap<String, Any>) {
                   view.onGetBankCardInfoSuccess(data)
                }

                override fun onFailed(code: String, msg: String?) {
                    super.onFailed(code, msg)
                }

                // The completion callback is raised from onFinally rather than from onSucceed or
                // onFailed.
                override fun onFinally() {
                    super.onFinally()
                    view.onGetBankCardInfoComplete()
                }
            })
    }

    override fun sendMessage(phoneNum: String, isShowDialog: Boolean) {
        model.sendMessage(phoneNum)
            .compose(RxResultHelper.toData())
            .`as`(bindLifecycle())
            .subscribe(object : DefaultConsumer<String>(isShowDialog) {
                override fun onSucceed(data: String) {
                    view.onSendMessageSuccess(data)
                }

                // Only a failed send calls onComplete. A successful send passes the server string
                // to onSendMessageSuccess instead.
                override fun onFailed(code: String, msg: String?) {
                    super.onFailed(code, msg)
                    view.onComplete()
                }
            })
    }

    override fun addBankCard(bankInfo: Map<String, String>, isShowDialog: Boolean) {
        model.addBankCard(bankInfo)
            .compose(RxResultHelper.toData())
            .`as`(bindLifecycle())
            .subscribe(object : DefaultConsumer<String>(isShowDialog) {
                // The returned string is dropped; the view is only told the card was added.
                override fun onSucceed(data: String) {
                    view.onAddBankSuccess()
                }
            })
    }
}
