/*
 * Declares the city picker's contract. The Model fetches the open cities as an Observable of a
 * BaseResponse-wrapped list, the Presenter's getHotCity returns nothing, and the View's
 * showHotCities accepts a nullable list, so implementations must handle null.
 */
package com.mitetix.merchant.mvp.contract

import com.mitetix.framework.base.mvp.imp.IBaseModel
import com.mitetix.framework.base.mvp.imp.IBasePresenter
import com.mitetix.framework.base.mvp.imp.IBaseView
import com.mitetix.framework.bean.BaseResponse
import com.mitetix.framework.bean.OpenCityBean
import io.reactivex.Observable

interface MarketPositionContract {
    interface Model : IBaseModel {

        fun fetchOpenCities(): Observable<BaseResponse<List<OpenCityBean>>>
    }

    interface View : IBaseView {
        fun showHotCities(list: List<OpenCityBean>?)
    }

    interface Presenter : IBasePresenter {
        fun getHotCity(isShowDialog: Boolean = false)
    }
}
