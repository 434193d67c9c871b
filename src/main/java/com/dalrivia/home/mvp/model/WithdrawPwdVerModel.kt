/*
 * Sends the final cash-out request. The amount, card id, password and outType go to submitCashout
 * unchanged, with the shared scheduler transformer applied.
 */
package com.dalrivia.home.mvp.model

import com.mitetix.framework.bean.BaseResponse
import com.mitetix.framework.net.ApiManager
import com.mitetix.framework.net.rxjava.RxSchedulersHelper
import com.dalrivia.home.mvp.contract.WithdrawPwdVerContract
import io.reactivex.Observable

class WithdrawPwdVerModel : ApiManager(), WithdrawPwdVerContract.Model {

    override fun submitWithdraw(amount: Double, bankCardId: Long, password: String, outType: Int): Observable<BaseResponse<String>> {
        return merchantService.submitCashout(amount, bankCardId, password, outType).compose(RxSchedulersHelper.schedulers())
    }
}
