/*
 * Sets the withdrawal password by passing the pwd string unchanged to merchantService.setPassword
 * and composing RxSchedulersHelper.schedulers() on the returned Observable. No length or format
 * check is made here.
 */
package com.dalrivia.user.mvp.model

import com.mitetix.framework.bean.BaseResponse
import com.mitetix.framework.net.ApiManager
import com.mitetix.framework.net.rxjava.RxSchedulersHelper
import com.dalrivia.user.mvp.contract.WithdrawSetPwdContract

import io.reactivex.Observable

class WithdrawSetPwdModel : ApiManager(), WithdrawSetPwdContract.Model {
    override fun setWithdrawPwd(pwd: String): Observable<BaseResponse<String>> {
        return merchantService.setPassword(pwd).compose(RxSchedulersHelper.schedulers())
    }
}
