/*
 * Fetches one page of grab order records for TakePositionRecordContract callers. It passes the
 * timesSearch and payTime strings, with the page number and size, to
 * merchantService.getGrabOrderList and composes RxSchedulersHelper.schedulers() on the result.
 */
package com.dalrivia.user.mvp.model

import com.mitetix.framework.bean.BaseResponse
import com.mitetix.framework.bean.TakePositionRecordBean
import com.mitetix.framework.net.ApiManager
import com.mitetix.framework.net.rxjava.RxSchedulersHelper
import com.dalrivia.user.mvp.contract.TakePositionRecordContract

import io.reactivex.Observable

class TakePositionRecordModel : ApiManager(), TakePositionRecordContract.Model {
    override fun getRecordList(
        timesSearch: String,
        payTime: String,
        pageNo: Int,
        pageSize: Int
    ): Observable<BaseResponse<MutableList<TakePositionRecordBean>>> {
        // No string is checked or trimmed here, so empty values reach the service as they are.
        return merchantService.getGrabOrderList(timesSearch, payTime, pageNo, pageSize)
            .compose(RxSchedulersHelper.schedulers())
    }
}
