/*
 * Pages system messages through merchantService.getRichTextPage. The first two arguments are fixed
 * at 1 and 2 for every call, so only pageNo and pageSize vary.
 */
package com.dalrivia.user.mvp.model

import com.mitetix.framework.bean.BaseResponse
import com.mitetix.framework.db.table.SystemMessage
import com.mitetix.framework.net.ApiManager
import com.mitetix.framework.net.rxjava.RxSchedulersHelper
import com.dalrivia.user.mvp.contract.MessageContract

import io.reactivex.Observable

/**
 * 功能：系统消息 Model 实现类
 */
class MessageModel : ApiManager(), MessageContract.Model {
    override fun getMessageList(
        pageNo: Int,
        pageSize: Int,
    ): Observable<BaseResponse<List<SystemMessage>>> {
        return merchantService
            .getRichTextPage(1, 2, pageNo, pageSize)
            .compose(RxSchedulersHelper.schedulers())
    }
}
