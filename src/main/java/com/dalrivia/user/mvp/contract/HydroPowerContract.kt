/*
 * MVP contract for water and electricity usage records. It pages through records by an optional
 * status and pays one record by order number with a payment type and password. The view has a
 * separate failure hook for the list and receives payment data as a JsonObject.
 */
package com.dalrivia.user.mvp.contract

import com.mitetix.framework.base.mvp.imp.IBaseModel
import com.mitetix.framework.base.mvp.imp.IBasePresenter
import com.mitetix.framework.base.mvp.imp.IBaseView
import com.mitetix.framework.bean.BaseResponse
import com.mitetix.framework.bean.HydroPowerBean
import com.google.gson.JsonObject
import io.reactivex.Observable

interface HydroPowerContract {

    interface Model : IBaseModel {

        /**
         * 获取用水用电记录
         */
        fun getPowerList(status: Int?, pageNo: Int, pageSize: Int = 20, isShowDialog: Boolean = false): Observable<BaseResponse<MutableList<HydroPowerBean>>>

        /**
         * 请求用水用电支付
         */
        fun requestHydroPay(orderNo: String, paymentType: String, password: String): Observable<BaseResponse<Any>>
    }

    interface View : IBaseView {
        fun showPowerListFailed()
        fun showPayData(data: JsonObject)
        fun showPowerList(data: MutableList<HydroPowerBean>, isLast: Boolean)
    }

    interface Presenter : IBasePresenter {

        /**
         * 获取用水用电记录
         */
        fun getPowerList(status: Int?, pageNo: Int, pageSize: Int = 20, isShowDialog: Boolean = false)

        /**
         * 水电支付
         */
        fun hydroPowerPay(orderNo: String, paymentType: String, password: String, isShowDialog: Boolean = false)
    }
}
