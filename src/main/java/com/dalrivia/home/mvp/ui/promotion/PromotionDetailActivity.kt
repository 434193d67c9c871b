/*
 * Shows one promotion task's detail for the routed taskId and lets the merchant share an
 * invitation mini program. initData asks the presenter for the detail, and the presenter answers
 * through showPromotionDetail, which fills the views from status, type and rechType. A share goes
 * out through WXApiUtils, and its result comes back as a WxPayMessage on the main thread. On
 * success, presenter.sharePromotion is called, and its answer in showShareContent reloads the
 * detail and posts a refresh event on the bus.
 */
package com.dalrivia.home.mvp.ui.promotion

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.Html
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.mitetix.framework.base.mvp.MVPActivityImpl
import com.mitetix.framework.bean.PromotionDetailBean
import com.mitetix.framework.bean.eventbus.EventBusMessage
import com.mitetix.framework.bean.eventbus.WxPayMessage
import com.mitetix.framework.extension.setTitle
import com.mitetix.framework.extension.singleClick
import com.mitetix.framework.sp.MerchantSp
import com.mitetix.framework.utils.AppUtils
import com.mitetix.framework.utils.DateUtils
import com.mitetix.framework.utils.RouteUtils
import com.mitetix.framework.utils.WXApiUtils
import com.mitetix.framework.weight.ToastUtils
import com.dalrivia.home.R
import com.dalrivia.home.databinding.ActivityPromotionDetailBinding
import com.dalrivia.home.mvp.contract.PromotionDetailContract
import com.dalrivia.home.mvp.presenter.PromotionDetailPresenter
import java.io.ByteArrayOutputStream
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 推广详情
 */
@Route(path = "/home/promotionDetail")
class PromotionDetailActivity : MVPActivityImpl<ActivityPromotionDetailBinding, PromotionDetailPresenter>(),
    PromotionDetailContract.View {

    /**
     * Filled from the route extras by ARouter.inject in onInitData. Being lateinit, it throws if
     * read before then, and each presenter call parses it with toInt(), which throws
     * NumberFormatException on a non-numeric id.
     */
    @Autowired
    lateinit var taskId: String

    override fun hasBackButton() = true

    override fun usesEventBus() = true

    override fun onInitData() {
        super.onInitData()
        ARouter.getInstance().inject(this)
    }

    override fun showPromotionDetail(data: PromotionDetailBean) {
        setTitle(this, AppUtils.getGiftTitle(data.type))
        viewBinding.detailTitleTv.text = AppUtils.getGiftTitle(data.type)
        val startTime = DateUtils.formatYMD(DateUtils.sdfYMDLoose.parse(data.startTime).time)
        val endTime = DateUtils.formatYMD(DateUtils.sdfYMDLoose.parse(data.endTime).time)
        viewBinding.timeTv.text = "活动日期：$startTime 至 $endTime"
        // Status 0 hides the progress card behind emptyTv, 10 labels the task done or not done
        // from isOver, and -1 marks it ended. Any other status matches no branch and leaves
        // rightStatusTv's text and background as they were.
        when (data.status) {
            0 -> { //即将开始
                viewBinding.emptyTv.visibility = View.VISIBLE
                viewBinding.promotionDetailRl.visibility = View.GONE
                viewBinding.rightStatusTv.visibility = View.GONE
            }
            10 -> { //进行中
                if (data.isOver == 1) {//已完成
                    viewBinding.rightStatusTv.text = "已完成"
                    viewBinding.rightStatusTv.setBackgroundResource(R.drawable.shape_corners_right_top_left_bottom_8px_solid_ce3f00)
                } else {//未完成
                    viewBinding.rightStatusTv.text = "未完成"
                    viewBinding.rightStatusTv.setBackgroundResource(R.drawable.shape_corners_right_top_left_bottom_8px_solid_e9e9e9)
                }
            }
            -1 -> { //已结束
                viewBinding.rightStatusTv.text = "已结束"
                viewBinding.rightStatusTv.setBackgroundResource(R.drawable.shape_corners_right_top_left_bottom_8px_solid_e9e9e9)
            }
        }
        // Every non-zero status shows the card again, so a reload that moves the task out of
        // status 0 undoes the hiding above.
        if (data.status != 0) {
            viewBinding.emptyTv.visibility = View.GONE
            viewBinding.promotionDetailRl.visibility = View.VISIBLE
            viewBinding.rightStatusTv.visibility = View.VISIBLE
            // A rechType of 1 measures progress as counts (overNum out of taskNum), and any other
            // value measures it as amounts (overAmount out of taskAmount).
            if (data.rechType ==  1) {
                viewBinding.finishNumTv.text = AppUtils.formatDoubleRounded(data.overNum)
                viewBinding.numTv.text = "/" + AppUtils.formatDoubleRounded(data.taskNum)
            } else {
                viewBinding.finishNumTv.text = AppUtils.formatDoubleRounded(data.overAmount)
                viewBinding.numTv.text = "/" + AppUtils.formatDoubleRounded(data.taskAmount)
            }
            viewBinding.ruleTv.text = data.ruleRemark
            if (data.status == -1) {
                viewBinding.leftTv.visibility = View.GONE
            } else {
                // The left button shows only for tasks that have not ended and have type 1
                // (invite) or type 3 (share). Both labels lead to the same shareInvitation.
                if (data.type == 1 || data.type == 3) {
                    if (data.type == 1) {
                        viewBinding.leftTv.text = "去邀请"
                    } else {
                        viewBinding.leftTv.text = "去分享"
                    }
                    viewBinding.leftTv.visibility = View.VISIBLE
                } else {
                    viewBinding.leftTv.visibility = View.GONE
                }
            }
        }
        // Both time texts below reparse the same startTime and endTime, this time with sdfYMDHMS
        // instead of the sdfYMDLoose used for the card.
        viewBinding.rewardRuleTv.text = data.ruleRemark
        viewBinding.promotionRuleTv.text = data.requireRemark
        val promotionTimeStart = DateUtils.formatYMDHM(DateUtils.sdfYMDHMS.parse(data.startTime).time)
        val promotionTimeEnd = DateUtils.formatYMDHM(DateUtils.sdfYMDHMS.parse(data.endTime).time)
        viewBinding.promotionTimeTv.text = "$promotionTimeStart 至 $promotionTimeEnd"
        // An empty or null noticeInfo leaves promotionNoticeTv unchanged. Otherwise its HTML
        // markup is rendered.
        if ("" != data.noticeInfo && data.noticeInfo != null) {
            viewBinding.promotionNoticeTv.text = Html.fromHtml(data.noticeInfo)
        }
        viewBinding.leftTv.singleClick {
            shareInvitation()
        }
        // The lambda captures this data, so the route gets the type from the latest load together
        // with taskId.
        viewBinding.rightTv.singleClick {
            RouteUtils.jumpWithData("/home/participateDetail") {
                it.withString("taskId", taskId)
                it.withInt("type", data.type)
            }
        }
    }

    //分享给好友
    private fun shareInvitation() {
        val merchantBean = MerchantSp.getMerchantBean();
        // The invitation code embeds the stored merchant's id and marketId. A null merchant bean
        // renders both as the text null.
        var path =
            "pages/common/newLogin/newLogin?invitationCode=merchant_${merchantBean?.id}_${merchantBean?.marketId}"
        val bitmap = BitmapFactory.decodeResource(resources, R.mipmap.share_thumb)
        val baos = ByteArrayOutputStream()
        // The thumbnail is encoded as JPEG at quality 100. The bitmap is recycled only after
        // toByteArray has copied the encoded bytes out.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
        val bytes: ByteArray = baos.toByteArray()
        baos.close()
        bitmap.recycle()
        WXApiUtils.shareMiniProgram(path, "会员邀请", "用于邀请会员", bytes)
    }

    /**
     * Reached after sharePromotion succeeds, and data is unused. It reloads this task's progress
     * and posts a refresh message for other subscribers on the bus.
     */
    override fun showShareContent(data: String) {
        presenter?.getPromotionDetail(taskId.toInt(), false)
        EventBus.getDefault().post(EventBusMessage("refresh", "paySuccess"))
    }

    override fun initData(intent: Intent?) {
        super.initData(intent)
        presenter?.getPromotionDetail(taskId.toInt(), false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun wxPayResp(event: WxPayMessage) {
        // Status 0 passes the share on to presenter.sharePromotion, while -1 and -2 only show a
        // toast. Any other status is ignored.
        when (event.status) {
            // 成功
            0 -> {
                presenter?.sharePromotion()
            }
            // 失败
            -1 -> {
                ToastUtils.showToast("分享失败")
            }
            // 用户取消
            -2 -> {
                ToastUtils.showToast("取消分享")
            }
        }
    }
}
