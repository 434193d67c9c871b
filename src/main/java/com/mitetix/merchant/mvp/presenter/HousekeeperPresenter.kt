/*
 * Forwards the housekeeper view's requests to HousekeeperModel and hands the results back through
 * callbacks: the order list, starting an IM session, polling and sending messages, quick questions
 * and evaluations. Each call ties its subscription to bindLifecycle() and subscribes with a
 * DefaultConsumer built from the caller's isShowDialog flag. The two paged lists subscribe to the
 * raw BaseResponse so they can read isLast. The other calls compose RxResultHelper.toData() first,
 * so their consumers receive the payload type directly. The presenter holds no state of its own.
 */
package com.mitetix.merchant.mvp.presenter

import com.mitetix.framework.base.mvp.BasePresenterImpl
import com.mitetix.framework.bean.BaseResponse
import com.mitetix.framework.bean.ImCyclicBean
import com.mitetix.framework.bean.ImEvaluateQuickModel
import com.mitetix.framework.bean.ImInfoBean
import com.mitetix.framework.bean.ImInitBean
import com.mitetix.framework.bean.ImQuickQuestionBean
import com.mitetix.framework.bean.OrderBean
import com.mitetix.framework.net.DefaultConsumer
import com.mitetix.framework.net.rxjava.RxResultHelper
import com.mitetix.merchant.mvp.contract.HousekeeperContract
import com.mitetix.merchant.mvp.model.HousekeeperModel
import java.util.Locale

open class HousekeeperPresenter : BasePresenterImpl<HousekeeperContract.View, HousekeeperModel>(),
    HousekeeperContract.Presenter {

    /**
     * This is the only method here with a failure callback: onFailed runs the base DefaultConsumer
     * handling first and then calls onFailCallBack.
     */
    override fun getOrderList(
        orderNo: Int,
        pageSize: Int,
        isShowDialog: Boolean,
        onSuccessCallBack: (List<OrderBean>, Boolean) -> Unit,
        onFailCallBack: () -> Unit,
    ) {
        model.getOrderList(orderNo, pageSize)
            .`as`(bindLifecycle())
            .subscribe(object : DefaultConsumer<BaseResponse<List<OrderBean>>>(isShowDialog) {
                override fun onSucceed(data: BaseResponse<List<OrderBean>>) {
                    // A null data field becomes an empty list, so the callback never receives
                    // null. isLast equal to 1 gives true, and 0 or any other value gives false.
                    val list: List<OrderBean> =
                        if (data.data == null) ArrayList<OrderBean>() else data.data!!
                    onSuccessCallBack.invoke(list, data.isLast == 1)
                }

                override fun onFailed(code: String, msg: String?) {
                    super.onFailed(code, msg)
                    onFailCallBack.invoke()
                }
            })
    }

    override fun subEvaluate(
        imItemId: Long,
        star: Int,
        evaContent: String,
        comment: String,
        resultType: String,
        isShowDialog: Boolean,
        onSuccessCallBack: () -> Unit,
    ) {
        model.subEvaluate(imItemId, star, evaContent, comment, resultType)
            .compose(RxResultHelper.toData())
            .`as`(bindLifecycle())
            .subscribe(object : DefaultConsumer<String>(isShowDialog) {
                // Only "true" in any letter case, for example "TRUE", triggers the callback.
                // "false", "1" or any other string ends onSucceed with no callback at all.
                override fun onSucceed(data: String) {
                    // the result arrives as a string; compare case-insensitively with "true"
                    if (data.lowercase(Locale.getDefault()) == "true") {
                        onSuccessCallBack.invoke()
                    }
                }
            })
    }

    /**
     * Passes the unwrapped list straight through; unlike the paged lists there is no isLast flag
     * and no failure callback.
     */
    override fun questionList(isShowDialog: Boolean, onSuccessCallBack: (List<ImQuickQuestionBean>) -> Unit) {
        model.queryQuestionList()
            .compose(RxResultHelper.toData())
            .`as`(bindLifecycle())
            .subscribe(object : DefaultConsumer<List<ImQuickQuestionBean>>(isShowDialog) {
                override fun onSucceed(data: List<ImQuickQuestionBean>) {
                    onSuccessCallBack.invoke(data)
                }
            })
    }

    override fun quickList(
        star: Int,
        isShowDialog: Boolean,
        onSuccessCallBack: (List<ImEvaluateQuickModel>) -> Unit,
    ) {
        // Requests the quick evaluation entries for the given star value and passes the list on
        // unchanged.
        model.getEvaluateQuickList(star)
            .compose(RxResultHelper.toData())
            .`as`(bindLifecycle())
            .subscribe(object : DefaultConsumer<List<ImEvaluateQuickModel>>(isShowDialog) {
                override fun onSucceed(data: List<ImEvaluateQuickModel>) {
                    onSuccessCallBack.invoke(data);
                }
            })
    }

    /**
     * With no onFailed override, errors reach only DefaultConsumer's default handling and the
     * callback is not called.
     */
    override fun startIm(isShowDialog: Boolean, onSuccessCallBack: (ImInitBean) -> Unit) {
        model.startIm()
            .compose(RxResultHelper.toData())
            .`as`(bindLifecycle())
            .subscribe(object : DefaultConsumer<ImInitBean>(isShowDialog) {
                override fun onSucceed(data: ImInitBean) {
                    onSuccessCallBack.invoke(data)
                }
            })
    }

    override fun queryNewInfo(isShowDialog: Boolean, onSuccessCallBack: (ImCyclicBean) -> Unit) {
        model.getCyclicInfo()
            .compose(RxResultHelper.toData())
            .`as`(bindLifecycle())
            .subscribe(object : DefaultConsumer<ImCyclicBean>(isShowDialog) {
                // This does not call super, so the base DefaultConsumer failure handling is
                // skipped as well, and the callback never runs on error.
                override fun onFailed(code: String, msg: String?) {
                    // failures are deliberately not reported
                }

                override fun onSucceed(data: ImCyclicBean) {
                    onSuccessCallBack.invoke(data)
                }
            })
    }

    override fun sendIm(
        imItemId: Long,
        contentType: Int,
        content: String,
        orderNo: String,
        isShowDialog: Boolean,
        onSuccessCallBack: (ImCyclicBean) -> Unit,
    ) {
        // The named arguments pass all four values to the model unchanged. The reply is an
        // ImCyclicBean, the same type that queryNewInfo delivers.
        model.sendIm(imItemId = imItemId, contentType = contentType, content = content, orderNo = orderNo)
            .compose(RxResultHelper.toData())
            .`as`(bindLifecycle())
            .subscribe(object : DefaultConsumer<ImCyclicBean>(isShowDialog) {
                override fun onSucceed(data: ImCyclicBean) {
                    onSuccessCallBack.invoke(data)
                }
            })
    }

    override fun queryList(
        pageNo: Int,
        pageSize: Int,
        isShowDialog: Boolean,
        onSuccessCallBack: (List<ImInfoBean>, Boolean) -> Unit,
    ) {
        model.queryList(pageNo = pageNo, pageSize = pageSize)
            .`as`(bindLifecycle())
            .subscribe(object : DefaultConsumer<BaseResponse<List<ImInfoBean>>>(isShowDialog) {
                override fun onSucceed(data: BaseResponse<List<ImInfoBean>>) {
                    // Works the same way as getOrderList: null data becomes an empty list and
                    // isLast == 1 becomes the last-page flag, but failures have no callback here.
                    val list: List<ImInfoBean> =
                        if (data.data == null) ArrayList<ImInfoBean>() else data.data!!
                    onSuccessCallBack.invoke(list, data.isLast == 1)
                }
            })
    }
}
