/*
 * Presents the user's assets in two calls. getAssetsList fetches a page and reports it with a
 * last-page flag. onAssetsBack asks the model to return one asset and turns the server's string
 * reply into a view call. Both requests pass through bindLifecycle() before a DefaultConsumer
 * subscribes.
 */
package com.dalrivia.user.mvp.presenter

import com.mitetix.framework.base.mvp.BasePresenterImpl
import com.mitetix.framework.bean.BaseResponse
import com.mitetix.framework.bean.MerchantAssetsBean
import com.mitetix.framework.net.DefaultConsumer
import com.mitetix.framework.net.rxjava.RxResultHelper
import com.dalrivia.user.mvp.contract.UserAssetsContract
import com.dalrivia.user.mvp.model.UserAssetsModel
import java.util.Locale

class UserAssetsPresenter : BasePresenterImpl<UserAssetsContract.View, UserAssetsModel>(),
    UserAssetsContract.Presenter {
    override fun getAssetsList(pageNo: Int, pageSize: Int, isShowDialog: Boolean) {
        model.getAssetsList(pageNo, pageSize)
            .`as`(bindLifecycle())
            .subscribe(object : DefaultConsumer<BaseResponse<MutableList<MerchantAssetsBean>>>(isShowDialog) {
                override fun onSucceed(data: BaseResponse<MutableList<MerchantAssetsBean>>) {
                    // Missing data is shown as an empty list, and only isLast == 1 marks the final
                    // page.
                    view.showAssetsList(data.data ?: arrayListOf(), data.isLast == 1)
                }

                override fun onFailed(code: String, msg: String?) {
                    super.onFailed(code, msg)
                    view.showAssetsLoadFailed()
                }
            })
    }

    override fun onAssetsBack(id: Long, isShowDialog: Boolean) {
        model.onAssetsBack(id)
            .compose(RxResultHelper.toData())
            .`as`(bindLifecycle())
            .subscribe(object : DefaultConsumer<String>(isShowDialog) {
                override fun onSucceed(data: String) {
                    // The match ignores case, so "TRUE" or "True" count as returned. "false" or
                    // any other text shows the fixed failure message.
                    if(data.lowercase(Locale.CHINA) == "true"){
                        view.onAssetsReturned()
                    }else{
                        view.showMessage("归还失败")
                    }
                }

            })
    }
}
