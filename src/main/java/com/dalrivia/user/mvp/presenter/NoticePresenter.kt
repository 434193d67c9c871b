/*
 * Handles the notice screen. It pages through merchant messages for the view, and it runs delete
 * and mark-as-read requests whose results go to callbacks supplied by the caller. Every call goes
 * through NoticeModel, then bindLifecycle(), then a DefaultConsumer that receives isShowDialog.
 */
package com.dalrivia.user.mvp.presenter

import com.mitetix.framework.base.mvp.BasePresenterImpl
import com.mitetix.framework.bean.BaseResponse
import com.mitetix.framework.bean.MerchantMessageBean
import com.mitetix.framework.net.DefaultConsumer
import com.mitetix.framework.net.rxjava.RxResultHelper
import com.dalrivia.user.mvp.contract.NoticeContract
import com.dalrivia.user.mvp.model.NoticeModel

/**
 * Description ：消息通知
 */

class NoticePresenter : BasePresenterImpl<NoticeContract.View, NoticeModel>(), NoticeContract.Presenter{


    /**
     * Deletes the message with this id. toData() unwraps the response to its String payload, which
     * is handed to success. With no onFailed override, a failed request never calls success and
     * gets only DefaultConsumer's handling.
     */
    override fun deleteMessage(id: String, isShowDialog: Boolean, success: (String) -> Unit) {
        model!!.deleteMessage(id)
            .compose(RxResultHelper.toData())
            .`as`(bindLifecycle())
            .subscribe(object : DefaultConsumer<String>(isShowDialog) {
                override fun onSucceed(data: String) {
                    success(data)
                }
            })
    }

    /**
     * Marks one message as read, using the same unwrap-then-callback pattern as deleteMessage.
     * success runs only when the request succeeds.
     */
    override fun subMessageRead(id: String, isShowDialog: Boolean, success: (String) -> Unit) {
        model!!.readMessage(id)
            .compose(RxResultHelper.toData())
            .`as`(bindLifecycle())
            .subscribe(object : DefaultConsumer<String>(isShowDialog) {
                override fun onSucceed(data: String) {
                    success(data)
                }
            })
    }

    /**
     * Loads page pageNo of pageSize messages. Unlike the two actions above, it reports to the view
     * rather than to a callback.
     */
    override fun getMessageList(pageNo: Int, pageSize: Int,isShowDialog: Boolean) {
        model!!.getMessageList(pageNo,pageSize)
                .`as`(bindLifecycle())
                .subscribe(object : DefaultConsumer<BaseResponse<MutableList<MerchantMessageBean>>>(isShowDialog) {
                    override fun onSucceed(data: BaseResponse<MutableList<MerchantMessageBean>>) {
                        // Null data becomes an empty list, and isLast==1 marks the final page.
                        view.showMessageList(data.data ?: ArrayList() ,data.isLast==1)
                    }

                    override fun onFailed(code: String, msg: String?) {
                        super.onFailed(code, msg)
                        // After the default failure handling, the view shows its empty state
                        // instead of a list.
                        view.showEmpty()
                    }
                })
    }
}
