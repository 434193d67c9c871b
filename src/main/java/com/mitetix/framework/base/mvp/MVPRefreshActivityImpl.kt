/*
 * Extends the MVP activity with page-based list loading driven by a pull-to-refresh layout and the
 * adapter's load-more module. Pull-to-refresh resets page to 1 and load-more keeps the current
 * page; both then call loadData. The subclass fetches that page and reports back through
 * loadDataOver, which merges results into dataList, advances page and updates the refresh and
 * load-more states. adapter must be assigned before setupRefreshLayout, which reads its load-more
 * module.
 */
package com.mitetix.framework.base.mvp

import androidx.annotation.CallSuper
import androidx.viewbinding.ViewBinding
import com.mitetix.framework.base.adapter.BaseRvAdapter
import com.mitetix.framework.base.mvp.imp.IBasePresenter
import com.mitetix.framework.extension.setupRefreshLayout
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.dalrivia.weight.swiperefrehslayout.SwipeRefreshLayout

abstract class MVPRefreshActivityImpl<VB : ViewBinding, P : IBasePresenter, DT : Any> : MVPActivityImpl<VB, P>() {


    var dataList = mutableListOf<DT>()

    lateinit var adapter: BaseRvAdapter<*, *>
    /**
     * Next page to request; starts at 1, is reset by onRefresh, and is incremented only by a
     * successful loadDataOver with isLast false.
     */
    var page: Int = 1

    /**
     * 是否第一次加载过数据
     */
    var isFirstLoad = true

    private var refreshLayout: SwipeRefreshLayout? = null
    private var refreshRequested = false

    private fun stopRefreshing() {
        if (refreshLayout?.isRefreshing() == true) refreshLayout?.setRefreshing(false)
    }

    fun setupRefreshLayout(refreshLayout: SwipeRefreshLayout) {
        this.refreshLayout = refreshLayout
        refreshLayout.setupRefreshLayout(hostActivity)
        refreshLayout.setOnRefreshListener { onRefresh() }
        with(adapter.loadMoreModule) {
            isEnableLoadMoreIfNotFullPage = false
            setOnLoadMoreListener { onLoadMore() }
        }
    }


    /**
     * 获取数据
     */
    open fun loadData() {
    }

    /**
     * 加载数据结束
     * @param success: Boolean             网络请求是否成功，默认true
     * @param temp: List<DT>?              加载更多的数据，默认null（当没有新数据或请求出错时传递null）
     * @param isLast: Boolean              数据是否是最后一页，默认true
     * @param isHideNoData: Boolean        数据是最后一页时，是否隐藏数据已全部加载的提示，默认false
     */
    @CallSuper
    open fun loadDataOver(success: Boolean = true, temp: List<DT>? = null, isLast: Boolean = true, isHideNoData: Boolean = false) {
        isFirstLoad = false
        if (success) {
            stopRefreshing()
            // Page 1 means a refresh or first load, so old items are replaced. With page 3 and 20
            // items, a further 10 items give 30, and page becomes 4 if isLast is false.
            if (page == 1) dataList.clear()
            temp?.let {
                dataList.addAll(it)
                adapter.notifyDataSetChanged()
            }
            if (isLast) {
                adapter.loadMoreModule.loadMoreEnd(isHideNoData)
            } else {
                page++
                adapter.loadMoreModule.loadMoreComplete()
            }

            if (dataList.size == 0) {
                adapter.setEmptyView(getEmptyViewType())
            }
        } else {
            //请求失败
            stopRefreshing()
            adapter.loadMoreModule.loadMoreFail()
            if (dataList.size == 0) {
                adapter.setEmptyView(getEmptyViewType())
            }
        }
        onDataLoaded()
    }

    /**
     * 针对一个页面不同状态编写的为空的UI
     */
    open fun getEmptyViewType(): Int {
        return 0
    }

    /**
     * 每次loadDataOver()处理完数据后调用，刷新和加载更多都会调用！！！
     * 用于处理其他没有写到loadData()方法中的逻辑
     * 例如：控制其他控件的显示与隐藏
     */
    @CallSuper
    open fun onDataLoaded() {
    }

    @CallSuper
    open fun onLoadMore() {
        loadData()
    }

    @CallSuper
    open fun onRefresh() {
        // A previous loadMoreEnd leaves the module at End; setting it back to complete lets
        // load-more fire again after the refresh.
        if (adapter.loadMoreModule.loadMoreStatus == LoadMoreStatus.End) {
            adapter.loadMoreModule.loadMoreComplete()
        }
        page = 1
        refreshRequested = true
        loadData()
    }


}
