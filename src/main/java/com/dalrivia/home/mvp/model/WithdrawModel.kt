package com.dalrivia.home.mvp.model

import com.mitetix.framework.bean.BaseResponse
import com.mitetix.framework.bean.MerchantBankCardBean
import com.mitetix.framework.bean.WithdrawInfoBean
import com.mitetix.framework.net.ApiManager
import com.mitetix.framework.net.rxjava.RxSchedulersHelper
import com.dalrivia.home.mvp.contract.WithdrawContract
import io.reactivex.Observable

/**
 * Every call is composed with io2Main but not unwrapped, so presenters must apply handleResult
 * themselves.
 */
class WithdrawModel : ApiManager(), WithdrawContract.Model {

    /**
     * This only checks the amount with the server. The request that carries the card, password and
     * outType goes through WithdrawPwdVerModel.
     */
    override fun submitWithdraw(amount: Double): Observable<BaseResponse<String>> {
        return merchantService.checkAmount(amount)
            .compose(RxSchedulersHelper.io2Main())
    }

    override fun getDefaultBankCard(): Observable<BaseResponse<MerchantBankCardBean>> {
        return merchantService.bankCardDefault().compose(RxSchedulersHelper.io2Main())
    }

    override fun setBankCardDefault(id: Long): Observable<BaseResponse<String>> {
        return merchantService.setBankCardDefault(id).compose(RxSchedulersHelper.io2Main())
    }

    // Always requests the first page of up to 20 cards
    override fun getBankCardList(): Observable<BaseResponse<MutableList<MerchantBankCardBean>>> {
        return merchantService.getBankCardList(1, 20)
            .compose(RxSchedulersHelper.io2Main())
    }

    override fun getWithdrawInfo(): Observable<BaseResponse<WithdrawInfoBean>> {
        return merchantService.withdrawInfo().compose(RxSchedulersHelper.io2Main())
    }
}
