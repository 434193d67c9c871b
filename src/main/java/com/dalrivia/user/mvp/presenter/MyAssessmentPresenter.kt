/*
 * Presenter for the points screen. Both queries turn a month search string into a first-of-month
 * value, call the model, bind the Rx stream to the lifecycle and report through callbacks. The
 * count query unwraps the response to its map with RxResultHelper.toData. The list query keeps the
 * whole BaseResponse because it needs isLast. Each onFailed override keeps the base
 * DefaultConsumer handling before calling the caller's callback.
 */
package com.dalrivia.user.mvp.presenter

import com.mitetix.framework.base.mvp.BasePresenterImpl
import com.mitetix.framework.bean.BaseResponse
import com.mitetix.framework.bean.MerchantPointLogBean
import com.mitetix.framework.net.DefaultConsumer
import com.mitetix.framework.net.rxjava.RxResultHelper
import com.dalrivia.user.mvp.contract.MyAssessmentContract
import com.dalrivia.user.mvp.model.MyAssessmentModel

class MyAssessmentPresenter : BasePresenterImpl<MyAssessmentContract.View, MyAssessmentModel>(),
    MyAssessmentContract.Presenter {
    override fun queryPointCount(
        timeSearch: String,
        onSuccess: (MutableMap<String, String>?) -> Unit,
        onFail: () -> Unit,
        onFinish: () -> Unit,
        isShowDialog: Boolean
    ) {
        // A non-empty timeSearch gets "-01" appended, so "YYYY-MM" becomes "YYYY-MM-01". An empty
        // string is passed unchanged.
        model.getPointCount(timeSearch + if (timeSearch.isNotEmpty()) "-01" else "")
            .compose(RxResultHelper.toData())
            .`as`(bindLifecycle<MutableMap<String, String>>())
            .subscribe(object : DefaultConsumer<MutableMap<String, String>>(isShowDialog) {
                override fun onSucceed(data: MutableMap<String, String>) {
                    onSuccess.invoke(data)
                    // onFinish runs on both the success and failure paths, after the specific
                    // callback.
                    onFinish.invoke()
                }

                override fun onFailed(code: String, msg: String?) {
                    // The base failure handling runs first, then onFail, then onFinish.
                    super.onFailed(code, msg)
                    onFail.invoke()
                    onFinish.invoke()
                }
            })
    }

    override fun queryPointList(
        timeSearch: String,
        type: Int,
        pageNo: Int,
        pageSize: Int,
        onSuccess: (MutableList<MerchantPointLogBean>, last: Boolean) -> Unit,
        onFail: () -> Unit,
        isShowDialog: Boolean
    ) {
        // This uses the same "-01" rule as queryPointCount.
        model.getPointLogList(
            timeSearch + if (timeSearch.isNotEmpty()) "-01" else "",
            type,
            pageNo,
            pageSize
        )
            .`as`(bindLifecycle<BaseResponse<MutableList<MerchantPointLogBean>>>())
            .subscribe(object :
                DefaultConsumer<BaseResponse<MutableList<MerchantPointLogBean>>>(isShowDialog) {
                // The stream is not passed through toData, so the full response, including isLast,
                // arrives here.
                override fun onSucceed(data: BaseResponse<MutableList<MerchantPointLogBean>>) {
                    // Null data becomes an empty list, so onSuccess always receives a list.
                    val m =
                        data.data ?: arrayListOf()
                    // isLast equal to 1 tells the caller there are no further pages.
                    onSuccess.invoke(m, data.isLast == 1)
                }

                override fun onFailed(code: String, msg: String?) {
                    super.onFailed(code, msg)
                    // Unlike queryPointCount, there is no onFinish here, so onFail is the only
                    // failure signal.
                    onFail.invoke()
                }
            })
    }
}
