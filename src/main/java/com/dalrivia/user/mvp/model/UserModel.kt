/*
 * Exposes account cancellation to UserContract callers by returning the Observable from
 * merchantService.cancelMerchant() for them to subscribe to.
 */
package com.dalrivia.user.mvp.model

import com.mitetix.framework.bean.BaseResponse
import com.mitetix.framework.net.ApiManager
import com.dalrivia.user.mvp.contract.UserContract

import io.reactivex.Observable

class UserModel : ApiManager(), UserContract.Model {
    override fun cancelAccount(): Observable<BaseResponse<String>> {
        return merchantService.cancelMerchant()
    }
}
