/*
 * Supports adding a WeChat account. An authorization code is exchanged for account info as a
 * JsonObject, and then the account is submitted. Both calls unwrap the response with toData() and
 * bind to the presenter lifecycle.
 */
package com.dalrivia.home.mvp.presenter

import com.mitetix.framework.base.mvp.BasePresenterImpl
import com.mitetix.framework.net.DefaultConsumer
import com.mitetix.framework.net.rxjava.RxResultHelper
import com.dalrivia.home.mvp.contract.AddWxContract
import com.dalrivia.home.mvp.model.AddWxModel
import com.google.gson.JsonObject

class AddWxPresenter : BasePresenterImpl<AddWxContract.View, AddWxModel>(), AddWxContract.Presenter {
    override fun getWxAccountInfo(code: String, isShowDialog: Boolean) {
        model.getWxAccountInfo(code)
            .compose(RxResultHelper.toData())
            .`as`(bindLifecycle())
            .subscribe(object : DefaultConsumer<JsonObject>(isShowDialog) {
                override fun onSucceed(data: JsonObject) {
                    view.onGetWxAccountInfoSuccess(data)
                }

                override fun onFailed(code: String, msg: String?) {
                    super.onFailed(code, msg)
                    // A null failure message is replaced by a fixed fallback text, so the view
                    // always receives a non-null string.
                    view.onError(msg ?: "获取微信账号信息失败")
                }
            })
    }

    /**
     * The map, named alipayInfo, is forwarded unchanged to the model's addAccount.
     */
    override fun addAccount(alipayInfo: Map<String, String>, isShowDialog: Boolean) {
        model.addAccount(alipayInfo)
            .compose(RxResultHelper.toData())
            .`as`(bindLifecycle())
            .subscribe(object : DefaultConsumer<String>(isShowDialog) {
                override fun onSucceed(data: String) {
                    view.onAddAccountSuccess()
                }
            })
    }
}
