/*
 * Loads an activity's configuration by id and submits a sign-up for it. Both calls return
 * BaseResponse Observables composed with RxSchedulersHelper.schedulers().
 */
package com.dalrivia.home.mvp.model

import com.mitetix.framework.bean.ActivityConfigBean
import com.mitetix.framework.bean.BaseResponse
import com.mitetix.framework.net.ApiManager
import com.mitetix.framework.net.rxjava.RxSchedulersHelper
import com.dalrivia.home.mvp.contract.RankVoteContract
import io.reactivex.Observable

class RankVoteModel: ApiManager(), RankVoteContract.Model {
    override fun getActivityConfig(activityId: String): Observable<BaseResponse<ActivityConfigBean>> {
        return merchantService.getActivityInfo(activityId).compose(RxSchedulersHelper.schedulers())
    }

    /**
     * The caller builds the whole request map, which is sent unchanged to signUpActivity.
     */
    override fun submitRankVote(body: Map<String, String>): Observable<BaseResponse<String>> {
        return merchantService.signUpActivity(body).compose(RxSchedulersHelper.schedulers())
    }

}
