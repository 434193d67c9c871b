/*
 * Loads one page of warning messages filtered by status. It passes them to the view with a
 * last-page flag, or switches the view to its empty state on failure.
 */
package com.dalrivia.user.mvp.presenter

import com.mitetix.framework.base.mvp.BasePresenterImpl
import com.mitetix.framework.bean.BaseResponse
import com.mitetix.framework.bean.WarnMessageInfoBean
import com.mitetix.framework.net.DefaultConsumer
import com.dalrivia.user.mvp.contract.WarnMessageContract
import com.dalrivia.user.mvp.model.WarnMessageModel

class WarnMessagePresenter : BasePresenterImpl<WarnMessageContract.View, WarnMessageModel>(),
    WarnMessageContract.Presenter{
    override fun getWarnMessageList(pageNo:Int,pageSize:Int,status:Int,isShowDialog: Boolean) {
        model.getWarnMessageList(pageNo,pageSize,status)
            .`as`(bindLifecycle())
            .subscribe(object :DefaultConsumer<BaseResponse<List<WarnMessageInfoBean>>>(isShowDialog){
                override fun onSucceed(data: BaseResponse<List<WarnMessageInfoBean>>) {
                    view.showWarnMessageList(data.data?: arrayListOf(),data.isLast == 1)
                }

                override fun onFailed(code: String, msg: String?) {
                    // After base failure handling, every failure calls showEmptyView, whatever
                    // page was asked for.
                    super.onFailed(code, msg)
                    view.showEmptyView()
                }
            })

    }
}
