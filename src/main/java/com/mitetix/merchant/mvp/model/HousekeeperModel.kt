/*
 * Wraps the inherited `service` client for the housekeeper chat screens. Each method hands its
 * arguments unchanged to one service call and returns that Observable after composing it with the
 * shared `RxSchedulersHelper.schedulers()` transformer. The class declares no fields of its own,
 * so its methods can be called in any order.
 */
package com.mitetix.merchant.mvp.model

import com.mitetix.framework.bean.BaseResponse
import com.mitetix.framework.bean.ImCyclicBean
import com.mitetix.framework.bean.ImEvaluateQuickModel
import com.mitetix.framework.bean.ImInfoBean
import com.mitetix.framework.bean.ImInitBean
import com.mitetix.framework.bean.ImQuickQuestionBean
import com.mitetix.framework.bean.OrderBean
import com.mitetix.framework.net.ApiManager
import com.mitetix.framework.net.rxjava.RxSchedulersHelper
import com.mitetix.merchant.mvp.contract.HousekeeperContract
import io.reactivex.Observable

class HousekeeperModel : ApiManager(), HousekeeperContract.Model {
    /**
     * `pageNo` and `pageSize` are not checked here, so any value, including zero or a negative
     * number, reaches the service as given.
     */
    override fun queryList(userType: Int, pageNo: Int, pageSize: Int): Observable<BaseResponse<List<ImInfoBean>>> {
        return service.getImInfoList(userType, pageNo, pageSize)
            .compose(RxSchedulersHelper.schedulers())
    }

    override fun getEvaluateQuickList(star: Int): Observable<BaseResponse<List<ImEvaluateQuickModel>>> {
        return service.getImQuickList(star)
            .compose(RxSchedulersHelper.schedulers())
    }

    /**
     * Only paging varies: the first four arguments are fixed as two empty strings and two nulls,
     * so callers can't narrow this order list through those slots.
     */
    override fun getOrderList(pageNo: Int, pageSize: Int): Observable<BaseResponse<List<OrderBean>>> {
        return service.getMerchantOrderList("", "", null, null, pageNo, pageSize)
            .compose(RxSchedulersHelper.schedulers())
    }

    override fun getCyclicInfo(): Observable<BaseResponse<ImCyclicBean>> {
        return service.getNewImInfo()
            .compose(RxSchedulersHelper.schedulers())
    }

    /**
     * The five values go to `service.sendIm` in the order they are declared; `orderNo` is
     * non-null, so every send must supply some string for it.
     */
    override fun sendIm(
        userType: Int,
        imItemId: Long,
        contentType: Int,
        content: String,
        orderNo: String
    ): Observable<BaseResponse<ImCyclicBean>> {
        return service.sendIm(userType, imItemId, contentType, content, orderNo)
            .compose(RxSchedulersHelper.schedulers())
    }

    /**
     * Nothing here checks `star` against a range; all three strings are forwarded exactly as
     * received.
     */
    override fun subEvaluate(
        imItemId: Long,
        star: Int,
        evaContent: String,
        comment: String,
        resultType: String
    ): Observable<BaseResponse<String>> {
        return service.submitImEvaluate(imItemId, star, evaContent, comment, resultType)
            .compose(RxSchedulersHelper.schedulers())
    }

    override fun startIm(userType: Int): Observable<BaseResponse<ImInitBean>> {
        return service.startIm(userType)
            .compose(RxSchedulersHelper.schedulers())
    }

    override fun queryQuestionList(): Observable<BaseResponse<List<ImQuickQuestionBean>>> {
        return service.getImQuestionList()
            .compose(RxSchedulersHelper.schedulers())
    }
}
