/*
 * Declares the MVP roles for a merchant deposit screen. The View receives deposit info and a
 * status string. The Presenter's four calls add UI flags and callbacks. The Model's four calls of
 * the same names return RxJava Observables of BaseResponse. Bank card results go to callbacks, not
 * to View methods.
 */
package com.dalrivia.user.mvp.contract

import com.mitetix.framework.base.mvp.imp.IBaseModel
import com.mitetix.framework.base.mvp.imp.IBasePresenter
import com.mitetix.framework.base.mvp.imp.IBaseView
import com.mitetix.framework.bean.BaseResponse
import com.mitetix.framework.bean.MerchantBankCardBean
import com.mitetix.framework.bean.MerchantDepositBean
import io.reactivex.Observable

interface  PayDepositContract {
    interface  View : IBaseView {
        fun showDepositInfo(bean: MerchantDepositBean)
        fun showDepositStatus(status: String)
    }

    interface  Presenter : IBasePresenter {
        /**
         * Both callbacks default to no-ops, so callers may leave them out. onFail takes no
         * argument, so no error detail reaches the caller through it.
         */
        fun getBankCardList(isShowDialog: Boolean = false, onSuccess: (List<MerchantBankCardBean>) -> Unit = {}, onFail: () -> Unit = {})
        /**
         * Unlike getBankCardList, onSuccess has no default here and must be passed. Defaults
         * declared on an interface method apply to calls made through the interface, and overrides
         * cannot redeclare them.
         */
        fun setBankCardDefault(id: Long, isShowDialog: Boolean = false, onSuccess: (String) -> Unit)
        fun depositInfo(isShowDialog: Boolean = true)
        fun depositBack(bankCardId: Long, isShowDialog: Boolean = true)
    }

    interface Model : IBaseModel {
        fun getBankCardList(): Observable<BaseResponse<List<MerchantBankCardBean>>>
        fun setBankCardDefault(id: Long): Observable<BaseResponse<String>>
        fun depositInfo(): Observable<BaseResponse<MerchantDepositBean>>
        fun depositBack(bankCardId: Long): Observable<BaseResponse<String>>
    }
}
