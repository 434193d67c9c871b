/*
 * Fetches the detail of one withdrawal by its outNo, unwraps the response to a CashoutBean and
 * hands it to the view's showWithdrawInfoDetail.
 */
package com.dalrivia.home.mvp.presenter

import com.mitetix.framework.base.mvp.BasePresenterImpl
import com.mitetix.framework.bean.CashoutBean
import com.mitetix.framework.net.DefaultConsumer
import com.mitetix.framework.net.rxjava.RxResultHelper
import com.dalrivia.home.mvp.contract.WithdrawInfoContract
import com.dalrivia.home.mvp.model.WithdrawInfoModel

class WithdrawInfoPresenter : BasePresenterImpl<WithdrawInfoContract.View, WithdrawInfoModel>(),
    WithdrawInfoContract.Presenter {
    override fun getWithdrawInfoDetail(outNo: String, isShowDialog: Boolean) {
        // With no onFailed override, a failed lookup gets only DefaultConsumer's default handling,
        // and the view receives nothing.
        model.getWithdrawInfoDetail(outNo)
            .compose(RxResultHelper.toData())
            .`as`(bindLifecycle())
            .subscribe(object : DefaultConsumer<CashoutBean>(isShowDialog) {
                override fun onSucceed(data: CashoutBean) {
                    view.showWithdrawInfoDetail(data)
                }
            })
    }

}
