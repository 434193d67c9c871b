/*
 * MVP contract for a stall replacement approval. One call fetches the flow nodes with their
 * states, and another submits the stall number, a reason and the node list. The view receives the
 * node list, a status string and a finish signal.
 */
package com.dalrivia.user.mvp.contract

import com.mitetix.framework.base.mvp.imp.IBaseModel
import com.mitetix.framework.base.mvp.imp.IBasePresenter
import com.mitetix.framework.base.mvp.imp.IBaseView
import com.mitetix.framework.bean.BaseResponse
import com.mitetix.framework.bean.ProofPassBean
import io.reactivex.Observable

interface AccessReplaceContract {

    interface Model : IBaseModel {
        /**
         * 提交审核
         */
        fun requestSubProof(stallNumber: String, applyReason: String, passList: List<ProofPassBean>): Observable<BaseResponse<String>>

        /**
         * 获取审核流程节点和状态
         */
        fun fetchProofPassList(): Observable<BaseResponse<MutableList<ProofPassBean>>>
    }

    interface View : IBaseView {
        fun showProofPassList(list: MutableList<ProofPassBean>)
        /**
         * The status arrives as a plain string, not a bean.
         */
        fun showProofStatus(status:String)
        fun onRequestFinished()
    }

    interface Presenter : IBasePresenter {
        /**
         * 摊位替换工单提交
         */
        fun subProof(stallNumber: String, applyReason: String, passList: List<ProofPassBean>, isShowDialog: Boolean = false)

        /**
         * 获取审核流程节点和状态
         */
        fun queryProofInfoList(isShowDialog: Boolean = false)
    }
}
