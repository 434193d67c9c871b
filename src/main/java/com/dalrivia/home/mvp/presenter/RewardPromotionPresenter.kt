/*
 * Requests one page of promotions for a status and passes the rows and a last-page flag to the
 * view. The full BaseResponse is consumed without unwrapping it to its data, so isLast stays
 * readable.
 */
package com.dalrivia.home.mvp.presenter

import com.mitetix.framework.base.mvp.BasePresenterImpl
import com.mitetix.framework.bean.BaseResponse
import com.mitetix.framework.bean.PromotionListBean
import com.mitetix.framework.net.DefaultConsumer
import com.dalrivia.home.mvp.contract.RewardPromotionContract
import com.dalrivia.home.mvp.model.RewardPromotionModel

class RewardPromotionPresenter :
    BasePresenterImpl<RewardPromotionContract.View, RewardPromotionModel>(),
    RewardPromotionContract.Presenter {
    override fun getPromotionList(status: Int, pageNo: Int, pageSize: Int, isShowDialog: Boolean) {
        model.getPromotionList(status, pageNo, pageSize)
            .`as`(bindLifecycle())
            .subscribe(object : DefaultConsumer<BaseResponse<List<PromotionListBean>>>(isShowDialog) {
                override fun onSucceed(data: BaseResponse<List<PromotionListBean>>) {
                    // A null list becomes an empty one. isLast == 1 marks the final page for the
                    // view.
                    view.showPromotionList(data.data ?: mutableListOf(), data.isLast == 1)
                }

                // On failure the default handling runs first, and then the view switches to its
                // empty state instead of receiving a list.
                override fun onFailed(code: String, msg: String?) {
                    super.onFailed(code, msg)
                    view.showEmptyState()
                }
            })
    }
}
