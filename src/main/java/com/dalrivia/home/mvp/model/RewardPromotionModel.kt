/*
 * Gets the paged promotion list filtered by a status code.
 */
package com.dalrivia.home.mvp.model

import com.mitetix.framework.bean.BaseResponse
import com.mitetix.framework.bean.PromotionListBean
import com.mitetix.framework.net.ApiManager
import com.mitetix.framework.net.rxjava.RxSchedulersHelper
import com.dalrivia.home.mvp.contract.RewardPromotionContract
import io.reactivex.Observable

class RewardPromotionModel: ApiManager(), RewardPromotionContract.Model {
    override fun getPromotionList(
        status: Int,
        pageNo: Int,
        pageSize: Int
    ): Observable<BaseResponse<List<PromotionListBean>>> {
        // The status and paging values are passed unchanged to getPromotionList, with no check of
        // their range.
        return merchantService.getPromotionList(status, pageNo, pageSize).compose(RxSchedulersHelper.schedulers())
    }
}
