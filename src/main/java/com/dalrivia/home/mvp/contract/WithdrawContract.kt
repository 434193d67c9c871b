/*
 * Declares the withdrawal contract: checking an amount, reading withdrawal info, and reading,
 * listing and setting the default bank card. Model calls return RxJava Observables of
 * BaseResponse. The view has separate success and failure methods for the amount check and the
 * submit, plus a no-bank-card state. Bank card list and default setting answer through lambdas
 * instead of view methods.
 */
package com.dalrivia.home.mvp.contract

import com.mitetix.framework.base.mvp.imp.IBaseModel
import com.mitetix.framework.base.mvp.imp.IBasePresenter
import com.mitetix.framework.base.mvp.imp.IBaseView
import com.mitetix.framework.bean.BaseResponse
import com.mitetix.framework.bean.MerchantBankCardBean
import com.mitetix.framework.bean.WithdrawInfoBean

import io.reactivex.Observable

/**
 * @Description:提现
 */
interface WithdrawContract {

    interface Model : IBaseModel {
        /**
         * The amount is a Double, and the response value is a plain String.
         */
        fun checkAmount(amount:Double): Observable<BaseResponse<String>>
//获取默认银行卡信息
        fun getDefaultBankCard(): Observable<BaseResponse<MerchantBankCardBean>>
//设置默认银行卡
        fun setBankCardDefault(id: Long): Observable<BaseResponse<String>>

//获取银行卡列表
        fun getBankCardList(): Observable<BaseResponse<List<MerchantBankCardBean>>>
        //获取提现信息
        fun getWithdrawInfo(): Observable<BaseResponse<WithdrawInfoBean>>

    }

    interface View : IBaseView {
        fun showWithdrawInfo(data: WithdrawInfoBean)

        fun showNoBankCard()

        fun onSubmitFailed()

        /**
         * msg is nullable, so the view must handle a failure with no message.
         */
        fun onCheckAmountFailed(msg: String?)

        fun onWithdrawSuccess()

        fun onCheckAmountSuccess()

        //显示默认银行卡信息
        fun showBankCard(data: MerchantBankCardBean)

    }

    interface Presenter : IBasePresenter {
        fun getBankCard(isShowDialog: Boolean = false)

        fun getWithdrawInfo(isShowDialog: Boolean = false)

        fun checkAmount(amount:Double,isShowDialog: Boolean = false)

        //获取银行卡列表
        fun getBankCardList(
            isShowDialog: Boolean = false,
            onSuccess: (List<MerchantBankCardBean>) -> Unit = {},
            onFail: () -> Unit = {}
        )


        //设置默认银行卡
        fun setBankCardDefault(
            id: Long,
            isShowDialog: Boolean = false,
            onSuccess: (String)->Unit
        )

    }
}
