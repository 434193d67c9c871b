/*
 * Fetches the merchant's pass proof details with one parameterless merchantService call, composed
 * with RxSchedulersHelper.schedulers(). The model holds no fields, so repeated calls share
 * nothing.
 */
package com.dalrivia.user.mvp.model

import com.mitetix.framework.bean.BaseResponse
import com.mitetix.framework.bean.MerchantProofBean
import com.mitetix.framework.net.ApiManager
import com.mitetix.framework.net.rxjava.RxSchedulersHelper
import com.dalrivia.user.mvp.contract.AccessPermissionContract

import io.reactivex.Observable

/**
 * 功能：出入证详情 Model 实现类
 *
 */
class AccessPermissionModel : ApiManager(), AccessPermissionContract.Model {
    override fun fetchProofInfo(): Observable<BaseResponse<MerchantProofBean>> {
        return merchantService.getProof().compose(RxSchedulersHelper.schedulers())
    }
}
