/*
 * Creates an offline order for an amount and returns its order number in a BaseResponse
 * Observable.
 */
package com.dalrivia.home.mvp.model

import com.mitetix.framework.bean.BaseResponse
import com.mitetix.framework.net.ApiManager
import com.mitetix.framework.net.rxjava.RxSchedulersHelper
import com.dalrivia.home.mvp.contract.OrderOfflinePayContract
import io.reactivex.Observable

class OrderOfflinePayModel: ApiManager(), OrderOfflinePayContract.Model {
    override fun getOfflineOrderNo(totalAmount: String): Observable<BaseResponse<String>> {
        // The amount stays a string and is not parsed or checked here.
        return merchantService.createOfflineOrder(totalAmount).compose(RxSchedulersHelper.schedulers())
    }
}
