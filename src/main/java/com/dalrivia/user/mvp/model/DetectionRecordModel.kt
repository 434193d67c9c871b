/*
 * Loads food inspection records a page at a time, filtered by a time search string. It also marks
 * a single record as read by its numeric id.
 */
package com.dalrivia.user.mvp.model

import com.mitetix.framework.bean.BaseResponse
import com.mitetix.framework.bean.DetectionRecordBean
import com.mitetix.framework.net.ApiManager
import com.mitetix.framework.net.rxjava.RxSchedulersHelper
import com.dalrivia.user.mvp.contract.DetectionRecordContract

import io.reactivex.Observable

/**
 * 功能：检测记录列表 Model 实现类
 *
 */
class DetectionRecordModel : ApiManager(), DetectionRecordContract.Model {
    override fun fetchRecordList(
        timesSearch: String,
        pageNo: Int,
        pageSize: Int
    ): Observable<BaseResponse<MutableList<DetectionRecordBean>>> {
        return merchantService.getFoodCheckList(timesSearch, pageNo, pageSize)
            .compose(RxSchedulersHelper.schedulers())
    }

    /**
     * The server response is returned as is, and no local list is touched here.
     */
    override fun markRecordRead(id: Long): Observable<BaseResponse<String>> {
        return merchantService.markFoodCheckRead(id).compose(RxSchedulersHelper.schedulers())
    }
}
