/*
 * Shows a paged, pull-to-refresh list of plate change applications and opens a detail screen for
 * the tapped one. The presenter's editLicenseList fetches the current page and passes the rows and
 * the last-page flag to loadDataOver, which fills the shared dataList that the adapter displays.
 * initView must set up the adapter and the refresh layout before onRefresh starts the first load.
 */
package com.dalrivia.user.mvp.ui.car

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.mitetix.framework.base.mvp.MVPRefreshActivityImpl
import com.mitetix.framework.bean.EditLicenseApplyBean
import com.mitetix.framework.extension.dpToPx
import com.mitetix.framework.extension.setTitle
import com.mitetix.framework.utils.RouteUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dalrivia.user.R
import com.dalrivia.user.adapter.ReplaceHistoryAdapter
import com.dalrivia.user.databinding.ActivityReplaceCarHistoryBinding
import com.dalrivia.user.mvp.presenter.CarPresenter

@Route(path = "/user/replaceCarHistory")
class ReplaceHistoryActivity :
    MVPRefreshActivityImpl<ActivityReplaceCarHistoryBinding, CarPresenter, EditLicenseApplyBean>() {
    /**
     * The clicked row is sent under the key "bean", the same name as the autowired field on the
     * detail screen. position indexes dataList directly, so this relies on the adapter showing
     * that list in the same order.
     */
    private fun onHistoryItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        RouteUtils.jumpWithData("/user/replaceCarHistoryInfo") {
            it.withSerializable("bean", dataList[position])
        }
    }

    override fun getEmptyViewType(): Int {
        return R.layout.empty_layout
    }

    override fun loadData() {
        // A failed request reports false with no data, so the base class can still end the refresh
        // or load-more state.
        presenter?.editLicenseList(
            page,
            onSuccessCallBack = { data, isLast ->
                loadDataOver(true, data, isLast)
            },
            onFailCallBack = {
                loadDataOver(false)
            })
    }

    override fun hasBackButton(): Boolean {
        return true
    }

    override fun initView() {
        super.initView()
        setTitle(this, getString(R.string.res_change_history_text))
        adapter = ReplaceHistoryAdapter(dataList)
        adapter.setOnItemClickListener { adapter, view, position ->
            onHistoryItemClick(adapter, view, position)
        }
        viewBinding.historyRv.apply {
            layoutManager = LinearLayoutManager(this@ReplaceHistoryActivity)
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    // Leaves a 12 dp gap under every item, including the last one.
                    outRect.bottom = 12.dpToPx()
                }
            })
            adapter = this@ReplaceHistoryActivity.adapter
        }
        setupRefreshLayout(viewBinding.refreshLayout)
        onRefresh()
    }
}
