/*
 * Fetches one page of assets access records and keeps the whole BaseResponse, so both the page
 * data and its isLast flag can be read. It passes the view either the list with a last-page
 * boolean or a failure.
 */
package com.dalrivia.user.mvp.presenter

import com.mitetix.framework.base.mvp.BasePresenterImpl
import com.mitetix.framework.bean.BaseResponse
import com.mitetix.framework.bean.MerchantAssetsAccessBean
import com.mitetix.framework.net.DefaultConsumer
import com.dalrivia.user.mvp.contract.UserAssetsAccessContract
import com.dalrivia.user.mvp.model.UserAssetsAccessModel

class UserAssetsAccessPresenter :
    BasePresenterImpl<UserAssetsAccessContract.View, UserAssetsAccessModel>(),
    UserAssetsAccessContract.Presenter {

    override fun assetsAccessList(pageNo: Int, pageSize: Int, isShowDialog: Boolean) {
        model.getAssetsAccessList(pageNo, pageSize)
            .`as`(bindLifecycle()).subscribe(object :
                DefaultConsumer<BaseResponse<MutableList<MerchantAssetsAccessBean>>>(isShowDialog) {
                override fun onSucceed(data: BaseResponse<MutableList<MerchantAssetsAccessBean>>) {
                    val list = data.data ?: arrayListOf()
                    val last = data.isLast
                    // This is true only when the server sends exactly 1; null or 0 both give
                    // false, and a null data field has already become an empty list.
                    val isLast = last != null && last == 1
                    view.showAssetsAccessList(list, isLast)
                }

                override fun onFailed(code: String, msg: String?) {
                    super.onFailed(code, msg)
                    view.showAssetsAccessLoadFailed()
                }

            })
    }
}
