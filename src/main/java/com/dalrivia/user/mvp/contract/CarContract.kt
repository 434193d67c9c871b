/*
 * MVP contract for license plates: it fetches merchant info, pages through plate edit applications
 * and adds a new plate application with a travel card image. Merchant info and the paged list
 * return through caller-supplied callbacks. Only adding a plate and the end of loading reach the
 * view methods.
 */
package com.dalrivia.user.mvp.contract

import com.mitetix.framework.base.mvp.imp.IBaseModel
import com.mitetix.framework.base.mvp.imp.IBasePresenter
import com.mitetix.framework.base.mvp.imp.IBaseView
import com.mitetix.framework.bean.BaseResponse
import com.mitetix.framework.bean.EditLicenseApplyBean
import com.mitetix.framework.bean.MerchantBean
import io.reactivex.Observable

interface CarContract {

    interface Model : IBaseModel {
        /**
         * 获取商户信息
         */
        fun fetchMerchantInfo(): Observable<BaseResponse<MerchantBean>>

        /**
         * 获取车牌编辑列表数据
         */
        fun fetchEditLicenseList(pageNo: Int, pageSize: Int): Observable<BaseResponse<MutableList<EditLicenseApplyBean>>>

        /**
         * 添加编辑车牌申请
         */
        fun requestAddLicense(licensePlate: String, travelCardImg: String): Observable<BaseResponse<String>>
    }

    interface View : IBaseView {
        fun onLicenseAdded()
        fun onLoadFinished()
    }

    interface Presenter : IBasePresenter {
        /**
         * onFailCallBack defaults to an empty lambda, so a caller may pass only the success
         * callback.
         */
        fun getMerchantInfo(isShowDialog: Boolean = false, onSuccessCallBack: (MerchantBean) -> Unit, onFailCallBack: () -> Unit = {})
        /**
         * pageSize defaults to 20. The success callback receives the page together with an isLast
         * flag. The dialog flag is named isDialog here rather than isShowDialog.
         */
        fun editLicenseList(pageNo: Int, pageSize: Int = 20, isDialog: Boolean = false, onSuccessCallBack: (MutableList<EditLicenseApplyBean>, isLast: Boolean) -> Unit, onFailCallBack: () -> Unit = {})
        fun addEditLicense(licensePlate: String, travelCardImg: String, isDialog: Boolean = false)
    }
}
