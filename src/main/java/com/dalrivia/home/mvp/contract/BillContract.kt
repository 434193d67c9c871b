/*
 * Declares the interfaces for a bill screen that loads a summary and a paged list for one time
 * range and operateType. Both model calls take the range as start and end strings, and the list
 * call adds pageNo and pageSize. The view gets isLast with each page, plus a separate showEmpty
 * callback.
 */
package com.dalrivia.home.mvp.contract

import com.mitetix.framework.base.mvp.imp.IBaseModel
import com.mitetix.framework.base.mvp.imp.IBasePresenter
import com.mitetix.framework.base.mvp.imp.IBaseView
import com.mitetix.framework.bean.BaseResponse
import com.mitetix.framework.bean.BillInfoBean
import com.mitetix.framework.bean.BillListBean
import io.reactivex.Observable

interface BillContract {
    interface Model : IBaseModel {
        fun getBillInfo(startTimes: String, endTimes: String, operateType: Int): Observable<BaseResponse<BillInfoBean>>
        fun getBillList(
            startTimes: String,
            endTimes: String,
            operateType: Int,
            pageNo: Int,
            pageSize: Int
        ): Observable<BaseResponse<List<BillListBean>>>
    }

    interface View : IBaseView {
        fun showEmpty()

        fun showBillInfo(data: BillInfoBean)

        fun showBillList(data: List<BillListBean>, isLast: Boolean)
    }

    interface Presenter : IBasePresenter {
        fun getBillList(
            startTimes: String,
            endTimes: String,
            operateType: Int,
            pageNo: Int,
            pageSize: Int = 20,
            isShowDialog: Boolean = false
        )
        /**
         * Unlike the other presenter methods, isShowDialog has no default here and must always be
         * passed.
         */
        fun getBillInfo(startTimes: String, endTimes: String, operateType: Int, isShowDialog: Boolean)
    }
}
