/*
 * Adds an Alipay account in three calls: sending an SMS code, getting a verify id, and submitting
 * the account. Each call unwraps the response with RxResultHelper.toData(), binds to the presenter
 * lifecycle, and passes isShowDialog to DefaultConsumer. The view learns the outcome through a
 * separate callback for each call.
 */
package com.dalrivia.home.mvp.presenter

import com.mitetix.framework.base.mvp.BasePresenterImpl
import com.mitetix.framework.net.DefaultConsumer
import com.mitetix.framework.net.rxjava.RxResultHelper
import com.dalrivia.home.mvp.contract.AddAlipayContract
import com.dalrivia.home.mvp.model.AddAlipayModel

class AddAlipayPresenter : BasePresenterImpl<AddAlipayContract.View, AddAlipayModel>(), AddAlipayContract.Presenter {
    /**
     * The string returned on success is dropped; the view is only told that the account was added.
     */
    override fun addAlipay(alipayInfo: Map<String, String>, isShowDialog: Boolean) {
        model.addAlipay(alipayInfo)
            .compose(RxResultHelper.toData())
            .`as`(bindLifecycle())
            .subscribe(object : DefaultConsumer<String>(isShowDialog) {
                override fun onSucceed(data: String) {
                    view.onAddAlipaySuccess()
                }
            })
    }

    /**
     * The server string from a successful send reaches the view as it is.
     */
    override fun sendMessage(phoneNum: String, isShowDialog: Boolean) {
        model.sendMessage(phoneNum)
            .compose(RxResultHelper.toData())
            .`as`(bindLifecycle())
            .subscribe(object : DefaultConsumer<String>(isShowDialog) {
                override fun onSucceed(data: String) {
                    view.onSendMessageSuccess(data)
                }

                // The default failure handling runs first, then onComplete signals the view. A
                // successful send does not call onComplete here.
                override fun onFailed(code: String, msg: String?) {
                    super.onFailed(code, msg)
                    view.onComplete()
                }
            })
    }

    /**
     * The string returned on success is the verify id.
     */
    override fun getVerifyId(alipayInfo: Map<String, String>, isShowDialog: Boolean) {
        model.getVerifyId(alipayInfo)
            .compose(RxResultHelper.toData())
            .`as`(bindLifecycle())
            .subscribe(object : DefaultConsumer<String>(isShowDialog) {
                override fun onSucceed(data: String) {
                    view.onGetVerifyIdSuccess(data)
                }

                // After the default failure handling, the message is passed to view.onError
                // unchanged, even when it is null.
                override fun onFailed(code: String, msg: String?) {
                    super.onFailed(code, msg)
                    view.onError(msg)
                }
            })
    }
}
