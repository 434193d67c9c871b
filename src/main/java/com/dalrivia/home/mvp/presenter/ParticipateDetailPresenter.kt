/*
 * Loads one page of participation entries for a task and passes them to the view with a flag for
 * the last page; after a failed request and the base handling, the view switches to its empty
 * state.
 */
package com.dalrivia.home.mvp.presenter

import com.mitetix.framework.base.mvp.BasePresenterImpl
import com.mitetix.framework.bean.BaseResponse
import com.mitetix.framework.bean.ParticipateDetailBean
import com.mitetix.framework.net.DefaultConsumer
import com.dalrivia.home.mvp.contract.ParticipateDetailContract
import com.dalrivia.home.mvp.model.ParticipateDetailModel

class ParticipateDetailPresenter : BasePresenterImpl<ParticipateDetailContract.View, ParticipateDetailModel>(), ParticipateDetailContract.Presenter {
    override fun getParticipateList(
        taskId: Int,
        pageNo: Int,
        pageSize: Int,
        isShowDialog: Boolean
    ) {
        model.getParticipateList(taskId,pageNo, pageSize)
            .`as`(bindLifecycle())
            .subscribe(object : DefaultConsumer<BaseResponse<List<ParticipateDetailBean.DataDTO>>>(isShowDialog){
                override fun onSucceed(data: BaseResponse<List<ParticipateDetailBean.DataDTO>>) {
                    // A null data list is shown as empty, and only isLast == 1 counts as the last
                    // page; any other value passes false.
                    view.showParticipateList(data.data?: mutableListOf(), data.isLast == 1)
                }

                override fun onFailed(code: String, msg: String?) {
                    super.onFailed(code, msg)
                    view.showEmptyState()
                }
            })
    }

}
