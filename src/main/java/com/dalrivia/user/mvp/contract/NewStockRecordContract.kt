/*
 * Declares the purchase-record contracts. The Model offers a summary request with no arguments,
 * day-filtered goods and movement lists, and a paged day-detail list, each returned as an
 * Observable of wrapped data. The Presenter's calls return Unit, so the View's show methods are
 * the only declared outlet apart from the onFinish lambda of getDaysBodyList. showDayGoodsEmpty is
 * the empty-case counterpart of showDayGoodsList.
 */
package com.dalrivia.user.mvp.contract

import com.mitetix.framework.base.mvp.imp.IBaseModel
import com.mitetix.framework.base.mvp.imp.IBasePresenter
import com.mitetix.framework.base.mvp.imp.IBaseView
import com.mitetix.framework.bean.BaseResponse
import com.mitetix.framework.bean.DayGoodsBean
import com.mitetix.framework.bean.MerchantPurchaseDetailBean
import com.mitetix.framework.bean.MerchantPurchaseInfoBean
import io.reactivex.Observable

interface NewStockRecordContract {

    interface Model : IBaseModel {
        fun getPurchaseInfo(): Observable<BaseResponse<MerchantPurchaseInfoBean>>

        fun getMovementsList(dayNum: Int,cateId:Int): Observable<BaseResponse<MutableList<MerchantPurchaseDetailBean>>>

        fun getDayGoodsList(dayNum: Int): Observable<BaseResponse<MutableList<DayGoodsBean>>>
        fun getDaysBodyList(dayNum: Int, pageNo: Int, pageSize: Int): Observable<BaseResponse<MutableList<MerchantPurchaseDetailBean>>>
    }

    interface View : IBaseView {
        fun showPurchaseInfo(data: MerchantPurchaseInfoBean)

        fun showDayGoodsEmpty()

        fun showDayGoodsList(data: MutableList<DayGoodsBean>)

        fun showDaysBodyList(data: MutableList<MerchantPurchaseDetailBean>, isLast: Boolean)

        fun showMovementList(data: MutableList<MerchantPurchaseDetailBean>, isLast: Boolean)
    }

    interface Presenter : IBasePresenter {
        fun getAllCountList(isShowDialog: Boolean = false)
        fun getDaysHeadList(dayNum: Int, isShowDialog: Boolean = false)
        /**
         * pageSize defaults to 30 here, where the other paged calls in these contracts use 20.
         * onFinish is the last parameter, so getDaysBodyList(day, page) { ... } fills it as a
         * trailing lambda.
         */
        fun getDaysBodyList( dayNum: Int, pageNo: Int,  pageSize: Int = 30, isShowDialog:Boolean=false,onFinish:()->Unit)
        fun getMovementsList(dayNum: Int, cateId: Int, isShowDialog: Boolean = false)
    }
}
