/*
 * Reads the merchant profile and submits an edited MerchantBean through
 * merchantService.editMerchantTemp. Each call returns an Observable with
 * RxSchedulersHelper.schedulers() composed on.
 */
package com.dalrivia.user.mvp.model

import com.mitetix.framework.bean.BaseResponse
import com.mitetix.framework.bean.MerchantBean
import com.mitetix.framework.net.ApiManager
import com.mitetix.framework.net.rxjava.RxSchedulersHelper
import com.dalrivia.user.mvp.contract.UserInfoContract

import io.reactivex.Observable

class UserInfoModel : ApiManager(), UserInfoContract.Model {
    override fun getMerchantInfo(): Observable<BaseResponse<MerchantBean>> {
        return merchantService.getMerchantInfo().compose(RxSchedulersHelper.schedulers())
    }

    override fun updateMerchantInfo(merchantBean: MerchantBean): Observable<BaseResponse<String>> {
        // The whole bean is sent, so fields the caller left unchanged go along with the edited
        // ones.
        return merchantService.editMerchantTemp(merchantBean).compose(RxSchedulersHelper.schedulers())
    }
}
