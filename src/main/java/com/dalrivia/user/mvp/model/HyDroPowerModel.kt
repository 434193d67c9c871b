/*
 * Lists water and electricity bills by page with an optional status filter. It also pays one bill
 * by order number, payment type and password.
 */
package com.dalrivia.user.mvp.model

import com.mitetix.framework.bean.BaseResponse
import com.mitetix.framework.bean.HydroPowerBean
import com.mitetix.framework.net.ApiManager
import com.mitetix.framework.net.rxjava.RxSchedulersHelper
import com.dalrivia.user.mvp.contract.HydroPowerContract

import io.reactivex.Observable

/**
 * 功能：水电费 Model 实现类
 */
class HyDroPowerModel : ApiManager(), HydroPowerContract.Model {
    /**
     * status may be null and is passed on unchanged, so whether null means no filter is decided by
     * getHydropowerList.
     */
    override fun getPowerList(
        status: Int?, pageNo: Int,
        pageSize: Int, isShowDialog: Boolean
    ): Observable<BaseResponse<MutableList<HydroPowerBean>>> {
        return merchantService.getHydropowerList(status, pageNo, pageSize)
            .compose(RxSchedulersHelper.schedulers())
    }

    override fun requestHydroPay(
        orderNo: String,
        paymentType: String,
        password: String
    ): Observable<BaseResponse<Any>> {
        return merchantService.payHydropower(orderNo, paymentType, password)
            .compose(RxSchedulersHelper.schedulers())
    }
}
