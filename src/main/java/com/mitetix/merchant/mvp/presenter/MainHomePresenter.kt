/*
 * Presenter for the merchant home screen: it fetches home-page data and passes it to the view.
 * Unread counts are chained through the fragment's viewModel: the notice count first, then the
 * message count, then the latest message. Banners, unpaid utilities and the latest message come
 * from the model's Rx streams, each bound with bindLifecycle. Home data and daily income are
 * fetched in coroutines from the MyViewModel singleton, and their results reach the view only
 * through its show and finishRefresh methods.
 */
package com.mitetix.merchant.mvp.presenter

import com.mitetix.framework.base.BaseCompatFragment
import com.mitetix.framework.base.mvp.BasePresenterImpl
import com.mitetix.framework.bean.BannerBean
import com.mitetix.framework.bean.BaseResponse
import com.mitetix.framework.bean.HydroPowerBean
import com.mitetix.framework.bean.MerchantMessageBean
import com.mitetix.framework.net.DefaultConsumer
import com.mitetix.framework.net.rxjava.RxResultHelper
import com.mitetix.framework.utils.LogX
import com.mitetix.framework.vm.mine.MyViewModel
import com.mitetix.merchant.mvp.contract.MainHomeContract
import com.mitetix.merchant.mvp.model.MainHomeModel
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * 主页面
 */
class MainHomePresenter : BasePresenterImpl<MainHomeContract.View, MainHomeModel>(),
    MainHomeContract.Presenter {
    override fun getMessageCountUnread(fragment: BaseCompatFragment<*>, isShowDialog: Boolean) {
        LogX.print("获取未读消息")
        //获取总消息
        fragment.viewModel.loadNoticeUnreadCount(fragment) {
            // The outer callback's value is the notice unread count, and this inner callback gets
            // the message count; for example, 3 notices plus 5 messages shows 8.
            fragment.viewModel.loadUnreadMessageCount(fragment) { messageCount ->
                view.showUnreadCount(it + messageCount)
                // The latest-message request is started only after both unread counts have
                // arrived.
                loadMessages()
            }
        }

    }

    override fun getBanner(
        isDialog: Boolean,
        success: (list: MutableList<BannerBean>) -> Unit,
        onFail: () -> Unit
    ) {
        // toData unwraps the response into the list, and an empty list goes to onFail just like a
        // failed request, so the caller only ever gets a non-empty list in success.
        model.getBannerList().compose(RxResultHelper.toData()).`as`(bindLifecycle())
            .subscribe(object : DefaultConsumer<MutableList<BannerBean>>(isDialog) {
                override fun onSucceed(data: MutableList<BannerBean>) {
                    // 数据为空加载失败
                    if (data.isEmpty())
                        onFail.invoke()
                    else
                        success.invoke(data)
                }

                override fun onFailed(code: String, msg: String?) {
                    onFail.invoke()
                }


            })
    }

    /**
     * 触发首页的刷新
     */
    override fun refreshHome() {
        // The model is called with fixed arguments 0, 1 and 50, and only the first response is
        // handled, without a loading dialog.
        LogX.print("获取未交水电的数据")
        //获取未交水电的数据
        model.getUnPayPowerList(0, 1, 50).`as`(bindLifecycle())
            .subscribe(object : DefaultConsumer<BaseResponse<MutableList<HydroPowerBean>>>(false) {
                override fun onSucceed(data: BaseResponse<MutableList<HydroPowerBean>>) {
                    // Null data is replaced by an empty list, so the view always receives a list.
                    view.showUnPayPowerList(data.data ?: arrayListOf())
                }

                override fun onFinally() {
                    super.onFinally()
                }
            })
    }

    override fun getHomeData(isDialog: Boolean) {
        // Each call creates a new MainScope, which nothing here cancels, unlike the Rx calls tied
        // to the lifecycle by bindLifecycle.
        MainScope().launch {
            MyViewModel.getInstance().getHomeData().let { res ->
                if (res.isDataSuccess) {
                    view.showHomeData(res.requireData())
                } else {
                    // On failure the view is only told to finish refreshing, and the home data it
                    // already shows is left unchanged.
                    view.finishRefresh()
                }
            }
        }
    }

    //获取最新通知
    override fun loadMessages() {
        LogX.print("获取最新通知")
        model.getMerchantMessages().`as`(bindLifecycle())
            .subscribe(object :
                DefaultConsumer<BaseResponse<MutableList<MerchantMessageBean>>>(false) {
                override fun onSucceed(data: BaseResponse<MutableList<MerchantMessageBean>>) {
                    // The view gets null for a missing or empty list, and otherwise only the first
                    // message.
                    if (data.data.isNullOrEmpty()) {
                        view.showLatestMessage(null)
                    } else {
                        view.showLatestMessage(data.data?.first())
                    }
                }
            })
    }

    override fun getDayIncomeData(startDays: String, endDays: String, isDialog: Boolean) {
        MainScope().launch {
            // On failure, or when data is null, the view is not called; otherwise the list is
            // sorted ascending by days, so entries with days 3, 1, 2 arrive as 1, 2, 3.
            MyViewModel.getInstance().getDayIncome(startDays, endDays).let { res ->
                if (res.isDataSuccess) {
                    res.data?.let { list ->
                        view.showDayIncome(list.sortedBy { it.days }.toMutableList())
                    }
                }
            }
        }
    }
}
