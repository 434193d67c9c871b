/*
 * Loads the stall grabbing data and submits a grab. queryPlanPic fetches plan images, queryTimes
 * fetches stall configs, and grabStall sends a stall id and a grab id. The three calls are
 * independent and keep no shared state. Each one forwards the payload unwrapped by
 * RxResultHelper.toData() straight to a matching view method.
 */
package com.dalrivia.user.mvp.presenter

import com.mitetix.framework.base.mvp.BasePresenterImpl
import com.mitetix.framework.bean.GrabStallConfigBean
import com.mitetix.framework.bean.GrabStallPlanimgConfigBean
import com.mitetix.framework.net.DefaultConsumer
import com.mitetix.framework.net.rxjava.RxResultHelper
import com.dalrivia.user.mvp.contract.SelfProductSoldContract
import com.dalrivia.user.mvp.model.SelfProductSoldModel

class SelfProductSoldPresenter : BasePresenterImpl<SelfProductSoldContract.View, SelfProductSoldModel>(), SelfProductSoldContract.Presenter {
    override fun queryPlanPic(isShowDialog: Boolean) {
        model.getPlanPicList().compose(RxResultHelper.toData()).`as`(bindLifecycle())
            .subscribe(object : DefaultConsumer<MutableMap<String, List<GrabStallPlanimgConfigBean>>>(isShowDialog) {
                // The map is passed on as received, with each String key holding a list of plan
                // image configs.
                override fun onSucceed(data: MutableMap<String, List<GrabStallPlanimgConfigBean>>) {
                    view.showPlanPicList(data)
                }
            })
    }

    override fun queryTimes(isShowDialog: Boolean) {
        model.getStallConfigList().compose(RxResultHelper.toData()).`as`(bindLifecycle())
            .subscribe(object : DefaultConsumer<List<GrabStallConfigBean>>(isShowDialog) {
                override fun onSucceed(data: List<GrabStallConfigBean>) {
                    view.showStallConfigList(data)
                }
            })
    }

    override fun grabStall(stallId: String, grabId: String, isShowDialog: Boolean) {
        model.grabStall(stallId, grabId).compose(RxResultHelper.toData()).`as`(bindLifecycle())
            .subscribe(object : DefaultConsumer<String>(isShowDialog) {
                // The reply string goes to the view unchecked, so deciding whether the grab
                // succeeded is left to showGrabResult.
                override fun onSucceed(data: String) {
                    view.showGrabResult(data)
                }
            })
    }
}
