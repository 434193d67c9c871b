/*
 * Declares the interfaces for an order screen that loads a paged order list and aggregate order
 * data for the same time range and filters. status and orderType are nullable in every method that
 * takes them. The view learns that a load has ended through onLoadEnd, apart from the data
 * callbacks. Only the aggregate request has a failure callback.
 */
package com.dalrivia.home.mvp.contract

import com.mitetix.framework.base.mvp.imp.IBaseModel
import com.mitetix.framework.base.mvp.imp.IBasePresenter
import com.mitetix.framework.base.mvp.imp.IBaseView
import com.mitetix.framework.bean.BaseResponse
import com.mitetix.framework.bean.OrderBean
import com.mitetix.framework.bean.OrderListDataBean
import io.reactivex.Observable

interface OrderContract {
    interface Model : IBaseModel {
        fun getOrderList(
            startTimes: String,
            endTimes: String,
            status: Int?,
            orderType: Int?,
            pageNo: Int,
            pageSize: Int
        ): Observable<BaseResponse<List<OrderBean>>>
        fun getOrderData(startTimes: String, endTimes: String,status: Int?, orderType: Int?): Observable<BaseResponse<OrderListDataBean>>
    }

    interface View : IBaseView {
        fun showOrderList(data: List<OrderBean>, isLast: Boolean)
        /**
         * The view is told when a load ends, separately from the data callbacks.
         */
        fun onLoadEnd()

        fun showOrderDataFailed()
        fun showOrderData(data: OrderListDataBean)
    }

    interface Presenter : IBasePresenter {
        /**
         * pageSize defaults to 20 and isShowDialog to false, while the model version takes
         * pageSize explicitly.
         */
        fun getOrderList(
            startTimes: String,
            endTimes: String,
            status: Int?,
            orderType: Int?,
            pageNo: Int,
            pageSize: Int = 20,
            isShowDialog: Boolean = false
        )
        fun getOrderData(startTimes: String, endTimes: String,status: Int?, orderType: Int?, isShowDialog: Boolean = false)
    }
}
