/*
 * Declares the model, view and presenter interfaces for listing a merchant's bank cards, unbinding
 * one and marking one as default. Each presenter method mirrors a model method and adds an
 * isShowDialog flag that defaults to false. The view has one callback per result, and the list
 * callback carries an isLast flag for paging.
 */
package com.dalrivia.home.mvp.contract

import com.mitetix.framework.base.mvp.imp.IBaseModel
import com.mitetix.framework.base.mvp.imp.IBasePresenter
import com.mitetix.framework.base.mvp.imp.IBaseView
import com.mitetix.framework.bean.BaseResponse
import com.mitetix.framework.bean.MerchantBankCardBean
import io.reactivex.Observable

interface AccountManageContract {
    interface Model : IBaseModel {
        fun getBankCardList(pageNo: Int, pageSize: Int): Observable<BaseResponse<List<MerchantBankCardBean>>>
        fun unbindBankCard(id: Long): Observable<BaseResponse<String>>
        fun setBankCardDefault(id: Long): Observable<BaseResponse<String>>
    }

    interface View : IBaseView {
        fun showBankCardList(data: List<MerchantBankCardBean>, isLast: Boolean)
        fun onUnbindSuccess()
        fun onSetDefaultSuccess()
    }

    interface Presenter : IBasePresenter {
        /**
         * pageSize defaults to 20 only here; the model method takes it explicitly.
         */
        fun getBankCardList(pageNo: Int, pageSize: Int = 20, isShowDialog: Boolean = false)
        fun unbindBankCard(id: Long, isShowDialog: Boolean = false)
        fun setBankCardDefault(id: Long, isShowDialog: Boolean = false)
    }
}
