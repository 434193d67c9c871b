/*
 * Reads the deposit details and the merchant's bank cards, marks one card as the default, and asks
 * for the deposit back to a chosen card. Each method wraps one merchantService call with
 * RxSchedulersHelper.schedulers().
 */
package com.dalrivia.user.mvp.model

import com.mitetix.framework.bean.BaseResponse
import com.mitetix.framework.bean.MerchantBankCardBean
import com.mitetix.framework.bean.MerchantDepositBean
import com.mitetix.framework.net.ApiManager
import com.mitetix.framework.net.rxjava.RxSchedulersHelper
import com.dalrivia.user.mvp.contract.PayDepositContract

import io.reactivex.Observable

/**
 * 保证金
 */
class PayDepositModel : ApiManager(), PayDepositContract.Model {

    override fun setBankCardDefault(id: Long): Observable<BaseResponse<String>> {
        return merchantService.setDefaultBankCard(id).compose(RxSchedulersHelper.schedulers())
    }

    override fun getBankCardList(): Observable<BaseResponse<List<MerchantBankCardBean>>> {
        // The arguments 1 and 20 are fixed, so callers cannot ask for any other slice of the card
        // list.
        return merchantService.getBankCardList(1, 20).compose(RxSchedulersHelper.schedulers())
    }

    override fun depositInfo(): Observable<BaseResponse<MerchantDepositBean>> {
        return merchantService.getDepositInfo().compose(RxSchedulersHelper.schedulers())
    }

    override fun depositBack(bankCardId:Long): Observable<BaseResponse<String>> {
        // bankCardId goes to applyDepositRefund unchanged; nothing here checks that it belongs to
        // the listed cards.
        return merchantService.applyDepositRefund(bankCardId).compose(RxSchedulersHelper.schedulers())
    }
}
