/*
 * Declares the MVP contract for the home page. The View receives home data, an unread count, the
 * latest message, unpaid power items and day income, and is told when a refresh ends. The
 * Presenter triggers these loads with optional loading dialogs. The Model returns RxJava
 * Observables of BaseResponse, mostly wrapping mutable lists.
 */
package com.mitetix.merchant.mvp.contract

import com.mitetix.framework.base.BaseCompatFragment
import com.mitetix.framework.base.mvp.imp.IBaseModel
import com.mitetix.framework.base.mvp.imp.IBasePresenter
import com.mitetix.framework.base.mvp.imp.IBaseView
import com.mitetix.framework.bean.BannerBean
import com.mitetix.framework.bean.BaseResponse
import com.mitetix.framework.bean.HydroPowerBean
import com.mitetix.framework.bean.MainHomeBean
import com.mitetix.framework.bean.MerchantDayIncomeBean
import com.mitetix.framework.bean.MerchantMessageBean

import io.reactivex.Observable

interface MainHomeContract {
    interface View : IBaseView {
        fun showHomeData(bean: MainHomeBean)
        fun finishRefresh()
        fun showUnreadCount(count: Int)
        /**
         * The argument is nullable, so the View must handle the case of no message.
         */
        fun showLatestMessage(merchantMessageBean: MerchantMessageBean?)

        fun showUnPayPowerList(data: MutableList<HydroPowerBean>)
        fun showDayIncome(datas: MutableList<MerchantDayIncomeBean>)
    }

    interface Presenter : IBasePresenter {
        fun refreshHome()
        fun loadMessages()
        /**
         * The range bounds are passed as strings, and the Model's getDayIncomeData takes the same
         * pair.
         */
        fun getDayIncomeData(startDays: String, endDays: String, isDialog: Boolean = false)
        fun getHomeData(isDialog: Boolean = false)
        fun getMessageCountUnread(fragment: BaseCompatFragment<*>, isShowDialog: Boolean = false)
        /**
         * success defaults to an empty lambda, but onFail has no default. A trailing lambda at the
         * call site therefore fills onFail, and banner data reaches the caller only if success is
         * passed explicitly.
         */
        fun getBanner(
            isDialog: Boolean = false, success: (MutableList<BannerBean>) -> Unit = {}, onFail: () -> Unit
        )
    }

    interface Model : IBaseModel {
        fun getMainHomeData(): Observable<BaseResponse<MainHomeBean>>

        fun getUnreadMessageCount(): Observable<BaseResponse<Int>>

        fun getMerchantMessages(): Observable<BaseResponse<MutableList<MerchantMessageBean>>>

        fun getDayIncomeData(
            startDays: String, endDays: String
        ): Observable<BaseResponse<MutableList<MerchantDayIncomeBean>>>

        fun getBannerList(): Observable<BaseResponse<MutableList<BannerBean>>>

        /**
         * This is the only Model method here with paging and a show-dialog flag. status is
         * nullable and pageSize defaults to 20.
         */
        fun getUnPayPowerList(
            status: Int?, pageNo: Int, pageSize: Int = 20, isShowDialog: Boolean = false
        ): Observable<BaseResponse<MutableList<HydroPowerBean>>>
    }
}
