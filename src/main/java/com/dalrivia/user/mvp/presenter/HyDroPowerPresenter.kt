/*
 * Loads water and electricity bills a page at a time and submits their payment through
 * HyDroPowerModel, with both streams bound to the presenter's lifecycle. Paged results and
 * failures go to showPowerList and showPowerListFailed. The payment result goes to showPayData as
 * a JSON object.
 */
package com.dalrivia.user.mvp.presenter

import com.mitetix.framework.base.mvp.BasePresenterImpl
import com.mitetix.framework.bean.BaseResponse
import com.mitetix.framework.bean.HydroPowerBean
import com.mitetix.framework.net.DefaultConsumer
import com.mitetix.framework.net.rxjava.RxResultHelper
import com.mitetix.framework.utils.GsonUtils
import com.mitetix.framework.utils.LogX
import com.dalrivia.user.mvp.contract.HydroPowerContract
import com.dalrivia.user.mvp.model.HyDroPowerModel

class HyDroPowerPresenter : BasePresenterImpl<HydroPowerContract.View, HyDroPowerModel>(),
    HydroPowerContract.Presenter {

    override fun getPowerList(status: Int?, pageNo: Int, pageSize: Int, isShowDialog: Boolean) {
        // status may be null and is passed to the model unchanged, as is the paging.
        model.getPowerList(status, pageNo, pageSize)
            .`as`(bindLifecycle())
            .subscribe(object : DefaultConsumer<BaseResponse<MutableList<HydroPowerBean>>>(isShowDialog){
                override fun onSucceed(data: BaseResponse<MutableList<HydroPowerBean>>) {
                    // A null page becomes an empty list; isLast == 1 means this was the final
                    // page.
                    view.showPowerList(data.data ?: ArrayList(), data.isLast == 1)
                }

                override fun onFailed(code: String, msg: String?) {
                    super.onFailed(code, msg)
                    // Called after the default failure handling, so the view can react to a page
                    // that did not load.
                    view.showPowerListFailed()
                }
            })
    }

    /**
     * 水电费支付
     */
    override fun hydroPowerPay(orderNo: String, paymentType: String, password: String, isShowDialog: Boolean) {
        model.requestHydroPay(orderNo, paymentType, password)
            .compose(RxResultHelper.toData())
            .`as`(bindLifecycle())
            .subscribe(object : DefaultConsumer<Any>(isShowDialog){
                // The payment payload has no fixed type, so it is logged and then converted to a
                // JSON object. showPayData is called only when the data is non-null and the
                // conversion returns non-null; otherwise nothing reaches the view.
                override fun onSucceed(data: Any?) {
                    LogX.print("_hydroPowerPay b bef = ${data?.javaClass?.simpleName}, content = ${data?.toString()}")
                    data?.let { _data ->
                        GsonUtils.convertAnyToJsonObject(_data)?.let { d ->
                            view.showPayData(d)
                        }
                    }
                }
            })
    }
}
