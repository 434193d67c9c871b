/*
 * Declares the interfaces for loading one order by orderNo and for applying a status operation to
 * it. The view has two callbacks for an operation result, onOperateSuccess and onRefundHandled,
 * and each carries the response string and a status value.
 */
package com.dalrivia.home.mvp.contract

import com.mitetix.framework.base.mvp.imp.IBaseModel
import com.mitetix.framework.base.mvp.imp.IBasePresenter
import com.mitetix.framework.base.mvp.imp.IBaseView
import com.mitetix.framework.bean.BaseResponse
import com.mitetix.framework.bean.OrderBean
import io.reactivex.Observable

interface OrderInfoContract {
    interface Model : IBaseModel {
        fun getOrderInfo(orderNo: String): Observable<BaseResponse<OrderBean>>
        fun operateOrder(orderNo: String, status: Int): Observable<BaseResponse<String>>
    }

    interface View : IBaseView {
        fun showOrderInfo(data: OrderBean)
        fun onOperateSuccess(data: String,status:Int)
        fun onRefundHandled(data: String,status:Int)
    }

    interface Presenter : IBasePresenter {
        fun getOrderInfo(orderNo: String, isShowDialog: Boolean = false)
        fun operateOrder(orderNo: String, status: Int, isShowDialog: Boolean = false)
    }
}
