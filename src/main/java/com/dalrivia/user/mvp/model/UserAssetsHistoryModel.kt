/*
 * Loads one page of asset log entries as MerchantAssetsHistoryBean items. It hands pageNo and
 * pageSize unchanged to merchantService.getAssetsLogPage and composes
 * RxSchedulersHelper.schedulers() on the result.
 */
package com.dalrivia.user.mvp.model

import com.mitetix.framework.bean.BaseResponse
import com.mitetix.framework.bean.MerchantAssetsHistoryBean
import com.mitetix.framework.net.ApiManager
import com.mitetix.framework.net.rxjava.RxSchedulersHelper
import com.dalrivia.user.mvp.contract.UserAssetsHistoryContract

import io.reactivex.Observable

class UserAssetsHistoryModel : ApiManager(), UserAssetsHistoryContract.Model {
    /**
     * Holds no state, so each page request is independent of earlier ones.
     */
    override fun getAssetsHistoryList(pageNo: Int, pageSize: Int): Observable<BaseResponse<MutableList<MerchantAssetsHistoryBean>>> {
     return merchantService.getAssetsLogPage(pageNo, pageSize).compose(RxSchedulersHelper.schedulers())
    }

}
