/*
 * Declares the contract for the ranking vote. Its view declares no methods, so the presenter's
 * results reach the caller only through its lambda parameters. The model fetches an
 * ActivityConfigBean by activity id and submits a vote as a map of strings.
 */
package com.dalrivia.home.mvp.contract

import com.mitetix.framework.base.mvp.imp.IBaseModel
import com.mitetix.framework.base.mvp.imp.IBasePresenter
import com.mitetix.framework.base.mvp.imp.IBaseView
import com.mitetix.framework.bean.ActivityConfigBean
import com.mitetix.framework.bean.BaseResponse

import io.reactivex.Observable

/**
 * @Description:排行投票
 */
interface RankVoteContract {

    interface Model : IBaseModel {
        //查询活动配置
        fun getActivityConfig(
            activityId: String
        ): Observable<BaseResponse<ActivityConfigBean>>

        /**
         * The body is a String-to-String map, while addActivityData below takes activityId,
         * declaration and imageUrl as separate strings.
         */
        fun submitRankVote(body: Map<String, String>): Observable<BaseResponse<String>>
    }

    interface View : IBaseView {
    }

    /**
     * The success and onFail lambdas default to empty blocks, so a caller that passes none gets no
     * result back.
     */
    interface Presenter : IBasePresenter {
        //查询活动事件
        fun queryActivityInfo(
            activityId: String,
            isShowDialog: Boolean = false,
            success: (ActivityConfigBean) -> Unit = {}
        )

        //添加排行数据
        fun addActivityData(
            activityId: String,
            declaration: String,
            imageUrl: String,
            isShowDialog: Boolean = false,
            success: (String) -> Unit = {},
            onFail: () -> Unit = {}
        )
    }
}
