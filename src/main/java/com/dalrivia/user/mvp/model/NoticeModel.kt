/*
 * Wraps three merchant message requests for NoticeContract callers. Each returns the
 * merchantService Observable with RxSchedulersHelper.schedulers() composed on, so nothing is sent
 * until a caller subscribes, and the model holds no state of its own.
 */
package com.dalrivia.user.mvp.model

import com.mitetix.framework.bean.BaseResponse
import com.mitetix.framework.bean.MerchantMessageBean
import com.mitetix.framework.net.ApiManager
import com.mitetix.framework.net.rxjava.RxSchedulersHelper
import com.dalrivia.user.mvp.contract.NoticeContract

import io.reactivex.Observable

/**
 * 通知 model
 */
class NoticeModel : ApiManager(), NoticeContract.Model {
    override fun getMessageList(
        pageNo: Int,
        pageSize: Int
    ): Observable<BaseResponse<MutableList<MerchantMessageBean>>> {
        // The third argument is always null, so pageNo and pageSize are the only inputs the caller
        // controls.
        return merchantService.getMessageList(pageNo, pageSize, null).compose(RxSchedulersHelper.schedulers())
    }

    override fun readMessage(id: String): Observable<BaseResponse<String>> {
        return merchantService.markMessageRead(id).compose(RxSchedulersHelper.schedulers())
    }

    override fun deleteMessage(id: String): Observable<BaseResponse<String>> {
        return merchantService.deleteMessage(id).compose(RxSchedulersHelper.schedulers())
    }
}
