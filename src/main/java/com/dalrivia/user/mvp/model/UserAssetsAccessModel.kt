/*
 * Requests one page of asset applications for UserAssetsAccessContract. It passes pageNo and
 * pageSize straight to merchantService.getAssetsApplyPage and composes
 * RxSchedulersHelper.schedulers() on the result.
 */
package com.dalrivia.user.mvp.model

import com.mitetix.framework.bean.BaseResponse
import com.mitetix.framework.bean.MerchantAssetsAccessBean
import com.mitetix.framework.net.ApiManager
import com.mitetix.framework.net.rxjava.RxSchedulersHelper
import com.dalrivia.user.mvp.contract.UserAssetsAccessContract

import io.reactivex.Observable

class UserAssetsAccessModel : ApiManager(), UserAssetsAccessContract.Model {
    override fun getAssetsAccessList(
        pageNo: Int,
        pageSize: Int
    ): Observable<BaseResponse<MutableList<MerchantAssetsAccessBean>>> {
        // No bounds are applied to pageNo or pageSize, so zero or negative values are sent as
        // given.
        return merchantService.getAssetsApplyPage(pageNo, pageSize).compose(RxSchedulersHelper.schedulers())
    }
}
