/*
 * Sends a password change to the server by reusing the merchant-info update request.
 */
package com.dalrivia.register.mvp.model

import com.mitetix.framework.bean.BaseResponse
import com.mitetix.framework.bean.MerchantBean
import com.mitetix.framework.net.ApiManager
import com.mitetix.framework.net.rxjava.RxSchedulersHelper
import com.dalrivia.register.mvp.contract.SetPwdContract
import io.reactivex.Observable

class SetPwdModel : ApiManager(), SetPwdContract.Model {

    /**
     * 设置密码
     * @param pwd 新密码
     */
    override fun updatePwd(pwd: String): Observable<BaseResponse<String>> {
        // Only the password is set on a freshly constructed MerchantBean, and every other field
        // keeps the bean's default value when sent.
        val merchantBean = MerchantBean().also {
            it.password = pwd
        }
        return merchantService.updateMerchantInfo(merchantBean).compose(RxSchedulersHelper.schedulers())
    }
}
