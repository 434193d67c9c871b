/*
 * Provides the withdraw screen's network calls. Each method forwards to one merchantService
 * request, then applies RxSchedulersHelper.schedulers() before handing back the Observable.
 * Callers get the full BaseResponse and unwrap it themselves.
 */
package com.dalrivia.home.mvp.model

import com.mitetix.framework.bean.BaseResponse
import com.mitetix.framework.bean.MerchantBankCardBean
import com.mitetix.framework.bean.WithdrawInfoBean
import com.mitetix.framework.net.ApiManager
import com.mitetix.framework.net.rxjava.RxSchedulersHelper
import com.dalrivia.home.mvp.contract.WithdrawContract
import io.reactivex.Observable

class WithdrawModel : ApiManager(), WithdrawContract.Model {

    /**
     * No local check is made on the amount. It goes to checkCashoutAmount exactly as given.
     */
    override fun checkAmount(amount: Double): Observable<BaseResponse<String>> {
        return merchantService.checkCashoutAmount(amount)
            .compose(RxSchedulersHelper.schedulers())
    }

    override fun getDefaultBankCard(): Observable<BaseResponse<MerchantBankCardBean>> {
        return merchantService.getBankCard().compose(RxSchedulersHelper.schedulers())
    }

    override fun setBankCardDefault(id: Long): Observable<BaseResponse<String>> {
        return merchantService.setDefaultBankCard(id).compose(RxSchedulersHelper.schedulers())
    }

    // Always requests the first page of up to 20 cards
    override fun getBankCardList(): Observable<BaseResponse<List<MerchantBankCardBean>>> {
        return merchantService.getBankCardList(1, 20)
            .compose(RxSchedulersHelper.schedulers())
    }

    /**
     * Reads the cash-out configuration endpoint and returns it as a WithdrawInfoBean.
     */
    override fun getWithdrawInfo(): Observable<BaseResponse<WithdrawInfoBean>> {
        return merchantService.getCashoutConfig().compose(RxSchedulersHelper.schedulers())
    }
}
