/*
 * Declares the ranking screen's contract. The Model turns query parameters into RxJava Observables
 * of BaseResponse-wrapped MerchantMonthCountBean data, either as a paged list or as a single
 * record. The Presenter's methods return nothing, so their outcome can reach a caller only through
 * the View. The View's methods take the same bean types, plus empty and failure signals.
 */
package com.mitetix.merchant.mvp.contract

import com.mitetix.framework.base.mvp.imp.IBaseModel
import com.mitetix.framework.base.mvp.imp.IBasePresenter
import com.mitetix.framework.base.mvp.imp.IBaseView
import com.mitetix.framework.bean.BaseResponse
import com.mitetix.framework.bean.MerchantMonthCountBean
import io.reactivex.Observable

interface MainRankContract {
    interface Model : IBaseModel {
        fun requestRankList(queryType: Int, monthDate: String, type: Int, stallId: Long, stallTypeId: Long,
                            pageNo: Int, pageSize: Int): Observable<BaseResponse<List<MerchantMonthCountBean>>>

        fun requestRankInfo(queryType: Int, monthDate: String, type: Int, stallId: Long,
                            stallTypeId: Long): Observable<BaseResponse<MerchantMonthCountBean>>
    }

    interface View : IBaseView {
        fun showRankList(list: List<MerchantMonthCountBean>, isLast: Boolean)

        fun showRankInfo(bean: MerchantMonthCountBean)

        fun showRankEmpty()

        fun showRankLoadFailed()
    }

    interface Presenter : IBasePresenter {
        /**
         * Default arguments declared here apply to every caller of the interface, and Kotlin
         * forbids overriding implementations from redeclaring them, so changing the 20 here
         * changes every call that omits pageSize.
         */
        fun getRankList(queryType: Int, monthDate: String, type: Int, stallId: Long, stallTypeId: Long,
                        pageNo: Int, pageSize: Int = 20, isShowDialog: Boolean = false)

        fun getRankInfo(queryType: Int, monthDate: String, type: Int, stallId: Long, stallTypeId: Long,
                        pageNo: Int, pageSize: Int = 20, isShowDialog: Boolean = false)
    }
}
