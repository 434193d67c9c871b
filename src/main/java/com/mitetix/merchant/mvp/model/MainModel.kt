package com.mitetix.merchant.mvp.model

import com.mitetix.framework.bean.AppVersionBean
import com.mitetix.framework.bean.BaseResponse
import com.mitetix.framework.bean.LoginLog
import com.mitetix.framework.net.ApiManager
import com.mitetix.framework.net.rxjava.RxSchedulersHelper
import com.mitetix.framework.sp.MerchantSp
import com.mitetix.merchant.mvp.contract.MainContract
import com.dalrivia.pushlib.sdk.PushSdk
import io.reactivex.Observable
import java.util.HashMap

class MainModel : ApiManager(), MainContract.Model {
    override fun getAppVersion(): Observable<BaseResponse<AppVersionBean>> {
        return merchantService.getAppVersion()
            .compose(RxSchedulersHelper.schedulers())
    }

    override fun uploadLoginLog(loginLog: LoginLog): Observable<BaseResponse<String>> {
        return merchantService.reportLoginLog(loginLog)
            .compose(RxSchedulersHelper.schedulers())
    }

    override fun uploadPushId(): Observable<BaseResponse<String>> {
        // The map is filled when uploadPushId is called, so the push ids and phone model are read
        // then, not at subscription.
        val map = HashMap<String, String>()
        // phoneMob is sent as an empty string when there is no merchant bean or no phone.
        map["phoneMob"] = MerchantSp.getMerchantBean()?.userPhone ?: ""
        map["pushId"] = PushSdk.getInstance().storedRegId
        map["pushTag"] = PushSdk.getInstance().registrationId
        var model = PushSdk.getInstance().deviceBrand
        // a missing or blank phone model is reported as "other"
        if (model.isNullOrBlank()) {
            model = "other"
        }
        // Uppercased after the fallback, so a blank model goes out as "OTHER".
        map["phoneModel"] = model.uppercase()
        return merchantService.uploadPushId(map)
            .compose(RxSchedulersHelper.schedulers())
    }

}
