/*
 * Fragment base that joins MVP presenter wiring with paged pull-to-refresh list handling.
 * initialize creates the presenter by reflection and binds it to this fragment as view and
 * lifecycle owner. The refresh layout and the adapter's load-more module then call onRefresh and
 * onLoadMore, both of which call loadData, and the subclass reports each result through
 * loadDataOver. adapter must be set before setupRefreshLayout.
 */
package com.mitetix.framework.base.mvp

import android.app.Activity
import androidx.annotation.CallSuper
import androidx.viewbinding.ViewBinding
import com.mitetix.framework.base.BaseCompatFragment
import com.mitetix.framework.base.adapter.BaseRvAdapter
import com.mitetix.framework.base.mvp.imp.IBasePresenter
import com.mitetix.framework.base.mvp.imp.IBaseView
import com.mitetix.framework.extension.setupRefreshLayout
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.dalrivia.weight.swiperefrehslayout.SwipeRefreshLayout
import java.lang.reflect.ParameterizedType

abstract class MvpRefreshFragmentImpl<VB : ViewBinding, P : IBasePresenter, D : Any> : BaseCompatFragment<VB>(), IBaseView {

    //------------------------包含BasePresenter功能-----------------------
    override val hostActivity: Activity
        get() = activity!!

    var presenter: P? = null

    // 通过泛型参数反射创建Presenter实例
    private fun initPresenter() {
        // The presenter type is found among the direct superclass's type arguments. For
        // ListFragment : MvpRefreshFragmentImpl<FragmentListBinding, ListPresenter, Item>() only
        // ListPresenter is instantiated. Without a match, presenter stays null.
        val type = javaClass.genericSuperclass
        if (type is ParameterizedType) {
            try {
                val types = type.actualTypeArguments
                for (t in types) {
                    val c = t as Class<*>
                    if (IBasePresenter::class.java.isAssignableFrom(c)) {
                        @Suppress("UNCHECKED_CAST")
                        presenter = c.newInstance() as P
                    }
                }
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            } catch (e: InstantiationException) {
                e.printStackTrace()
            }
        }
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun finishView() {
    }

    override fun initialize() {
        super.initialize()

        initPresenter()
        if (presenter != null) {
            presenter?.attachView(this)
            presenter?.setLifecycleOwner(this)
        }


    }

    override fun showErrorCode(msg: Int) {
        super.showErrorCode(msg)
    }

    override fun onResume() {
        super.onResume()
        // onResumeLoad runs on each resume, but only when a presenter exists.
        if (presenter != null) onResumeLoad()
    }




    override fun showMessage(msg: String) {
        super.showMessage(msg)
    }

    //-------------------------------------------------------------

    var dataList = mutableListOf<D>()

    lateinit var adapter: BaseRvAdapter<*, *>
    /**
     * Page to request next; loadDataOver advances it only after a successful page that is not the
     * last.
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
            // Keeps load-more from firing when the loaded items do not fill the list.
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
     * @param temp: List<D>?               加载更多的数据，默认null（当没有新数据或请求出错时传递null）
     * @param isLast: Boolean              数据是否是最后一页，默认true
     * @param isHideNoData: Boolean        数据是最后一页时，是否隐藏数据已全部加载的提示，默认false
     */
    @CallSuper
    open fun loadDataOver(success: Boolean = true, temp: List<D>? = null, isLast: Boolean = true, isHideNoData: Boolean = false) {
        isFirstLoad = false
        if (success) {
            stopRefreshing()
            // On page 1 the list is replaced; otherwise new items are appended. With page 2, 20
            // items and 10 new ones with isLast false, the list holds 30 and page becomes 3. A
            // null temp leaves the items unchanged but still updates the load-more state.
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
            // On failure page and dataList stay as they were, so the next load-more asks for the
            // same page again.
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
        // A previous loadMoreEnd leaves the module at End; resetting it to complete lets load-more
        // fire again after the refresh.
        if (adapter.loadMoreModule.loadMoreStatus == LoadMoreStatus.End) {
            adapter.loadMoreModule.loadMoreComplete()
        }
        page = 1
        refreshRequested = true
        loadData()
    }

    /**
     * 启动[SwipeRefreshLayout]刷新效果
     */
    fun startRefreshing() {
        // Only shows the spinner; it does not call loadData, and it does nothing before
        // setupRefreshLayout.
        refreshLayout?.let {
            if (!it.isRefreshing()) it.setRefreshing(true)
        }
    }


}
