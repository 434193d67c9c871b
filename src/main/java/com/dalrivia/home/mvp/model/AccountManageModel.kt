/*
 * Runs the account-management bank-card calls. Each method passes its arguments unchanged to a
 * merchantService call and returns that Observable after composing
 * RxSchedulersHelper.schedulers(). The class keeps no state, so the calls can be made in any
 * order.
 */
package com.dalrivia.home.mvp.model

import com.mitetix.framework.bean.BaseResponse
import com.mitetix.framework.bean.MerchantBankCardBean
import com.mitetix.framework.net.ApiManager
import com.mitetix.framework.net.rxjava.RxSchedulersHelper
import com.dalrivia.home.mvp.contract.AccountManageContract
import io.reactivex.Observable

class AccountManageModel: ApiManager(), AccountManageContract.Model {
    /**
     * Unbinding goes through removeBankCard with the card id exactly as given.
     */
    override fun unbindBankCard(id: Long): Observable<BaseResponse<String>> {
        return merchantService.removeBankCard(id).compose(RxSchedulersHelper.schedulers())
    }
    override fun setBankCardDefault(id: Long): Observable<BaseResponse<String>> {
        return merchantService.setDefaultBankCard(id).compose(RxSchedulersHelper.schedulers())
    }

    /**
     * Paging values are forwarded as is, with no range check on pageNo or pageSize.
     */
    override fun getBankCardList(pageNo: Int, pageSize: Int): Observable<BaseResponse<List<MerchantBankCardBean>>> {
        return merchantService.getBankCardList(pageNo, pageSize).compose(RxSchedulersHelper.schedulers())
    }
}
