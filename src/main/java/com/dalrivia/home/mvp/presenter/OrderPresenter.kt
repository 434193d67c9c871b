/*
 * Backs the order screen with two requests: getOrderData loads an OrderListDataBean for a date
 * range with optional status and orderType filters, and getOrderList loads one page of OrderBean
 * items with the same kinds of filters. getOrderData adjusts the end date before calling
 * OrderModel, while getOrderList passes its dates unchanged. Failures of the data call reach the
 * view as showOrderDataFailed, and failures of the list call as onLoadEnd.
 */
package com.dalrivia.home.mvp.presenter

import com.mitetix.framework.base.mvp.BasePresenterImpl
import com.mitetix.framework.bean.BaseResponse
import com.mitetix.framework.bean.OrderBean
import com.mitetix.framework.bean.OrderListDataBean
import com.mitetix.framework.net.DefaultConsumer
import com.mitetix.framework.net.rxjava.RxResultHelper
import com.mitetix.framework.utils.DateUtils
import com.dalrivia.home.mvp.contract.OrderContract
import com.dalrivia.home.mvp.model.OrderModel

class OrderPresenter : BasePresenterImpl<OrderContract.View, OrderModel>(), OrderContract.Presenter {
    override fun getOrderData(
        startTimes: String,
        endTimes: String,
        status: Int?,
        orderType: Int?,
        isShowDialog: Boolean
    ) {
        // The end date is parsed with sdfYMD, moved one day later with addDays and formatted back
        // with formatYMD, so the range sent to the model extends past the chosen end day; an empty
        // endTimes is passed on unchanged.
        var endTime = endTimes
        if (endTime.isNotEmpty()){
            endTime = DateUtils.run{
                formatYMD(addDays(parseDate(sdfYMD, endTime), 1).time)
            }
        }
        model.getOrderData(startTimes, endTime, status, orderType)
            .compose(RxResultHelper.toData())
            .`as`(bindLifecycle())
            .subscribe(object : DefaultConsumer<OrderListDataBean>(isShowDialog){
                override fun onSucceed(data: OrderListDataBean) {
                    view.showOrderData(data)
                }

                // Both transport errors and server failures call showOrderDataFailed after the base
                // handling.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    view.showOrderDataFailed()
                }

                override fun onFailed(code: String, msg: String?) {
                    super.onFailed(code, msg)
                    view.showOrderDataFailed()
                }
            })

    }

    override fun getOrderList(
        startTime: String,
        endTime: String,
        status: Int?,
        orderType: Int?,
        pageNo: Int,
        pageSize: Int,
        isShowDialog: Boolean
    ) {
        // Unlike getOrderData, this call has no toData step and no date shift; the whole
        // BaseResponse is kept for its isLast flag.
        model.getOrderList(startTime, endTime, status, orderType, pageNo, pageSize)
            .`as`(bindLifecycle())
            .subscribe(object : DefaultConsumer<BaseResponse<List<OrderBean>>>(isShowDialog){
                override fun onSucceed(data: BaseResponse<List<OrderBean>>) {
                    // Null data becomes an empty list; isLast == 1 marks the final page.
                    view.showOrderList(data.data?: mutableListOf(), data.isLast == 1)
                }

                override fun onFailed(code: String, msg: String?) {
                    super.onFailed(code, msg)
                    view.onLoadEnd()
                }
            })
    }

}
