/*
 * Holds the promotion-detail calls: loading one task's detail and getting share content. Both
 * return BaseResponse Observables composed with RxSchedulersHelper.schedulers().
 */
package com.dalrivia.home.mvp.model

import com.mitetix.framework.bean.BaseResponse
import com.mitetix.framework.bean.PromotionDetailBean
import com.mitetix.framework.net.ApiManager
import com.mitetix.framework.net.rxjava.RxSchedulersHelper
import com.dalrivia.home.mvp.contract.PromotionDetailContract
import io.reactivex.Observable

class PromotionDetailModel: ApiManager(), PromotionDetailContract.Model {
    override fun getPromotionDetail(taskId: Int): Observable<BaseResponse<PromotionDetailBean>> {
        return merchantService.getPromotionDetail(taskId).compose(RxSchedulersHelper.schedulers())
    }

    override fun getShareContent(): Observable<BaseResponse<String>> {
        // shareTask takes no arguments, so the share content does not depend on which task is
        // shown.
        return merchantService.shareTask().compose(RxSchedulersHelper.schedulers())
    }
}
