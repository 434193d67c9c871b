/*
 * Gets the paged evaluation list for the current merchant, filtered by time search and by a score
 * range. The merchant id is read from MerchantSp when the call is made.
 */
package com.dalrivia.home.mvp.model

import com.mitetix.framework.bean.BaseResponse
import com.mitetix.framework.bean.EvaluateBean
import com.mitetix.framework.net.ApiManager
import com.mitetix.framework.net.rxjava.RxSchedulersHelper
import com.mitetix.framework.sp.MerchantSp
import com.dalrivia.home.mvp.contract.OrderEvalContract
import io.reactivex.Observable

class OrderEvalModel: ApiManager(), OrderEvalContract.Model {
    override fun getOrderEvalList(
        timesSearch: String,
        pageNo: Int,
        pageSize: Int,
        startScore: Int,
        endScore: Int
    ): Observable<BaseResponse<List<EvaluateBean>>> {
        // If MerchantSp.getMerchantBean() returns null, the safe call passes null as the merchant
        // id. The score bounds are forwarded without checking that startScore is not above
        // endScore.
        return merchantService.getMerchantEvaluateList(timesSearch,MerchantSp.getMerchantBean()?.id,pageNo,pageSize,startScore,endScore).compose(
            RxSchedulersHelper.schedulers())
    }
}
