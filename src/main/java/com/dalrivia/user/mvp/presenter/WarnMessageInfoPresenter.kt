/*
 * Sends the handling result for one warning message, with its note and status, and tells the view
 * whether it worked.
 */
package com.dalrivia.user.mvp.presenter

import com.mitetix.framework.base.mvp.BasePresenterImpl
import com.mitetix.framework.net.DefaultConsumer
import com.mitetix.framework.net.rxjava.RxResultHelper
import com.dalrivia.user.mvp.contract.WarnMessageInfoContract
import com.dalrivia.user.mvp.model.WarnMessageInfoModel

class WarnMessageInfoPresenter : BasePresenterImpl<WarnMessageInfoContract.View, WarnMessageInfoModel>(),
    WarnMessageInfoContract.Presenter {
    override fun operateWarnMsg(id: Long, handleSituation: String, status: Int, isShowDialog: Boolean) {
        model.operateWarnMsg(id, handleSituation, status)
            .compose(RxResultHelper.toDataOrSuccess())
            .`as`(bindLifecycle())
            .subscribe(object :DefaultConsumer<String>(isShowDialog){
                override fun onSucceed(data: String?) {
                    view.onOperateSuccess()
                }

                override fun onFailed(code: String, msg: String?) {
                    super.onFailed(code, msg)
                    // The server's message is passed on, with fixed fallback text when it is null.
                    view.onOperateFailed(msg?:"处理失败")
                }
            })
    }
}
