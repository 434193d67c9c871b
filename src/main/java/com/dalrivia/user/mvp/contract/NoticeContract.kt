/*
 * Declares the system-notice contracts. The Model exposes a paged list request plus read and
 * delete requests keyed by a String id, each as an Observable of a wrapped result. The Presenter
 * mirrors these three calls and adds a dialog flag and defaults. Lists reach the screen through
 * showMessageList or showEmpty, while read and delete report back through a success lambda that
 * receives a String.
 */
package com.dalrivia.user.mvp.contract

import com.mitetix.framework.base.mvp.imp.IBaseModel
import com.mitetix.framework.base.mvp.imp.IBasePresenter
import com.mitetix.framework.base.mvp.imp.IBaseView
import com.mitetix.framework.bean.BaseResponse
import com.mitetix.framework.bean.MerchantMessageBean
import io.reactivex.Observable

interface NoticeContract {
    interface Model : IBaseModel {

        /**
         * Pages are typed as MutableList here, unlike the read-only List in MessageContract, so a
         * receiver may change a page in place.
         */
        fun getMessageList(
            pageNo: Int,
            pageSize: Int
        ): Observable<BaseResponse<MutableList<MerchantMessageBean>>>

        /**
         * 该消息已读
         * @param id
         */
        fun readMessage(id: String): Observable<BaseResponse<String>>

        /**
         * 删除该消息
         * @param id
         */
        fun deleteMessage(id: String): Observable<BaseResponse<String>>
    }

    interface View : IBaseView {
        /**
         * 展示系统公告列表
         * @param list
         * @param isLast
         */
        fun showMessageList(
            list: MutableList<MerchantMessageBean>,
            isLast: Boolean,
        )

        /**
         * 空页面
         */
        fun showEmpty()
    }

    interface Presenter : IBasePresenter {
        /**
         * 获取系统通知信息
         * @param pageNo
         * @param pageSize
         * @param isShowDialog
         */
        fun getMessageList(
            pageNo: Int,
            pageSize: Int = 20,
            isShowDialog: Boolean = false
        )

        /**
         * 消息已读
         * @param id
         * @param isShowDialog
         * @param success
         */
        fun subMessageRead(
            id: String,
            isShowDialog: Boolean = false, success: (String) -> Unit = {}
        )

        /**
         * 删除消息
         * @param id
         * @param isShowDialog
         * @param success
         */
        fun deleteMessage(
            id: String,
            isShowDialog: Boolean = false, success: (String) -> Unit = {}
        )
    }


}
