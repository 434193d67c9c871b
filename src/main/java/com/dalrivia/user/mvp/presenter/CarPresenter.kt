/*
 * Covers merchant info, paged licence-plate applications and adding a plate. The first two report
 * back through lambdas the caller supplies, and adding a plate reports through the view. Merchant
 * info and adding a plate use RxResultHelper.toData(), so their consumers receive the bare
 * payload. The licence list skips that step and keeps the whole BaseResponse, because it needs the
 * response's isLast flag as well as the list.
 */
package com.dalrivia.user.mvp.presenter

import com.mitetix.framework.base.mvp.BasePresenterImpl
import com.mitetix.framework.bean.BaseResponse
import com.mitetix.framework.bean.EditLicenseApplyBean
import com.mitetix.framework.bean.MerchantBean
import com.mitetix.framework.net.DefaultConsumer
import com.mitetix.framework.net.rxjava.RxResultHelper
import com.dalrivia.user.mvp.contract.CarContract
import com.dalrivia.user.mvp.model.CarModel

class CarPresenter : BasePresenterImpl<CarContract.View, CarModel>(), CarContract.Presenter {

    override fun getMerchantInfo(
        isShowDialog: Boolean,
        onSuccessCallBack: (merchantInfo: MerchantBean) -> Unit,
        onFailCallBack: () -> Unit
    ) {
        model.fetchMerchantInfo()
            .compose(RxResultHelper.toData())
            .`as`(bindLifecycle())
            .subscribe(object : DefaultConsumer<MerchantBean>(isShowDialog) {
                override fun onSucceed(data: MerchantBean) {
                    onSuccessCallBack(data)
                }

                // super.onFailed is not called, so none of the default failure handling runs. The
                // caller only learns that the request failed, with no code or message.
                override fun onFailed(code: String, msg: String?) {
                    onFailCallBack()
                }
            })
    }

    override fun editLicenseList(
        pageNo: Int,
        pageSize: Int,
        isShowDialog: Boolean,
        onSuccessCallBack: (MutableList<EditLicenseApplyBean>, isLastPage: Boolean) -> Unit,
        onFailCallBack: () -> Unit
    ) {
        // There is no compose step here, so the consumer gets the full BaseResponse, which carries
        // both data and isLast.
        model.fetchEditLicenseList(pageNo, pageSize)
            .`as`(bindLifecycle())
            .subscribe(object : DefaultConsumer<BaseResponse<MutableList<EditLicenseApplyBean>>>(isShowDialog) {
                override fun onSucceed(data: BaseResponse<MutableList<EditLicenseApplyBean>>) {
                    // A null data field becomes an empty list, so the callback never receives
                    // null.
                    val mList: MutableList<EditLicenseApplyBean> = data.data ?: ArrayList()
                    // Only isLast == 1 reports the last page. Any other value, such as 0, is
                    // passed as false.
                    onSuccessCallBack(mList, data.isLast == 1)
                }

                override fun onFailed(code: String, msg: String?) {
                    // Default failure handling runs first and onFailCallBack runs second.
                    // getMerchantInfo, by contrast, skips the default handling.
                    super.onFailed(code, msg)
                    onFailCallBack()
                }
            })
    }

    override fun addEditLicense(licensePlate: String, travelCardImg: String, isDialog: Boolean) {
        model.requestAddLicense(licensePlate, travelCardImg)
            .compose(RxResultHelper.toData())
            .`as`(bindLifecycle())
            .subscribe(object : DefaultConsumer<String>(isDialog) {
                override fun onSucceed(data: String) {
                    view.onLicenseAdded()
                }

                override fun onFailed(code: String, msg: String?) {
                    // After default failure handling the view gets onLoadFinished. A success calls
                    // only onLicenseAdded, with the returned String ignored.
                    super.onFailed(code, msg)
                    view.onLoadFinished()
                }
            })
    }
}
