/*
 * Loads the details of one withdrawal by its outNo.
 */
package com.dalrivia.home.mvp.model

import com.mitetix.framework.bean.BaseResponse
import com.mitetix.framework.bean.CashoutBean
import com.mitetix.framework.net.ApiManager
import com.mitetix.framework.net.rxjava.RxSchedulersHelper
import com.dalrivia.home.mvp.contract.WithdrawInfoContract
import io.reactivex.Observable

class WithdrawInfoModel: ApiManager(), WithdrawInfoContract.Model {
    override fun getWithdrawInfoDetail(outNo: String): Observable<BaseResponse<CashoutBean>> {
        // The outNo is forwarded unchanged to getCashoutInfo.
        return merchantService.getCashoutInfo(outNo).compose(RxSchedulersHelper.schedulers())
    }
}
