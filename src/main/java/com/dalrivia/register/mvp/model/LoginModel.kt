/*
 * Builds the login screen's network requests on ApiManager's merchantService, composing each
 * Observable with RxSchedulersHelper.schedulers() so presenters get streams ready to subscribe.
 */
package com.dalrivia.register.mvp.model

import com.mitetix.framework.bean.BaseResponse
import com.mitetix.framework.bean.MarketBean
import com.mitetix.framework.bean.MerchantBean
import com.mitetix.framework.bean.TokenBean
import com.mitetix.framework.net.ApiManager
import com.mitetix.framework.net.rxjava.RxSchedulersHelper
import com.dalrivia.pushlib.sdk.PushSdk
import com.dalrivia.register.mvp.contract.LoginContract
import io.reactivex.Observable

class LoginModel : ApiManager(), LoginContract.Model {

    override fun getMerchantInfo(): Observable<BaseResponse<MerchantBean>> {
        return merchantService.merchantInfo.compose(RxSchedulersHelper.schedulers())
    }

    override fun getLatelyMarket(): Observable<BaseResponse<MarketBean>> {
        return merchantService.getLatelyMarket().compose(RxSchedulersHelper.schedulers())
    }

    override fun sendMessage(phone: String): Observable<BaseResponse<String>> {
        val map = hashMapOf<String, String?>()
        map["phoneMob"] = phone
        // The codeType value is fixed, so every sendMessage call sends the same type alongside the
        // phone number.
        map["codeType"] = "2"
        return merchantService.sendLoginMessage(map).compose(RxSchedulersHelper.schedulers())
    }

    override fun login(
        phone: String,
        code: String,
        marketId: String?
    ): Observable<BaseResponse<TokenBean>> {
        val map = hashMapOf<String, String?>()
        map["phoneMob"] = phone
        map["codeValue"] = code
        // A null marketId is still stored in the map as a null value, which is why the map's value
        // type is String?.
        map["marketId"] = marketId
        map["pushId"] = PushSdk.getInstance().storedRegId
        map["pushTag"] = PushSdk.getInstance().registrationId
        // Falls back to "other" when the device brand is null or blank, then applies Kotlin's
        // locale-invariant uppercase(), so "abc" becomes "ABC" and "" becomes "OTHER".
        map["phoneModel"] = (PushSdk.getInstance().deviceBrand.takeIf { !it.isNullOrBlank() } ?: "other").uppercase()
        return merchantService.login(map).compose(RxSchedulersHelper.schedulers())
    }
}
