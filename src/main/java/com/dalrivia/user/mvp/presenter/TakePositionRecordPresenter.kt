/*
 * Loads one page of position records for a date filter and passes the view either the list with a
 * last-page flag or a failure.
 */
package com.dalrivia.user.mvp.presenter

import com.mitetix.framework.base.mvp.BasePresenterImpl
import com.mitetix.framework.bean.BaseResponse
import com.mitetix.framework.bean.TakePositionRecordBean
import com.mitetix.framework.net.DefaultConsumer
import com.dalrivia.user.mvp.contract.TakePositionRecordContract
import com.dalrivia.user.mvp.model.TakePositionRecordModel

class TakePositionRecordPresenter : BasePresenterImpl<TakePositionRecordContract.View, TakePositionRecordModel>(),
    TakePositionRecordContract.Presenter {
    override fun getRecordList(
        timesSearch: String,
        payTime: String,
        pageNo: Int,
        pageSize: Int,
        isShowDialog: Boolean
    ) {
        // timesSearch is the picked day (yyyy-MM-dd) or empty, and is sent as is.
        // handleResult is not used, so the whole BaseResponse arrives and isLast() can be read.
        model.getRecordList(timesSearch, payTime, pageNo, pageSize)
            .`as`(bindLifecycle()).subscribe(object : DefaultConsumer<BaseResponse<MutableList<TakePositionRecordBean>>>(isShowDialog) {
                override fun onSucceed(data: BaseResponse<MutableList<TakePositionRecordBean>>) {
                    // A null data field becomes an empty list, so the view never receives null.
                    val list = data.data ?: arrayListOf()
                    val last = data.isLast
                    // Only an isLast of exactly 1 marks the final page; null, 0 or any other
                    // value, such as 2, gives false.
                    val isLast = last != null && last == 1
                    view.showRecordList(list, isLast)
                }

                // After the default failure handling, the view is told that this page failed to
                // load.
                override fun onFailed(code: String, msg: String?) {
                    super.onFailed(code, msg)
                    view.showRecordLoadFailed()
                }

            })
    }
}
