/*
 * Declares the interfaces for adding a bank card: looking up card details by card number, sending
 * a message to a phone number, and submitting the card fields as a string map. The lookup returns
 * a loose HashMap rather than a typed bean. It also has its own end callback, apart from
 * onComplete.
 */
package com.dalrivia.home.mvp.contract

import com.mitetix.framework.base.mvp.imp.IBaseModel
import com.mitetix.framework.base.mvp.imp.IBasePresenter
import com.mitetix.framework.base.mvp.imp.IBaseView
import com.mitetix.framework.bean.BaseResponse
import io.reactivex.Observable

interface AddBankContract {
    interface Model : IBaseModel {
        fun addBankCard(bankInfo: Map<String, String>): Observable<BaseResponse<String>>
        fun getBankCardInfo(cardNo: String): Observable<BaseResponse<HashMap<String, Any>>>
        fun sendMessage(phoneNum: String): Observable<BaseResponse<String>>
    }

    interface View : IBaseView {
        fun onGetBankCardInfoSuccess(data: HashMap<String, Any>)
        fun onAddBankSuccess()
        fun onComplete()
        /**
         * Ends a card-info lookup, whether it succeeded or failed.
         */
        fun onGetBankCardInfoComplete()
        fun onSendMessageSuccess(data: String)
        /**
         * msg may be null, so the view must cope with a missing message.
         */
        fun onError(msg: String?)
    }

    interface Presenter : IBasePresenter {
        fun addBankCard(bankInfo: Map<String, String>, isShowDialog: Boolean = false)
        fun getBankCardInfo(cardNo: String, isShowDialog: Boolean = false)
        fun sendMessage(phoneNum: String, isShowDialog: Boolean = false)
    }
}
