/*
 * Holds the calls for adding a WeChat account: trading an authorization code for account info,
 * then submitting the account. Each call returns a BaseResponse Observable composed with
 * RxSchedulersHelper.schedulers().
 */
package com.dalrivia.home.mvp.model

import com.mitetix.framework.bean.BaseResponse
import com.mitetix.framework.net.ApiManager
import com.mitetix.framework.net.rxjava.RxSchedulersHelper
import com.dalrivia.home.mvp.contract.AddWxContract
import com.google.gson.JsonObject
import io.reactivex.Observable

class AddWxModel: ApiManager(), AddWxContract.Model {
    override fun getWxAccountInfo(code: String): Observable<BaseResponse<JsonObject>> {
        // The code goes to getWxAccessToken, and the result comes back as a raw JsonObject.
        return merchantService.getWxAccessToken(code).compose(RxSchedulersHelper.schedulers())
    }

    /**
     * The map is sent as is to addBankCard, like the bank-card and Alipay flows.
     */
    override fun addAccount(alipayInfo: Map<String, String>): Observable<BaseResponse<String>> {
        return merchantService.addBankCard(alipayInfo).compose(RxSchedulersHelper.schedulers())
    }
}
