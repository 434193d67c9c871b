/*
 * Shows one plate change application passed in by route: the old and new plate numbers, the apply
 * time, the review status, the review remark and the old and new travel card images. ARouter
 * injects the bean field from the "bean" extra, and initData reads that field to fill the views.
 * Each card image opens a full-screen viewer when tapped, and taps that come within 800 ms of the
 * last one are ignored.
 */
package com.dalrivia.user.mvp.ui.car

import android.content.Intent
import android.view.View
import android.widget.Checkable
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.mitetix.framework.base.mvp.MVPActivityImpl
import com.mitetix.framework.bean.EditLicenseApplyBean
import com.mitetix.framework.extension.getLastClickTime
import com.mitetix.framework.extension.setLastClickTime
import com.mitetix.framework.extension.setTitle
import com.mitetix.framework.utils.GlideUtils
import com.mitetix.framework.utils.GlobalUtils
import com.mitetix.framework.utils.glide.ImageLoader
import com.dalrivia.user.databinding.ActivityReplaceCarHistoryInfoBinding
import com.dalrivia.user.mvp.presenter.CarPresenter
import com.lxj.xpopup.XPopup

@Route(path = "/user/replaceCarHistoryInfo")
class ReplaceHistoryInfoActivity :
    MVPActivityImpl<ActivityReplaceCarHistoryInfoBinding, CarPresenter>() {
    @Autowired
    lateinit var bean: EditLicenseApplyBean
    override fun hasBackButton(): Boolean {
        return true
    }

    override fun initData(intent: Intent?) {
        super.initData(intent)
        bean?.let { item ->
            viewBinding.oldCarNumTv.text = item.oldLicensePlate
            viewBinding.newCarNumTv.text = item.newLicensePlate
            // createTime goes through GlobalUtils.subTime with bounds 0 and 10 before the apply
            // time label is added in front.
            viewBinding.dateTimeTv.text = ("申请时间：${GlobalUtils.subTime(item.createTime, 0, 10)}")

            // Status 0 reads pending, 10 approved and 20 rejected. Any other value is shown as
            // pending, so both pending and unknown statuses hide the remark.
            when (item.status) {
                0 -> {
                    viewBinding.statusTv.text = "审核状态：待审核"
                    viewBinding.contentTv.visibility = View.GONE
                }

                10 -> {
                    viewBinding.statusTv.text = "审核状态：审核通过 "
                }

                20 -> {
                    viewBinding.statusTv.text = "审核状态：审核不通过 "
                }

                else -> {
                    viewBinding.statusTv.text = "审核状态：待审核"
                    viewBinding.contentTv.visibility = View.GONE
                }
            }
            // This block only ever hides contentTv and never makes it visible, so a pending
            // application keeps the remark hidden even when examineRemark is set.
            if (item.examineRemark.isNullOrEmpty()) {
                viewBinding.contentTv.visibility = View.GONE
            } else {
                viewBinding.contentTv.text = item.examineRemark
            }
            // A blank image URL leaves that view with no image and no click listener.
            if (!item.oldTravelCardImg.isNullOrBlank()) {
                GlideUtils.loadRoundImage(this@ReplaceHistoryInfoActivity, item.oldTravelCardImg, viewBinding.oldTraCardIv)
                viewBinding.oldTraCardIv.setOnClickListener {
                    val view = viewBinding.oldTraCardIv
                    // ignore repeated clicks within 800 ms
                    val currentTimeMillis = System.currentTimeMillis()
                    // Example: if the last click was stored at 1000 ms, a tap at 1500 ms gives a
                    // gap of 500, which is not above 800, so it is ignored. A tap at 1900 ms opens
                    // the viewer and stores 1900. A Checkable view skips the wait.
                    if (currentTimeMillis - view.getLastClickTime() > 800L || view is Checkable) {
                        view.setLastClickTime(currentTimeMillis)
                        XPopup.Builder(view.context)
                            .asImageViewer(view, item.oldTravelCardImg, ImageLoader()).show()
                    }
                }
            }
            if (!item.travelCardImg.isNullOrBlank()) {
                GlideUtils.loadRoundImage(this@ReplaceHistoryInfoActivity, item.travelCardImg, viewBinding.newTraCardIv)
                viewBinding.newTraCardIv.setOnClickListener {
                    val view = viewBinding.newTraCardIv
                    // ignore repeated clicks within 800 ms
                    val currentTimeMillis = System.currentTimeMillis()
                    // This uses the same check as the old card. Each view stores its own last
                    // click time, so tapping the old card does not delay the new one.
                    if (currentTimeMillis - view.getLastClickTime() > 800L || view is Checkable) {
                        view.setLastClickTime(currentTimeMillis)
                        XPopup.Builder(view.context)
                            .asImageViewer(view, item.travelCardImg, ImageLoader()).show()
                    }
                }
            }

        }
    }

    override fun initView() {
        super.initView()
        // Fills bean from the route's "bean" extra, which initData then reads.
        ARouter.getInstance().inject(this)
        setTitle(this, "变更详情")
    }
}
