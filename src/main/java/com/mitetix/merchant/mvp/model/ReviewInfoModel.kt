/*
 * Wraps the merchant review-info network calls: each method prepares a request, calls the
 * merchantService inherited from ApiManager and returns the Observable after composing
 * RxSchedulersHelper.schedulers(). Request data comes from the bean argument, from MerchantSp and
 * from PushSdk, and no state is kept between calls.
 */
package com.mitetix.merchant.mvp.model

import com.mitetix.framework.bean.BaseResponse
import com.mitetix.framework.bean.MerchantBean
import com.mitetix.framework.bean.StallTypeBean
import com.mitetix.framework.net.ApiManager
import com.mitetix.framework.net.rxjava.RxSchedulersHelper
import com.mitetix.framework.sp.MerchantSp
import com.mitetix.merchant.mvp.contract.ReviewInfoContract
import com.dalrivia.pushlib.sdk.PushSdk
import io.reactivex.Observable
import java.util.Locale

class ReviewInfoModel : ApiManager(), ReviewInfoContract.Model{

    override fun submitMerchantInfo(merchantBean: MerchantBean): Observable<BaseResponse<String>> {
        // This changes the caller's bean: isOver is set to "1" before sending, so the same object
        // stays marked after the call returns.
        merchantBean.isOver = "1"
        return merchantService.updateMerchantInfo(merchantBean)
            .compose(RxSchedulersHelper.schedulers())
    }

    override fun requestUploadPushId(): Observable<BaseResponse<String>> {
        val params: MutableMap<String, String> = HashMap()
        val merchantBean = MerchantSp.getMerchantBean()
        // Falls back to an empty string when no merchant bean is stored or its userPhone is null.
        params["phoneMob"] = merchantBean?.userPhone?:""
        params["pushId"] = PushSdk.getInstance().storedRegId
        params["pushTag"] = PushSdk.getInstance().registrationId
        //处理手机型号
        var phoneModel = PushSdk.getInstance().deviceBrand
        // A null or blank brand becomes "other", so the server receives "OTHER" after uppercasing,
        // while a brand "abc" is sent as "ABC".
        if (phoneModel == null || phoneModel.isBlank()) {
            phoneModel = "other"
        }
        params["phoneModel"] = phoneModel.uppercase(Locale.getDefault())
        return merchantService.uploadPushId(params)
            .compose(RxSchedulersHelper.schedulers())
    }

    override fun fetchMerchantInfo(): Observable<BaseResponse<MerchantBean>> {
        return merchantService.getMerchantInfo()
            .compose(RxSchedulersHelper.schedulers())
    }

    override fun fetchStallTypes(): Observable<BaseResponse<List<StallTypeBean>>> {
        return merchantService.getStallTypeList()
            .compose(RxSchedulersHelper.schedulers())
    }

}
