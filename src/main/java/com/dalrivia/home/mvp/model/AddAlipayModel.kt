/*
 * Holds the calls for adding an Alipay account: requesting a verification code, fetching a verify
 * id and submitting the account. Each call returns a BaseResponse Observable composed with
 * RxSchedulersHelper.schedulers(). No state is shared, so the caller sets their order.
 */
package com.dalrivia.home.mvp.model

import com.mitetix.framework.bean.BaseResponse
import com.mitetix.framework.net.ApiManager
import com.mitetix.framework.net.rxjava.RxSchedulersHelper
import com.dalrivia.home.mvp.contract.AddAlipayContract
import io.reactivex.Observable
import java.util.HashMap

class AddAlipayModel: ApiManager(), AddAlipayContract.Model {
    /**
     * The account map is submitted through addBankCard, the same endpoint AddBankModel uses for
     * bank cards.
     */
    override fun addAlipay(alipayInfo: Map<String, String>): Observable<BaseResponse<String>> {
        return merchantService.addBankCard(alipayInfo).compose(RxSchedulersHelper.schedulers())
    }

    override fun sendMessage(phoneNum: String): Observable<BaseResponse<String>> {
        // Builds a new map on each call, so no request fields are kept between sends.
        val map = HashMap<String,String>()
        map["phoneMob"] = phoneNum
        // codeType is fixed at "2" here, and AddBankModel sends the same pair.
        map["codeType"] = "2"
        return merchantService.sendLoginMessage(map).compose(RxSchedulersHelper.schedulers())
    }

    override fun getVerifyId(alipayInfo: Map<String, String>): Observable<BaseResponse<String>> {
        return merchantService.getVerifyId(alipayInfo).compose(RxSchedulersHelper.schedulers())
    }
}
