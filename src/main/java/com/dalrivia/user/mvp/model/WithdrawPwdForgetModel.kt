/*
 * Covers the forgotten withdrawal password flow. sendSmsCode asks for a code for a phone, and
 * resetPwd submits the phone, a code and the new password. Both return merchantService Observables
 * with RxSchedulersHelper.schedulers() composed on.
 */
package com.dalrivia.user.mvp.model

import com.mitetix.framework.bean.BaseResponse
import com.mitetix.framework.net.ApiManager
import com.mitetix.framework.net.rxjava.RxSchedulersHelper
import com.dalrivia.user.mvp.contract.WithdrawPwdForgetContract

import io.reactivex.Observable

class WithdrawPwdForgetModel : ApiManager(), WithdrawPwdForgetContract.Model {
    override fun sendSmsCode(phone: String): Observable<BaseResponse<String>> {
        val paramsTemp = HashMap<String, String>()
        paramsTemp.put("phoneMob", phone)
        // The phone goes in under the key phoneMob, and codeType is always the fixed string "2".
        paramsTemp.put("codeType", "2")
        return merchantService.sendLoginMessage(paramsTemp).compose(RxSchedulersHelper.schedulers())
    }

    override fun resetPwd(phoneMob: String,code:String,password:String): Observable<BaseResponse<String>> {
        return merchantService.resetPassword(phoneMob,code,password).compose(RxSchedulersHelper.schedulers())
    }
}
