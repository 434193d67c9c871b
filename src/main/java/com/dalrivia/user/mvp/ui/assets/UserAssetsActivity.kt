/*
 * Shows a paged, pull-to-refresh list of the assets the user is currently borrowing, lets the user
 * return one after a confirm dialog, and shows how many are in use. loadData asks the presenter
 * for the current page, and the presenter answers through showAssetsList or showAssetsLoadFailed,
 * which pass the result to the base class's loadDataOver. A return tap stores the row position in
 * pendingPosition before the request is sent. onAssetsReturned later reads that position to remove
 * the row and update the count, so only one pending return is tracked at a time.
 */
package com.dalrivia.user.mvp.ui.assets

import android.graphics.Rect
import android.view.View
import android.widget.Checkable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.mitetix.framework.base.mvp.MVPRefreshActivityImpl
import com.mitetix.framework.bean.MerchantAssetsBean
import com.mitetix.framework.extension.dpToPx
import com.mitetix.framework.extension.getLastClickTime
import com.mitetix.framework.extension.setLastClickTime
import com.mitetix.framework.extension.setTitle
import com.mitetix.framework.utils.FontSizeUtils
import com.mitetix.framework.utils.RouteUtils
import com.mitetix.framework.weight.ToastUtils
import com.mitetix.framework.weight.dialog.AlertShowDialog
import com.dalrivia.user.R
import com.dalrivia.user.adapter.AssetsAdapter
import com.dalrivia.user.databinding.ActivityUserAssetsBinding
import com.dalrivia.user.mvp.contract.UserAssetsContract
import com.dalrivia.user.mvp.presenter.UserAssetsPresenter

@Route(path = "/user/userAssets/")
class UserAssetsActivity : MVPRefreshActivityImpl<ActivityUserAssetsBinding, UserAssetsPresenter, MerchantAssetsBean>(),UserAssetsContract.View{

    override fun getEmptyViewType(): Int = R.layout.empty_layout

    override fun hasBackButton(): Boolean = true

    override fun loadData() {
        super.loadData()
        // The loading dialog appears only for page 1, so later pages load without it.
        presenter?.getAssetsList(page, isShowDialog = page == 1)
    }


    override fun onDataLoaded() {
        super.onDataLoaded()
        // The count is the size of dataList after the base class has taken in the page, so it
        // counts the rows loaded so far.
        updateUsingCount(dataList.size)
    }

    override fun initView() {
        super.initView()
        setTitle(this,getString(R.string.user_assets_text))

        adapter = AssetsAdapter(dataList)
        adapter.addChildClickViewIds(R.id.return_tv)
        // The position is kept here because onAssetsReturned receives no position from the
        // presenter, and a second tap overwrites it.
        adapter.setOnItemChildClickListener { _, _, position ->
            pendingPosition = position
            AlertShowDialog.showConfirmDialog(this, "归还提醒", "你确定要归还该资产吗？") {
                // The request is sent only when the dialog is confirmed. Cancelling leaves
                // pendingPosition set until the next tap replaces it.
                presenter?.onAssetsBack(dataList[position].id, true)
            }
        }

        val rv = binding.assetsRv
        rv.layoutManager = LinearLayoutManager(this)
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

        val historyTv = binding.assetsHistoryTv
        historyTv.setOnClickListener {
            // 800ms 内的重复点击忽略
            val currentTimeMillis = System.currentTimeMillis()
            // A click 500 ms after the last accepted one (500 ≤ 800) is ignored, and one 900 ms
            // after goes through. A Checkable view skips this throttle entirely.
            if (currentTimeMillis - historyTv.getLastClickTime() > 800L || historyTv is Checkable) {
                historyTv.setLastClickTime(currentTimeMillis)
                RouteUtils.navigateTo("/user/userAssetsHistory/")
            }
        }

        setupRefreshLayout(binding.refreshLayout)
        // Runs the first load once the refresh layout is wired.
        onRefresh()

    }


    override fun showAssetsList(list: MutableList<MerchantAssetsBean>, isLast: Boolean) {
        loadDataOver(true, list, isLast)
    }

    override fun showAssetsLoadFailed() {
        loadDataOver(false)
    }

    //移除的时候，要知道移除哪一个position 所以这里定义一个变量存起来
    private var pendingPosition: Int? = null
    override fun onAssetsReturned() {
        // If no position was stored, the list is left untouched, but the toast below still shows.
        pendingPosition?.let { pos ->
            // 更新本地数据和通知适配器
            dataList.removeAt(pos)
            // Removing a single item keeps the removal animation, and rows after it shift up by
            // one position.
            adapter.notifyItemRemoved(pos)

            // 更新“正在借用数量”
            updateUsingCount(dataList.size)
        }

        ToastUtils.showToast(getString(R.string.res_back_success_text))
        // 重置缓存
        pendingPosition = null
    }


    /**
     * 更新“正在借用数量”富文本
     */
    private fun updateUsingCount(count: Int) {
        val prefix = count.toString()
        val suffix = getString(R.string.user_tool_using_text)
        val fullText = prefix + suffix

        // Only the number gets size 24 and colour. For example, with count 12, indexOf(suffix) is
        // 2, so characters 0 to 2 ("12") are styled.
        FontSizeUtils.setStyledText(fullText, 0, fullText.indexOf(suffix), binding.toolUsingTextTv,24,"#48B46C")
    }

}
