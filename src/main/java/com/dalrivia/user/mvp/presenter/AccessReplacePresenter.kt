/*
 * Holds two separate requests on the same model. One fetches the list of proof passes and shows it
 * on the view. The other submits a stall number, a reason and the chosen passes, then shows the
 * String the server returns. Neither keeps state between calls, and failures fall to the
 * consumer's default handling.
 */
package com.dalrivia.user.mvp.presenter

import com.mitetix.framework.base.mvp.BasePresenterImpl
import com.mitetix.framework.bean.ProofPassBean
import com.mitetix.framework.net.DefaultConsumer
import com.mitetix.framework.net.rxjava.RxResultHelper
import com.dalrivia.user.mvp.contract.AccessReplaceContract
import com.dalrivia.user.mvp.model.AccessReplaceModel

class AccessReplacePresenter : BasePresenterImpl<AccessReplaceContract.View, AccessReplaceModel>(),
    AccessReplaceContract.Presenter {

    override fun queryProofInfoList(isShowDialog: Boolean) {
        model.fetchProofPassList()
            .compose(RxResultHelper.toData())
            .`as`(bindLifecycle())
            .subscribe(object : DefaultConsumer<MutableList<ProofPassBean>>(true) {
                override fun onSucceed(data: MutableList<ProofPassBean>) {
                    view.showProofPassList(data)
                }
            })
    }

    override fun subProof(
        stallNumber: String,
        applyReason: String,
        passList: List<ProofPassBean>,
        isShowDialog: Boolean
    ) {
        // The chosen passes go to the model unchanged. The String payload on success is handed to
        // the view as the proof status without being parsed.
        model.requestSubProof(stallNumber, applyReason, passList)
            .compose(RxResultHelper.toData())
            .`as`(bindLifecycle())
            .subscribe(object : DefaultConsumer<String>(true) {
                override fun onSucceed(data: String) {
                    view.showProofStatus(data)
                }
            })
    }
}
