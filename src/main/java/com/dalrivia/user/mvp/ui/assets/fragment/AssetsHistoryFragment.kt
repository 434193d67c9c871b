/*
 * Shows a paged, pull-to-refresh list of past borrows and returns inside the history screen's
 * pager. initView sets up the list and refresh layout but does not load. The first request waits
 * until onResumeLoad sees reloadOnResume set, then clears it and calls onRefresh. loadData sends
 * the base class's page to the presenter. Results come back through showAssetsHistoryList, and
 * showEmpty is routed into loadDataOver as a failed load.
 */
package com.dalrivia.user.mvp.ui.assets.fragment

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mitetix.framework.base.mvp.MvpRefreshFragmentImpl
import com.mitetix.framework.bean.MerchantAssetsHistoryBean
import com.mitetix.framework.extension.dpToPx
import com.dalrivia.user.R
import com.dalrivia.user.adapter.AssetsHistoryAdapter
import com.dalrivia.user.databinding.FragmentUserAssetsHistoryBinding
import com.dalrivia.user.mvp.contract.UserAssetsHistoryContract
import com.dalrivia.user.mvp.presenter.UserAssetsHistoryPresenter

class AssetsHistoryFragment : MvpRefreshFragmentImpl<FragmentUserAssetsHistoryBinding, UserAssetsHistoryPresenter,MerchantAssetsHistoryBean>(),UserAssetsHistoryContract.View{

    /**
     * Cleared after the first refresh in onResumeLoad; setting it to true again makes the next
     * onResumeLoad refresh.
     */
    var reloadOnResume: Boolean = true

    override fun loadData() {
        super.loadData()
        // The loading dialog appears only for page 1; later pages load silently.
        presenter?.assetsHistoryList(page, isShowDialog = page == 1)
    }

    override fun showEmpty() {
        // An empty result is reported to the base class the same way as a failed load.
        loadDataOver(false)
    }
    override fun showAssetsHistoryList(
        list: MutableList<MerchantAssetsHistoryBean>,
        isLast: Boolean
    ) {
        loadDataOver(true, list, isLast)
    }

    override fun getEmptyViewType(): Int = R.layout.empty_layout



    override fun initView() {
        super.initView()


        adapter = AssetsHistoryAdapter(dataList)
        val rv = binding.rv
        rv.layoutManager = LinearLayoutManager(requireContext())
        rv.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)

                // Each row, including the last, gets a 12 dp gap below it.
                outRect.bottom = 12.dpToPx()
            }
        })
        rv.adapter = adapter

        // No load is started here; onResumeLoad triggers the first refresh.
        setupRefreshLayout(binding.swipeRefresh)
    }

    override fun onResumeLoad() {
        // The qualified super names the base class whose onResumeLoad runs before the one-time
        // refresh check.
        super<MvpRefreshFragmentImpl>.onResumeLoad()
        if (reloadOnResume) {
            reloadOnResume = false
            onRefresh()
        }
    }


    /**
     * Creates a new fragment with an empty arguments bundle; the instance it is called on is not
     * used.
     */
    fun newInstance(): AssetsHistoryFragment {
        val fragment = AssetsHistoryFragment()
        val args = Bundle()
        fragment.arguments = args
        return fragment
    }
}
