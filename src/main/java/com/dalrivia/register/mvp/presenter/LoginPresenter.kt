/*
 * Drives the login screen. Each method subscribes to a LoginModel request and unwraps the response
 * with RxResultHelper.toData(). It ties the subscription to the presenter through bindLifecycle(),
 * then hands the result to the View via a DefaultConsumer that receives isShowDialog unchanged.
 */
package com.dalrivia.register.mvp.presenter

import com.mitetix.framework.base.mvp.BasePresenterImpl
import com.mitetix.framework.bean.MarketBean
import com.mitetix.framework.bean.MerchantBean
import com.mitetix.framework.bean.TokenBean
import com.mitetix.framework.net.DefaultConsumer
import com.mitetix.framework.net.rxjava.RxResultHelper
import com.mitetix.framework.sp.MerchantSp
import com.dalrivia.register.mvp.contract.LoginContract
import com.dalrivia.register.mvp.model.LoginModel

class LoginPresenter :
    BasePresenterImpl<LoginContract.View, LoginModel>(),
    LoginContract.Presenter {

    override fun sendMessage(phone: String, isShowDialog: Boolean) {
        model.sendMessage(phone).compose(RxResultHelper.toData()).`as`(bindLifecycle())
            .subscribe(object : DefaultConsumer<String>(isShowDialog) {
                override fun onSucceed(data: String) {
                    view.onSendMessageSucceed(data)
                }

                // super.onFailed runs first, so the base consumer's failure handling happens
                // before the view hears the send failed.
                override fun onFailed(code: String, msg: String?) {
                    super.onFailed(code, msg)
                    view.onSendMessageFailed()
                }
            })
    }

    override fun getMerchantInfo(isShowDialog: Boolean) {
        model.getMerchantInfo().compose(RxResultHelper.toData()).`as`(bindLifecycle())
            .subscribe(object : DefaultConsumer<MerchantBean>(isShowDialog) {
                override fun onSucceed(data: MerchantBean) {
                    view.showMerchantInfo(data)
                }
            })
    }

    override fun getLatelyMarket(isShowDialog: Boolean) {
        // Skips the request entirely while MerchantSp holds a token bean.
        if (MerchantSp.getTokenBean() != null) return
        model.getLatelyMarket().compose(RxResultHelper.toData()).`as`(bindLifecycle())
            .subscribe(object : DefaultConsumer<MarketBean>(isShowDialog) {
                // The data is nullable here and passed to the view unchanged, which is why
                // showLatelyMarket accepts null.
                override fun onSucceed(data: MarketBean?) {
                    view.showLatelyMarket(data)
                }

                override fun onFailed(code: String, msg: String?) {
                    super.onFailed(code, msg)
                    // On failure the view gets the market stored in MerchantSp instead, and if
                    // none is stored the view is not called at all.
                    val bean = MerchantSp.getCurrentMarket()
                    bean?.let {
                        view.showLatelyMarket(it)
                    }
                }

                // The empty override means the base class's onFinally logic does not run for this
                // request.
                override fun onFinally() {
                }
            })
    }

    override fun login(phone: String, code: String, marketId: String?, isShowDialog: Boolean) {
        model.login(phone, code, marketId).compose(RxResultHelper.toData()).`as`(bindLifecycle())
            .subscribe(object : DefaultConsumer<TokenBean>(isShowDialog) {
                override fun onSucceed(data: TokenBean) {
                    view.showLoginResult(data)
                }
            })
    }

}
