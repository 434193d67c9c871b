/*
 * Shows a paged two-column grid of video tutorials, with refreshing and paging handled by the
 * MVPRefreshActivityImpl base. onInitData builds the adapter over the base's shared dataList,
 * attaches the refresh layout and starts the first refresh. Each loadData asks the presenter for
 * records, and the presenter answers through showVideoRecords or showVideoRecordsLoadFailed, both
 * of which end in loadDataOver. Tapping an item opens a web video page with that item's title and
 * URL.
 */
package com.dalrivia.user.mvp.ui

import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.mitetix.framework.base.mvp.MVPRefreshActivityImpl
import com.mitetix.framework.bean.VideoRecordBean
import com.mitetix.framework.extension.dpToPx
import com.mitetix.framework.extension.setTitle
import com.mitetix.framework.utils.RouteUtils
import com.dalrivia.user.R
import com.dalrivia.user.adapter.VideoRecordAdapter
import com.dalrivia.user.databinding.ActivityVideoRecordBinding
import com.dalrivia.user.mvp.contract.VideoRecordContract
import com.dalrivia.user.mvp.presenter.VideoRecordPresenter
import com.luck.picture.lib.decoration.GridSpacingItemDecoration

@Route(path = "/user/video")
class VideoUseListActivity :
    MVPRefreshActivityImpl<ActivityVideoRecordBinding, VideoRecordPresenter, VideoRecordBean>(),
    VideoRecordContract.View {

    override fun getEmptyViewType(): Int {
        return R.layout.record_empty_layout
    }

    override fun loadData() {
        super.loadData()
        // Passes the base class's isFirstLoad flag on to the presenter.
        presenter?.getRecordList(isFirstLoad)
    }

    override fun showVideoRecordsLoadFailed() {
        loadDataOver(false)
    }

    override fun onInitData() {
        super.onInitData()
        setTitle("视频教程")
        adapter = VideoRecordAdapter(dataList)
        viewBinding.recordRv.apply {
            layoutManager = GridLayoutManager(this@VideoUseListActivity, 2)
            adapter = this@VideoUseListActivity.adapter
            // Adds 10 dp of spacing between the two columns, with false leaving the outer edges
            // without spacing.
            addItemDecoration(
                GridSpacingItemDecoration(2, 10.dpToPx(), false)
            )
        }
        // position indexes dataList directly, which holds because the adapter was built over that
        // same list.
        adapter.setOnItemClickListener { adapter, view, position ->
            RouteUtils.jumpWithData("/commom/webViewVideo") {
                it.withString("title", dataList[position].title)
                    .withString("url", dataList[position].videoUrl)
            }
        }
        setupRefreshLayout(viewBinding.refreshLayout)
        // Loads the first page at once instead of waiting for a pull.
        onRefresh()
    }

    override fun hasBackButton(): Boolean {
        return true
    }

    override fun showVideoRecords(data: MutableList<VideoRecordBean>) {
        loadDataOver(true, data, true)
    }
}
