/*
 * Loads the purchase-record screen's data from NewStockRecordModel and pushes it to the contract's
 * view: a per-day header list, a paged per-day body list, a movement list filtered by category,
 * and overall purchase totals. Every request passes the model stream through bindLifecycle() and
 * then subscribes a DefaultConsumer, which receives the caller's isShowDialog flag. The class
 * holds no fields of its own, so each call is an independent request.
 */
package com.dalrivia.user.mvp.presenter

import com.mitetix.framework.base.mvp.BasePresenterImpl
import com.mitetix.framework.bean.BaseResponse
import com.mitetix.framework.bean.DayGoodsBean
import com.mitetix.framework.bean.MerchantPurchaseDetailBean
import com.mitetix.framework.bean.MerchantPurchaseInfoBean
import com.mitetix.framework.net.DefaultConsumer
import com.mitetix.framework.net.rxjava.RxResultHelper
import com.dalrivia.user.mvp.contract.NewStockRecordContract
import com.dalrivia.user.mvp.model.NewStockRecordModel

/**
 * Description ：新进货记录
 */

class NewStockRecordPresenter : BasePresenterImpl<NewStockRecordContract.View, NewStockRecordModel>(), NewStockRecordContract.Presenter{

    /**
     * Requests one page of the body list for dayNum and calls onFinish once the request ends, on
     * success and on failure alike, always after the view has been updated.
     */
    override fun getDaysBodyList(dayNum: Int, pageNo: Int, pageSize: Int, isShowDialog: Boolean ,onFinish :()->Unit) {
        // model!! throws a NullPointerException if no model is attached to the base presenter when
        // this runs.
        model!!.getDaysBodyList(dayNum,pageNo,pageSize)
                .`as`(bindLifecycle())
                .subscribe(object : DefaultConsumer<BaseResponse<MutableList<MerchantPurchaseDetailBean>>>(isShowDialog) {
                    override fun onSucceed(data: BaseResponse<MutableList<MerchantPurchaseDetailBean>>) {
                        // Results go to showMovementList. A null payload becomes an empty list,
                        // and isLast 1 gives true while 0 gives false, which tells the view
                        // whether this is the final page.
                        view.showMovementList(data.data ?: ArrayList(),data.isLast==1)
                        onFinish()
                    }

                    override fun onFailed(code: String, msg: String?) {
                        super.onFailed(code, msg)
                        // After DefaultConsumer's own failure handling, the view's empty state is
                        // shown before onFinish, in the same order as the success path.
                        view.showDayGoodsEmpty()
                        onFinish()
                    }
                })
    }

    /**
     * Fetches the per-day header list for dayNum. Unlike the body request, it takes no paging
     * arguments and no completion callback.
     */
    override fun getDaysHeadList(dayNum: Int, isShowDialog: Boolean) {
        model!!.getDayGoodsList(dayNum)
            .`as`(bindLifecycle())
            .subscribe(object : DefaultConsumer<BaseResponse<MutableList<DayGoodsBean>>>(isShowDialog){
                override fun onSucceed(data: BaseResponse<MutableList<DayGoodsBean>>) {
                    view.showDayGoodsList(data.data ?: ArrayList())
                }

                // Only the consumer's default failure handling runs here, and the view gets no
                // empty-state call.
                override fun onFailed(code: String, msg: String?) {
                    super.onFailed(code, msg)
                }
            })
    }

    override fun getAllCountList(isShowDialog: Boolean) {
        // RxResultHelper.toData() unwraps the response, so onSucceed receives a
        // MerchantPurchaseInfoBean rather than a BaseResponse. There is no onFailed override, so a
        // failure gets only DefaultConsumer's default handling.
        model!!.getPurchaseInfo()
            .compose(RxResultHelper.toData())
            .`as`(bindLifecycle())
            .subscribe(object : DefaultConsumer<MerchantPurchaseInfoBean>(isShowDialog) {
                override fun onSucceed(data: MerchantPurchaseInfoBean) {
                    view.showPurchaseInfo(data)
                }
            })
    }

    /**
     * Loads movements filtered by both dayNum and cateId and passes them to showDaysBodyList. It
     * uses the same null-to-empty and isLast==1 rules as the paged body request.
     */
    override fun getMovementsList(dayNum: Int, cateId: Int, isShowDialog: Boolean) {
        model!!.getMovementsList(dayNum,cateId)
            .`as`(bindLifecycle())
            .subscribe(object : DefaultConsumer<BaseResponse<MutableList<MerchantPurchaseDetailBean>>>(isShowDialog) {
                override fun onSucceed(data: BaseResponse<MutableList<MerchantPurchaseDetailBean>>) {
                    view.showDaysBodyList(data.data ?: ArrayList(),data.isLast==1)
                }

                // The failure is left to DefaultConsumer alone, and nothing is shown in the view.
                override fun onFailed(code: String, msg: String?) {
                    super.onFailed(code, msg)
                }
            })
    }
}
