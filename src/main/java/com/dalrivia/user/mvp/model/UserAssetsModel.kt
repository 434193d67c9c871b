/*
 * Lists assets page by page and sends a return request for one asset by its Long id. Both go
 * through merchantService with RxSchedulersHelper.schedulers() composed on.
 */
package com.dalrivia.user.mvp.model

import com.mitetix.framework.bean.BaseResponse
import com.mitetix.framework.bean.MerchantAssetsBean
import com.mitetix.framework.net.ApiManager
import com.mitetix.framework.net.rxjava.RxSchedulersHelper
import com.dalrivia.user.mvp.contract.UserAssetsContract

import io.reactivex.Observable

class UserAssetsModel : ApiManager(), UserAssetsContract.Model {
    override fun getAssetsList(pageNo: Int, pageSize: Int): Observable<BaseResponse<MutableList<MerchantAssetsBean>>> {
        return merchantService.getAssetsList(pageNo, pageSize).compose(RxSchedulersHelper.schedulers())
    }

    /**
     * Only the id is sent and the list is not reloaded here, so callers call getAssetsList again
     * to see any change.
     */
    override fun onAssetsBack(id: Long): Observable<BaseResponse<String>> {
        return merchantService.returnAssets(id).compose(RxSchedulersHelper.schedulers())
    }
}
