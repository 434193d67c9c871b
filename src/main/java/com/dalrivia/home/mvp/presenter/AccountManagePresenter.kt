/*
 * Drives account management. Each method calls AccountManageModel, binds the stream with
 * bindLifecycle(), and reports to the view from a DefaultConsumer that receives isShowDialog
 * unchanged. Set-default and unbind unwrap the response with RxResultHelper.toData() and notify
 * the view only on success. The list call keeps the whole BaseResponse so it can read the paging
 * flag.
 */
package com.dalrivia.home.mvp.presenter

import com.mitetix.framework.base.mvp.BasePresenterImpl
import com.mitetix.framework.bean.BaseResponse
import com.mitetix.framework.bean.MerchantBankCardBean
import com.mitetix.framework.net.DefaultConsumer
import com.mitetix.framework.net.rxjava.RxResultHelper
import com.dalrivia.home.mvp.contract.AccountManageContract
import com.dalrivia.home.mvp.model.AccountManageModel

class AccountManagePresenter : BasePresenterImpl<AccountManageContract.View, AccountManageModel>(), AccountManageContract.Presenter {
    override fun setBankCardDefault(id: Long, isShowDialog: Boolean) {
        model.setBankCardDefault(id)
            .compose(RxResultHelper.toData())
            .`as`(bindLifecycle())
            .subscribe(object : DefaultConsumer<String>(isShowDialog) {
                override fun onSucceed(data: String) {
                    view.onSetDefaultSuccess()
                }
            })
    }

    override fun getBankCardList(pageNo: Int, pageSize: Int, isShowDialog: Boolean) {
        // No toData() is applied here, so the wrapper and its isLast field reach onSucceed.
        model.getBankCardList(pageNo, pageSize)
            .`as`(bindLifecycle())
            .subscribe(object : DefaultConsumer<BaseResponse<List<MerchantBankCardBean>>>(isShowDialog) {
                override fun onSucceed(data: BaseResponse<List<MerchantBankCardBean>>) {
                    // A null data field becomes an empty list. Only isLast equal to 1 marks the
                    // last page; 0 or any other value reports it as not last.
                    view.showBankCardList(data.data ?: mutableListOf(), data.isLast == 1)
                }
            })
    }

    override fun unbindBankCard(id: Long, isShowDialog: Boolean) {
        model.unbindBankCard(id)
            .compose(RxResultHelper.toData())
            .`as`(bindLifecycle())
            .subscribe(object : DefaultConsumer<String>(isShowDialog) {
                override fun onSucceed(data: String) {
                    view.onUnbindSuccess()
                }
            })
    }
}
