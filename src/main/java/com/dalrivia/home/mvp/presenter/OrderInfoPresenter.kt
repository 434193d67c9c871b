/*
 * Drives the order detail screen: getOrderInfo loads one OrderBean for an order number, and
 * operateOrder sends a status change for that order. Both unwrap the response payload with
 * RxResultHelper.toData and bind the stream with bindLifecycle before subscribing.
 */
package com.dalrivia.home.mvp.presenter

import com.mitetix.framework.base.mvp.BasePresenterImpl
import com.mitetix.framework.bean.OrderBean
import com.mitetix.framework.exception.ErrorCodeEnum
import com.mitetix.framework.net.DefaultConsumer
import com.mitetix.framework.net.rxjava.RxResultHelper
import com.dalrivia.home.mvp.contract.OrderInfoContract
import com.dalrivia.home.mvp.model.OrderInfoModel

class OrderInfoPresenter : BasePresenterImpl<OrderInfoContract.View, OrderInfoModel>(),OrderInfoContract.Presenter {
    override fun operateOrder(orderNo: String, status: Int, isShowDialog: Boolean) {
        model.operateOrder(orderNo,status)
            .compose(RxResultHelper.toData())
            .`as`(bindLifecycle())
            .subscribe(object : DefaultConsumer<String>(isShowDialog){
                override fun onSucceed(data: String) {
                    // The status argument is passed back so the view knows which operation this
                    // string result belongs to.
                    view.onRefundHandled(data,status)
                }

                override fun onFailed(code: String, msg: String?) {
                    super.onFailed(code, msg)
                    // A failure whose code matches WX_PAY_CODE, compared as a string, goes to
                    // onOperateSuccess with that enum's message; any other code gets only the base
                    // handling.
                    if (code==ErrorCodeEnum.WX_PAY_CODE.code.toString()) {
                        view.onOperateSuccess(ErrorCodeEnum.WX_PAY_CODE.msg,status)
                    }
                }
            })
    }

    override fun getOrderInfo(orderNo: String, isShowDialog: Boolean) {
        model.getOrderInfo(orderNo)
            .compose(RxResultHelper.toData())
            .`as`(bindLifecycle())
            .subscribe(object : DefaultConsumer<OrderBean>(isShowDialog){
                override fun onSucceed(data: OrderBean) {
                    view.showOrderInfo(data)
                }
            })
    }
}
