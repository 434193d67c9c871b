/*
 * Holds the calls for adding a bank card: sending a verification code, looking up card details
 * from the card number and submitting the card. Each call returns a BaseResponse Observable
 * composed with RxSchedulersHelper.schedulers(). The class keeps no state between calls.
 */
package com.dalrivia.home.mvp.model

import com.mitetix.framework.bean.BaseResponse
import com.mitetix.framework.net.ApiManager
import com.mitetix.framework.net.rxjava.RxSchedulersHelper
import com.dalrivia.home.mvp.contract.AddBankContract
import io.reactivex.Observable
import java.util.HashMap

class AddBankModel: ApiManager(), AddBankContract.Model {
    override fun sendMessage(phoneNum: String): Observable<BaseResponse<String>> {
        val map = HashMap<String,String>()
        map["phoneMob"] = phoneNum
        // phoneMob and codeType "2" match the request AddAlipayModel sends.
        map["codeType"] = "2"
        return merchantService.sendLoginMessage(map).compose(RxSchedulersHelper.schedulers())
    }

    override fun addBankCard(bankInfo: Map<String, String>): Observable<BaseResponse<String>> {
        return merchantService.addBankCard(bankInfo).compose(RxSchedulersHelper.schedulers())
    }

    /**
     * The card details come back as HashMap<String, Any>, so callers must cast each value they
     * read.
     */
    override fun getBankCardInfo(cardNo: String): Observable<BaseResponse<HashMap<String, Any>>> {
        return merchantService.getBankInfo(cardNo).compose(RxSchedulersHelper.schedulers())
    }
}
