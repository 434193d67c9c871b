/*
 * Fetches the video tutorial list as VideoRecordBean items through
 * merchantService.getVideoTutorials() and composes RxSchedulersHelper.schedulers() on it. It takes
 * no paging or filter arguments.
 */
package com.dalrivia.user.mvp.model

import com.mitetix.framework.bean.BaseResponse
import com.mitetix.framework.bean.VideoRecordBean
import com.mitetix.framework.net.ApiManager
import com.mitetix.framework.net.rxjava.RxSchedulersHelper
import com.dalrivia.user.mvp.contract.VideoRecordContract

import io.reactivex.Observable

class VideoRecordModel : ApiManager(), VideoRecordContract.Model {
    override fun getRecordList(): Observable<BaseResponse<MutableList<VideoRecordBean>>> {
        return merchantService.getVideoTutorials().compose(RxSchedulersHelper.schedulers())
    }
}
