/*
 * Shows a paged, pull-to-refresh list of borrow/return applications inside the history screen's
 * pager. initView only builds the list and refresh layout. The first request waits until
 * onResumeLoad finds reloadOnResume set, then clears it and refreshes. loadData passes the base
 * class's page to the presenter, and the presenter answers through showAssetsAccessList or
 * showAssetsAccessLoadFailed, both of which end in loadDataOver.
 */
package com.dalrivia.user.mvp.ui.assets.fragment

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mitetix.framework.base.mvp.MvpRefreshFragmentImpl
import com.mitetix.framework.bean.MerchantAssetsAccessBean
import com.mitetix.framework.extension.dpToPx
import com.dalrivia.user.R
import com.dalrivia.user.adapter.AssetsAccessAdapter
import com.dalrivia.user.databinding.FragmentUserAssetsAccessBinding
import com.dalrivia.user.mvp.contract.UserAssetsAccessContract
import com.dalrivia.user.mvp.presenter.UserAssetsAccessPresenter

class AssetsAccessFragment : MvpRefreshFragmentImpl<FragmentUserAssetsAccessBinding, UserAssetsAccessPresenter,MerchantAssetsAccessBean>(),UserAssetsAccessContract.View{


    /**
     * onResumeLoad clears this after refreshing, so setting it back to true makes the next
     * onResumeLoad refresh again.
     */
    var reloadOnResume: Boolean = true

    override fun getEmptyViewType(): Int = R.layout.empty_layout


    override fun loadData() {
        super.loadData()
        // No loading dialog is shown for any page, unlike the history tab, which shows one on page
        // 1.
        presenter?.assetsAccessList(page, isShowDialog = false)
    }

    override fun showAssetsAccessList(list: MutableList<MerchantAssetsAccessBean>, isLast: Boolean) {
        loadDataOver(true, list, isLast)
    }

    override fun showAssetsAccessLoadFailed() {
        loadDataOver(false)
    }



    override fun initView() {
        super.initView()


        adapter = AssetsAccessAdapter(dataList)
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

        // No refresh is started here; the first load waits for onResumeLoad.
        setupRefreshLayout(binding.swipeRefresh)
    }


    override fun onResumeLoad() {
        // The qualified super names the base class whose onResumeLoad runs first.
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
    fun newInstance(): AssetsAccessFragment {
        val fragment = AssetsAccessFragment()
        val args = Bundle()
        fragment.arguments = args
        return fragment
    }

}
