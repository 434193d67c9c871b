/*
 * Wraps three merchantService calls for vehicle data: adding a plate with its travel card image,
 * loading merchant info, and paging plate-edit applications. Each call is composed with
 * RxSchedulersHelper.schedulers(), and no state is kept between calls.
 */
package com.dalrivia.user.mvp.model

import com.mitetix.framework.bean.BaseResponse
import com.mitetix.framework.bean.EditLicenseApplyBean
import com.mitetix.framework.bean.MerchantBean
import com.mitetix.framework.net.ApiManager
import com.mitetix.framework.net.rxjava.RxSchedulersHelper
import com.dalrivia.user.mvp.contract.CarContract

import io.reactivex.Observable

/**
 * 功能：车辆信息 Model 实现类
 */
class CarModel : ApiManager(), CarContract.Model {
    override fun requestAddLicense(
        licensePlate: String,
        travelCardImg: String
    ): Observable<BaseResponse<String>> {
        return merchantService.addEditLicense(licensePlate, travelCardImg)
            .compose(RxSchedulersHelper.schedulers())
    }

    override fun fetchMerchantInfo(): Observable<BaseResponse<MerchantBean>> {
        return merchantService.getMerchantInfo().compose(RxSchedulersHelper.schedulers())
    }

    /**
     * pageNo and pageSize pass through unchanged, with no default or range check applied here.
     */
    override fun fetchEditLicenseList(
        pageNo: Int,
        pageSize: Int
    ): Observable<BaseResponse<MutableList<EditLicenseApplyBean>>> {
        return merchantService.getEditLicenseList(pageNo, pageSize)
            .compose(RxSchedulersHelper.schedulers())
    }
}
