/*
 * Loads one page of asset history through the model and passes the result to the view. The model's
 * stream goes through bindLifecycle() and is consumed by a DefaultConsumer. That consumer receives
 * the whole BaseResponse, so both the list and the isLast flag can be read.
 */
package com.dalrivia.user.mvp.presenter

import com.mitetix.framework.base.mvp.BasePresenterImpl
import com.mitetix.framework.bean.BaseResponse
import com.mitetix.framework.bean.MerchantAssetsHistoryBean
import com.mitetix.framework.net.DefaultConsumer
import com.dalrivia.user.mvp.contract.UserAssetsHistoryContract
import com.dalrivia.user.mvp.model.UserAssetsHistoryModel

class UserAssetsHistoryPresenter : BasePresenterImpl<UserAssetsHistoryContract.View, UserAssetsHistoryModel>(),
    UserAssetsHistoryContract.Presenter {
    override fun assetsHistoryList(pageNo: Int, pageSize: Int, isShowDialog: Boolean) {
        model.getAssetsHistoryList(pageNo, pageSize)
            .`as`(bindLifecycle())
            .subscribe(object :
                DefaultConsumer<BaseResponse<MutableList<MerchantAssetsHistoryBean>>>(isShowDialog) {
                override fun onSucceed(data: BaseResponse<MutableList<MerchantAssetsHistoryBean>>) {
                    // A null list becomes an empty one. Only isLast == 1 marks the last page, so 0
                    // or 2 both give false.
                    view.showAssetsHistoryList(data.data ?: arrayListOf(), data.isLast == 1)
                }

                override fun onFailed(code: String, msg: String?) {
                    // The base failure handling runs first, and only then is the view told to show
                    // its empty state.
                    super.onFailed(code, msg)
                    view.showEmpty()
                }
            })
    }
}
