/*
 * Fetches merchant point logs by page, filtered by a time search string and a type. It also
 * fetches the point totals for the same time search as a string-to-string map.
 */
package com.dalrivia.user.mvp.model

import com.mitetix.framework.bean.BaseResponse
import com.mitetix.framework.bean.MerchantPointLogBean
import com.mitetix.framework.net.ApiManager
import com.mitetix.framework.net.rxjava.RxSchedulersHelper
import com.dalrivia.user.mvp.contract.MyAssessmentContract

import io.reactivex.Observable

/**
 * 功能：我的评估 Model 实现类
 *
 */
class MyAssessmentModel : ApiManager(), MyAssessmentContract.Model {

    override fun getPointLogList(timeSearch: String, type: Int, pageNo: Int, pageSize: Int): Observable<BaseResponse<MutableList<MerchantPointLogBean>>> {
        // This model uses service rather than merchantService, unlike the other models here.
        return service.getPointLogList(timeSearch, type, pageNo, pageSize)
            .compose(RxSchedulersHelper.schedulers())
    }


    override fun getPointCount(timeSearch: String): Observable<BaseResponse<MutableMap<String, String>>> {
        return service.getPointCount(timeSearch)
            .compose(RxSchedulersHelper.schedulers())
    }
}
