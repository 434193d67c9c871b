/*
 * Defines the login screen's MVP roles. The View asks the Presenter for merchant info, the latest
 * market, an SMS code or a login. The Presenter calls the matching Model method, whose Observables
 * carry a BaseResponse that the Presenter unwraps before calling back the View.
 */
package com.dalrivia.register.mvp.contract

import com.mitetix.framework.base.mvp.imp.IBaseModel
import com.mitetix.framework.base.mvp.imp.IBasePresenter
import com.mitetix.framework.base.mvp.imp.IBaseView
import com.mitetix.framework.bean.BaseResponse
import com.mitetix.framework.bean.MarketBean
import com.mitetix.framework.bean.MerchantBean
import com.mitetix.framework.bean.TokenBean
import io.reactivex.Observable

interface LoginContract {

    interface Model : IBaseModel {
        fun getMerchantInfo(): Observable<BaseResponse<MerchantBean>>
        fun getLatelyMarket(): Observable<BaseResponse<MarketBean>>
        fun sendMessage(phone: String): Observable<BaseResponse<String>>
        fun login(
            phone: String,
            code: String,
            marketId: String?
        ): Observable<BaseResponse<TokenBean>>
    }


    interface View : IBaseView {
        fun showMerchantInfo(model: MerchantBean)
        fun showLoginResult(model: TokenBean)
        /**
         * The parameter is nullable so a presenter can pass on an empty result or a locally stored
         * fallback market.
         */
        fun showLatelyMarket(marketBean: MarketBean?)
        fun onSendMessageSucceed(data: String)
        fun onSendMessageFailed()
    }

    interface Presenter : IBasePresenter {
        /**
         * Defaults declared here apply to calls through this interface, and Kotlin forbids
         * implementations from redeclaring them.
         */
        fun getMerchantInfo(isShowDialog: Boolean = false)
        fun getLatelyMarket(isShowDialog: Boolean = false)
        fun sendMessage(phone: String, isShowDialog: Boolean = false)
        fun login(phone: String, code: String, marketId: String?, isShowDialog: Boolean = false)
    }


}
