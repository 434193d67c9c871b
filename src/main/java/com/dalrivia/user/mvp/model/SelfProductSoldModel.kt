/*
 * Supplies the stall-grab flow. Two config reads return plan pictures, as a map from String keys
 * to lists of GrabStallPlanimgConfigBean, and a flat GrabStallConfigBean list. grabStall submits a
 * stall id together with a grab id. Every call composes RxSchedulersHelper.schedulers() onto
 * merchantService.
 */
package com.dalrivia.user.mvp.model

import com.mitetix.framework.bean.BaseResponse
import com.mitetix.framework.bean.GrabStallConfigBean
import com.mitetix.framework.bean.GrabStallPlanimgConfigBean
import com.mitetix.framework.net.ApiManager
import com.mitetix.framework.net.rxjava.RxSchedulersHelper
import com.dalrivia.user.mvp.contract.SelfProductSoldContract

import io.reactivex.Observable

/**
 * model
 */
class SelfProductSoldModel : ApiManager(), SelfProductSoldContract.Model {
    /**
     * Both ids are Strings and are passed unchanged to merchantService.grabStall.
     */
    override fun grabStall(stallId: String, grabId: String): Observable<BaseResponse<String>> {
        return merchantService.grabStall(stallId, grabId).compose(RxSchedulersHelper.schedulers())
    }

    override fun getPlanPicList(): Observable<BaseResponse<MutableMap<String, List<GrabStallPlanimgConfigBean>>>> {
        return merchantService.getPlanPicConfig().compose(RxSchedulersHelper.schedulers())
    }

    override fun getStallConfigList(): Observable<BaseResponse<MutableList<GrabStallConfigBean>>> {
        return merchantService.getGrabConfigList().compose(RxSchedulersHelper.schedulers())
    }
}
