/*
 * Backs pass replacement with two calls: one loads the current pass list, and the other submits a
 * request built from a stall number, a reason and the chosen passes.
 */
package com.dalrivia.user.mvp.model

import com.mitetix.framework.bean.BaseResponse
import com.mitetix.framework.bean.ProofPassBean
import com.mitetix.framework.net.ApiManager
import com.mitetix.framework.net.rxjava.RxSchedulersHelper
import com.dalrivia.user.mvp.contract.AccessReplaceContract

import io.reactivex.Observable

/**
 * 功能：出入证换证申请 Model 实现类
 */
class AccessReplaceModel : ApiManager(), AccessReplaceContract.Model {
    override fun fetchProofPassList(): Observable<BaseResponse<MutableList<ProofPassBean>>> {
        return merchantService.getProofList().compose(RxSchedulersHelper.schedulers())
    }

    override fun requestSubProof(
        stallNumber: String,
        applyReason: String,
        passList: List<ProofPassBean>
    ): Observable<BaseResponse<String>> {
        // A new map is built on every call, so nothing carries over between submissions. The pass
        // list goes in as the list object itself, and an empty list is still put under its key.
        val params = HashMap<String, Any>()
        params["stallNumber"] = stallNumber
        params["applyReason"] = applyReason
        params["passList"] = passList
        return merchantService.submitProofApply(params).compose(RxSchedulersHelper.schedulers())
    }
}
