/*
 * Loads one page of warning messages for WarnMessageContract callers, optionally narrowed by
 * status, through merchantService.getAlarmList with RxSchedulersHelper.schedulers() composed on.
 */
package com.dalrivia.user.mvp.model

import com.mitetix.framework.bean.BaseResponse
import com.mitetix.framework.bean.WarnMessageInfoBean
import com.mitetix.framework.net.ApiManager
import com.mitetix.framework.net.rxjava.RxSchedulersHelper
import com.dalrivia.user.mvp.contract.WarnMessageContract

import io.reactivex.Observable

class WarnMessageModel : ApiManager(), WarnMessageContract.Model {
    /**
     * For example, status 2 goes through as 2 and -1 becomes null, while any other negative value
     * is still sent as it is.
     */
    override fun getWarnMessageList(pageNo: Int, pageSize: Int, status: Int): Observable<BaseResponse<List<WarnMessageInfoBean>>> {
        // a status of -1 sends no status filter
        return merchantService.getAlarmList(pageNo, pageSize, if (status == -1) null else status).compose(RxSchedulersHelper.schedulers())
    }
}
