/*
 * Loads the start screen's data and passes each result to the view. Each request takes an
 * observable from the model, unwraps it with RxResultHelper.toData, binds it to the lifecycle and
 * handles it in a DefaultConsumer. getFirstData runs the banner and common-problem requests one
 * after the other, then starts getLatelyMarket from onFinally. getLatelyMarket skips its request
 * when MerchantSp already holds a token bean. If the market request fails, it falls back to the
 * market cached in MerchantSp.
 */
package com.mitetix.merchant.mvp.presenter

import com.mitetix.framework.base.mvp.BasePresenterImpl
import com.mitetix.framework.bean.BannerBean
import com.mitetix.framework.bean.MarketBean
import com.mitetix.framework.bean.MerchantBean
import com.mitetix.framework.bean.ProblemBean
import com.mitetix.framework.net.DefaultConsumer
import com.mitetix.framework.net.rxjava.RxResultHelper
import com.mitetix.framework.sp.MerchantSp
import com.mitetix.merchant.mvp.contract.ReviewStartContract
import com.mitetix.merchant.mvp.model.ReviewStartModel

class ReviewStartPresenter : BasePresenterImpl<ReviewStartContract.View, ReviewStartModel>()
    , ReviewStartContract.Presenter {

    /**
     * 获取首页banner图
     */
    fun getBannerList(isShowDialog: Boolean) {
        // Stand-alone banner request; getFirstData builds its own banner observable instead of
        // calling this.
        model.fetchBanners()
            .compose(RxResultHelper.toData())
            .`as`(bindLifecycle())
            .subscribe(object : DefaultConsumer<List<BannerBean>?>(isShowDialog) {
                override fun onSucceed(data: List<BannerBean>?) {
                    view.showBanners(data)
                }
            })
    }

    /**
     * 获取常见问题
     */
    fun getProblemList(isShowDialog: Boolean) {
        model.fetchCommonProblems()
            .compose(RxResultHelper.toData())
            .`as`(bindLifecycle())
            .subscribe(object : DefaultConsumer<List<ProblemBean>?>(isShowDialog) {
                override fun onSucceed(data: List<ProblemBean>?) {
                    view.showCommonProblems(data)
                }
            })
    }

    /**
     * 获取第一次需加载的数据
     */
    override fun getFirstData(isShowDialog: Boolean) {
        //获取首页banner图
        val bannerObservable = model.fetchBanners()
            .compose(RxResultHelper.toData())
        //获取常见问题
        val problemObservable = model.fetchCommonProblems()
            .compose(RxResultHelper.toData())

        // The problem request is subscribed only after banners arrive and are shown; if the banner
        // request errors, the lambda never runs, so no problem request is made.
        bannerObservable.flatMap {
            view.showBanners(it)
            problemObservable
        }.`as`(bindLifecycle()).subscribe(object : DefaultConsumer<List<ProblemBean>?>(isShowDialog) {
            override fun onSucceed(data: List<ProblemBean>?) {
                view.showCommonProblems(data)
            }

            override fun onFinally() {
                super.onFinally()
                // Called from onFinally, so the market lookup starts only after the
                // banner-and-problem chain has ended, not alongside it.
                getLatelyMarket()
            }

        })
    }

    /**
     * 获取账号信息
     */
    override fun getMerchantInfo(isShowDialog: Boolean) {
        model.fetchMerchantInfo()
            .compose(RxResultHelper.toData())
            .`as`(bindLifecycle())
            .subscribe(object : DefaultConsumer<MerchantBean>(isShowDialog) {
                override fun onSucceed(data: MerchantBean) {
                    view.showMerchantInfo(data)
                }

                override fun onFailed(code: String, msg: String?) {
                    super.onFailed(code, msg)
                    // Only failure stops the refresh indicator here; success just hands the data
                    // to showMerchantInfo.
                    view.stopRefreshing()
                }
            })
    }

    /**
     * 获取最近登录的集市
     */
    override fun getLatelyMarket(isShowDialog: Boolean) {
        //已有值时跳过此次请求
        if (MerchantSp.getTokenBean() != null) return
        // Reached only when MerchantSp has no token bean.
        model.fetchFirstMarket()
            .compose(RxResultHelper.toData())
            .`as`(bindLifecycle())
            .subscribe(object : DefaultConsumer<MarketBean?>(isShowDialog) {
                override fun onSucceed(data: MarketBean?) {
                    view.showFirstMarket(data)
                }

                override fun onFailed(code: String, msg: String?) {
                    super.onFailed(code, msg)
                    // On failure, a cached current market, if any, is shown in place of the
                    // fetched one; when none is cached, the view gets no market from this path.
                    MerchantSp.getCurrentMarket()
                        ?.let { view.showFirstMarket(it) }
                }

                override fun onFinally() {
                    view.showStartFailed()
                }
            })
    }
}
