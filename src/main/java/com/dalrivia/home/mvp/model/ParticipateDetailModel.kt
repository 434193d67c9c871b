/*
 * Gets the paged list of participation records for one task. Each record is returned as a
 * ParticipateDetailBean.DataDTO.
 */
package com.dalrivia.home.mvp.model

import com.mitetix.framework.bean.BaseResponse
import com.mitetix.framework.bean.ParticipateDetailBean
import com.mitetix.framework.net.ApiManager
import com.mitetix.framework.net.rxjava.RxSchedulersHelper
import com.dalrivia.home.mvp.contract.ParticipateDetailContract
import io.reactivex.Observable

class ParticipateDetailModel: ApiManager(), ParticipateDetailContract.Model {
    override fun getParticipateList(
        taskId: Int,
        pageNo: Int,
        pageSize: Int
    ): Observable<BaseResponse<List<ParticipateDetailBean.DataDTO>>> {
        // The task id and paging values are forwarded unchanged, with no range check.
        return merchantService.getParticipateList(taskId, pageNo, pageSize).compose(RxSchedulersHelper.schedulers())
    }
}
