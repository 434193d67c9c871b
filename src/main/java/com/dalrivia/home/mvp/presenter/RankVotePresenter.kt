/*
 * Fetches an activity's configuration and submits a rank-vote entry. Each is a model request whose
 * response is unwrapped to its data, bound to the presenter's lifecycle and handled by a
 * DefaultConsumer. Results go back through callbacks the caller supplies rather than through view
 * methods, so the caller decides what to show.
 */
package com.dalrivia.home.mvp.presenter

import com.mitetix.framework.base.mvp.BasePresenterImpl
import com.mitetix.framework.bean.ActivityConfigBean
import com.mitetix.framework.net.DefaultConsumer
import com.mitetix.framework.net.rxjava.RxResultHelper
import com.mitetix.framework.sp.MerchantSp
import com.dalrivia.home.mvp.contract.RankVoteContract
import com.dalrivia.home.mvp.model.RankVoteModel

class RankVotePresenter : BasePresenterImpl<RankVoteContract.View, RankVoteModel>(),
    RankVoteContract.Presenter {
    override fun queryActivityInfo(
        activityId: String,
        isShowDialog: Boolean,
        success: (ActivityConfigBean) -> Unit
    ) {
        // There is no onFailed override, so success is called only when data arrives; a failure
        // gets only DefaultConsumer's default handling.
        model.getActivityConfig(activityId)
            .compose(RxResultHelper.toData())
            .`as`(bindLifecycle())
            .subscribe(object : DefaultConsumer<ActivityConfigBean>(isShowDialog) {
                override fun onSucceed(data: ActivityConfigBean) {
                    success(data)
                }
            })
    }

    override fun addActivityData(
        activityId: String,
        declaration: String,
        imageUrl: String,
        isShowDialog: Boolean,
        success: (String) -> Unit,
        onFinally: () -> Unit
    ) {
        // The merchant is read from MerchantSp at call time; if it or its nested ids are null,
        // marketId and stallId are sent as empty strings.
        val merchantBean = MerchantSp.getMerchantBean()
        model.submitRankVote(
            mutableMapOf<String, String>().apply {
                put("activityId", activityId)
                put("declaration", declaration)
                put("imageUrl", imageUrl)
                put("marketId", merchantBean?.marketId?.toString() ?: "")
                put("stallId", merchantBean?.msModel?.stallId?.toString() ?: "")
            })
            .compose(RxResultHelper.toData())
            .`as`(bindLifecycle())
            .subscribe(object : DefaultConsumer<String>(isShowDialog) {
                override fun onSucceed(data: String) {
                    success(data)
                }

                // DefaultConsumer's own finally step runs before the caller's onFinally.
                override fun onFinally() {
                    super.onFinally()
                    onFinally.invoke()
                }
            })
    }

}
