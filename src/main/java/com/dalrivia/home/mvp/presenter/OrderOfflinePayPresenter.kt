/*
 * Requests an order number for an offline payment of totalAmount and passes the unwrapped string
 * to onGetOfflineOrderNoSuccess; after a failure and the base handling, onRequestComplete is
 * called instead.
 */
package com.dalrivia.home.mvp.presenter

import com.mitetix.framework.base.mvp.BasePresenterImpl
import com.mitetix.framework.net.DefaultConsumer
import com.mitetix.framework.net.rxjava.RxResultHelper
import com.dalrivia.home.mvp.contract.OrderOfflinePayContract
import com.dalrivia.home.mvp.model.OrderOfflinePayModel

class OrderOfflinePayPresenter : BasePresenterImpl<OrderOfflinePayContract.View, OrderOfflinePayModel>(), OrderOfflinePayContract.Presenter {
    override fun getOfflineOrderNo(totalAmount: String, isShowDialog: Boolean) {
        model.getOfflineOrderNo(totalAmount)
            .compose(RxResultHelper.toData())
            .`as`(bindLifecycle())
            .subscribe(object : DefaultConsumer<String>(isShowDialog){
                override fun onSucceed(data: String) {
                    view.onGetOfflineOrderNoSuccess(data)
                }

                override fun onFailed(code: String, msg: String?) {
                    super.onFailed(code, msg)
                    // This is the only place onRequestComplete is called; the success path does
                    // not call it.
                    view.onRequestComplete()
                }
            })
    }
}
