/*
 * Loads bill data for the bill screen: getBillList fetches one page of bill entries and
 * getBillInfo fetches one BillInfoBean for the same time range and operateType. Each call passes
 * its arguments to BillModel, binds the stream with bindLifecycle, and delivers the result through
 * a DefaultConsumer that gets the caller's isShowDialog flag. The list call keeps the whole
 * BaseResponse so it can read isLast, while the info call first unwraps the payload with
 * RxResultHelper.toData.
 */
package com.dalrivia.home.mvp.presenter

import com.mitetix.framework.base.mvp.BasePresenterImpl
import com.mitetix.framework.bean.BaseResponse
import com.mitetix.framework.bean.BillInfoBean
import com.mitetix.framework.bean.BillListBean
import com.mitetix.framework.net.DefaultConsumer
import com.mitetix.framework.net.rxjava.RxResultHelper
import com.dalrivia.home.mvp.contract.BillContract
import com.dalrivia.home.mvp.model.BillModel

class BillPresenter : BasePresenterImpl<BillContract.View, BillModel>(), BillContract.Presenter {
    override fun getBillList(
        startTimes: String,
        endTimes: String,
        operateType: Int,
        pageNo: Int,
        pageSize: Int,
        isShowDialog: Boolean
    ) {
        // There is no toData step here because the subscriber needs the BaseResponse wrapper
        // itself, since isLast sits beside the list.
        model.getBillList(startTimes, endTimes, operateType, pageNo, pageSize)
            .`as`(bindLifecycle())
            .subscribe(object : DefaultConsumer<BaseResponse<List<BillListBean>>>(isShowDialog) {
                override fun onSucceed(data: BaseResponse<List<BillListBean>>) {
                    // A null list is shown as empty; only isLast == 1 marks the final page.
                    view.showBillList(data.data ?: mutableListOf(), data.isLast == 1)
                }

                override fun onFailed(code: String, msg: String?) {
                    super.onFailed(code, msg)
                    // After the base failure handling, the view shows its empty state instead of a
                    // page.
                    view.showEmpty()
                }
            })
    }

    override fun getBillInfo(
        startTimes: String,
        endTimes: String,
        operateType: Int,
        isShowDialog: Boolean
    ) {
        model.getBillInfo(startTimes, endTimes, operateType)
            .compose(RxResultHelper.toData())
            .`as`(bindLifecycle())
            .subscribe(object : DefaultConsumer<BillInfoBean>(isShowDialog) {
                override fun onSucceed(data: BillInfoBean) {
                    view.showBillInfo(data)
                }
            })
    }
}
