/*
 * Declares the roles for a paged merchant asset list and for returning one asset by its Long id.
 * List pages and failures go to the View. A completed return is reported through onAssetsReturned,
 * which carries no payload.
 */
package com.dalrivia.user.mvp.contract

import com.mitetix.framework.base.mvp.imp.IBaseModel
import com.mitetix.framework.base.mvp.imp.IBasePresenter
import com.mitetix.framework.base.mvp.imp.IBaseView
import com.mitetix.framework.bean.BaseResponse
import com.mitetix.framework.bean.MerchantAssetsBean
import io.reactivex.Observable

interface  UserAssetsContract {
    interface View : IBaseView {
        fun onAssetsReturned()
        fun showAssetsList(list: MutableList<MerchantAssetsBean>, isLast: Boolean)
        fun showAssetsLoadFailed()
    }

    interface  Presenter : IBasePresenter {
        fun getAssetsList(pageNo: Int, pageSize: Int = 20, isShowDialog: Boolean = false)
        fun onAssetsBack(id: Long, isShowDialog: Boolean = false)
    }

    interface  Model : IBaseModel {
        fun getAssetsList(pageNo: Int, pageSize: Int): Observable<BaseResponse<MutableList<MerchantAssetsBean>>>
        /**
         * onAssetsReturned takes no arguments, so the String this call yields has no place in the
         * View.
         */
        fun onAssetsBack(id: Long): Observable<BaseResponse<String>>
    }
}
