/*
 * Fetches one page of order evaluations, filtered by timesSearch and a score range from startScore
 * to endScore, and hands it to the view along with whether it is the last page.
 */
package com.dalrivia.home.mvp.presenter

import com.mitetix.framework.base.mvp.BasePresenterImpl
import com.mitetix.framework.bean.BaseResponse
import com.mitetix.framework.bean.EvaluateBean
import com.mitetix.framework.net.DefaultConsumer
import com.dalrivia.home.mvp.contract.OrderEvalContract
import com.dalrivia.home.mvp.model.OrderEvalModel

/**
 * 订单评价
 */
class OrderEvalPresenter : BasePresenterImpl<OrderEvalContract.View, OrderEvalModel>(),
    OrderEvalContract.Presenter {
    override fun getOrderEvalList(
        timesSearch: String,
        pageNo: Int,
        pageSize: Int,
        isShowDialog: Boolean,
        startScore: Int,
        endScore: Int
    ) {
        // The parameter order differs from the presenter's own: isShowDialog goes only to the
        // consumer, and the two score bounds are passed last.
        model.getOrderEvalList(timesSearch,pageNo,pageSize,startScore,endScore)
            .`as`(bindLifecycle())
            .subscribe(object : DefaultConsumer<BaseResponse<List<EvaluateBean>>>(isShowDialog){
                override fun onSucceed(data: BaseResponse<List<EvaluateBean>>) {
                    // Null data yields an empty list; isLast == 1 tells the view this is the
                    // last page.
                    view.showOrderEvalList(data.data?: mutableListOf(),data.isLast==1)
                }

                override fun onFailed(code: String, msg: String?) {
                    super.onFailed(code, msg)
                    view.showEmpty()
                }
            })
    }
}
