/*
 * Fetches the full video record list, with no paging, and either shows it in the view or reports a
 * failed load.
 */
package com.dalrivia.user.mvp.presenter

import com.mitetix.framework.base.mvp.BasePresenterImpl
import com.mitetix.framework.bean.BaseResponse
import com.mitetix.framework.bean.VideoRecordBean
import com.mitetix.framework.net.DefaultConsumer
import com.dalrivia.user.mvp.contract.VideoRecordContract
import com.dalrivia.user.mvp.model.VideoRecordModel

class VideoRecordPresenter : BasePresenterImpl<VideoRecordContract.View, VideoRecordModel>(),
    VideoRecordContract.Presenter {
    override fun getRecordList(isShowDialog: Boolean) {
        model.getRecordList()
            .`as`(bindLifecycle())
            .subscribe(object : DefaultConsumer<BaseResponse<MutableList<VideoRecordBean>>>(isShowDialog) {
                override fun onSucceed(data: BaseResponse<MutableList<VideoRecordBean>>) {
                    // A null list reaches the view as an empty list rather than null.
                    view.showVideoRecords(data.data ?: arrayListOf())
                }

                override fun onFailed(code: String, msg: String?) {
                    super.onFailed(code, msg)
                    view.showVideoRecordsLoadFailed()
                }
            })
    }
}
