/*
 * Declares the message-list screen's MVP roles. The Model issues one paged request that yields an
 * RxJava Observable of a wrapped SystemMessage list. Every Presenter call returns Unit and takes
 * the calling fragment. A list can therefore come back only through the View's two methods, while
 * read-all, read and delete report completion through their success lambdas.
 */
package com.dalrivia.user.mvp.contract

import com.mitetix.framework.base.BaseCompatFragment
import com.mitetix.framework.base.mvp.imp.IBaseModel
import com.mitetix.framework.base.mvp.imp.IBasePresenter
import com.mitetix.framework.base.mvp.imp.IBaseView
import com.mitetix.framework.bean.BaseResponse
import com.mitetix.framework.db.table.SystemMessage
import io.reactivex.Observable

interface MessageContract {
    interface Model : IBaseModel {

        /**
         * Both paging values have no default here, so callers of the Model always pass them, even
         * though the Presenter supplies defaults.
         */
        fun getMessageList(
            pageNo: Int,
            pageSize: Int
        ): Observable<BaseResponse<List<SystemMessage>>>

    }

    interface Presenter : IBasePresenter {

        /**
         * 获取历史消息
         * @param fragment
         * @param pageNo
         * @param pageSize
         * @param isShowDialog
         */
        fun getMessageList(
            fragment: BaseCompatFragment<*>,
            pageNo: Int,
            pageSize: Int = 20,
            isShowDialog: Boolean = false
        )

        /**
         * 所有已读
         * @param fragment
         * @param success
         */
        fun subMessageAllRead(
            fragment: BaseCompatFragment<*>,
            success: () -> Unit = {}
        )

        /**
         * 该消息已读
         * @param fragment
         * @param id
         * @param success
         */
        fun subMessageRead(
            fragment: BaseCompatFragment<*>,
            id: Long,
            success: () -> Unit = {}
        )


        /**
         * 删除该消息
         * @param fragment
         * @param id
         * @param success
         */
        fun deleteMessage(
            fragment: BaseCompatFragment<*>,
            id: Long,
            success: () -> Unit = {}
        )

    }


    interface View : IBaseView {
        /**
         * 展示历史消息
         * @param list
         * @param isLast
         */
        fun showMessageList(
            list: List<SystemMessage>,
            isLast: Boolean
        )

        /**
         * 空页面
         */
        fun showEmpty()
    }


}
