/*
 * Presenter for the market position page. It loads the open cities from the model's Rx stream,
 * unwraps the result with RxResultHelper.toData and binds the subscription with bindLifecycle. On
 * success the view gets the returned list, which may be null. On failure it gets an empty list.
 */
package com.mitetix.merchant.mvp.presenter

import com.mitetix.framework.base.mvp.BasePresenterImpl
import com.mitetix.framework.bean.OpenCityBean
import com.mitetix.framework.net.DefaultConsumer
import com.mitetix.framework.net.rxjava.RxResultHelper
import com.mitetix.merchant.mvp.contract.MarketPositionContract
import com.mitetix.merchant.mvp.model.MarketPositionModel

/**
 * 更改市场位置页面.
 */
class MarketPositionPresenter : BasePresenterImpl<MarketPositionContract.View, MarketPositionModel>(),
    MarketPositionContract.Presenter {

    /**
     * 获取开通的城市.
     */
    override fun getHotCity(isShowDialog: Boolean) {
        model.fetchOpenCities()
            .compose(RxResultHelper.toData())
            .`as`(bindLifecycle())
            .subscribe(object : DefaultConsumer<List<OpenCityBean>>(isShowDialog) {
                override fun onSucceed(data: List<OpenCityBean>?) {
                    view.showHotCities(data)
                }

                override fun onFailed(code: String, msg: String?) {
                    // The super call keeps DefaultConsumer's own failure handling, and the view
                    // still receives an empty list to show.
                    super.onFailed(code, msg)
                    val list = ArrayList<OpenCityBean>()
                    view.showHotCities(list)
                }
            })
    }
}
