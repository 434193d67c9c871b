/*
 * Shows one order's details, looked up by the routed order number: on start the presenter is asked
 * for the order, and each showOrderInfo call fills the status, refund reason and images, payment,
 * fee and evaluation views from the OrderBean. The refund reject and accept buttons open a confirm
 * dialog and then call operateOrder with target status 42 or 41. The success callbacks write that
 * status into the stored bean, redraw it through showOrderInfo and mark the order as changed. On
 * destroy, a changed order posts a refresh message over EventBus, and a matching payment message
 * received while the page is open reloads the order.
 */
package com.dalrivia.home.mvp.ui.order

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.mitetix.framework.base.mvp.MVPActivityImpl
import com.mitetix.framework.bean.OrderBean
import com.mitetix.framework.bean.eventbus.EventBusMessage
import com.mitetix.framework.extension.dpToPx
import com.mitetix.framework.extension.setTitle
import com.mitetix.framework.extension.singleClick
import com.mitetix.framework.utils.GlideUtils
import com.mitetix.framework.utils.GlobalUtils
import com.mitetix.framework.utils.RouteUtils
import com.mitetix.framework.utils.glide.ImageLoader
import com.mitetix.framework.weight.dialog.AlertShowDialog
import com.dalrivia.home.R
import com.dalrivia.home.adapter.OrderRefundImageAdapter
import com.dalrivia.home.databinding.NewActivityOrderInfoBinding
import com.dalrivia.home.mvp.contract.OrderInfoContract
import com.dalrivia.home.mvp.presenter.OrderInfoPresenter
import com.lxj.xpopup.XPopup
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 订单详情页面
 */
@Route(path = "/home/orderInfo")
class OrderInfoActivity : MVPActivityImpl<NewActivityOrderInfoBinding, OrderInfoPresenter>(),
    OrderInfoContract.View {
    /**
     * Filled by ARouter's inject call in initViews from the route arguments; initData reads it, so
     * the injection has to happen before that, or the lateinit read throws.
     */
    @Autowired
    lateinit var orderNo: String
    /**
     * Last order shown; the operate callbacks change its status and redraw from it, and they do
     * nothing while it is still null.
     */
    private var orderBean: OrderBean? = null
    /**
     * Lets refreshRefundView run only for the first showOrderInfo, so redraws don't add another
     * item decoration and adapter to the image list.
     */
    private var refundViewShown = false
    // 订单状态有变更时，退出页面需通知刷新
    private var orderChanged = false

    override fun initViews() {
        super.initViews()
        // Sets the @Autowired fields, such as orderNo, from the extras the route carried.
        ARouter.getInstance().inject(this)
        setTitle(this, getString(R.string.home_order_info_text))
    }

    override fun initData(intent: Intent?) {
        super.initData(intent)
        // The second argument true is passed only here; the EventBus reload uses the one-argument
        // call.
        presenter?.getOrderInfo(orderNo,true)
    }

    override fun isStatusBarEnabled(): Boolean {
        return true
    }

    /**
     * The status and amount texts are built from literals and templates rather than string
     * resources.
     */
    @SuppressLint("SetTextI18n")
    override fun showOrderInfo(data: OrderBean) {
        orderBean = data
        // A status not listed here leaves the previous text in place.
        when (data.status) {
            //订单状态：0待付款；10已完成；30已取消；
            //退款状态：40申请退款中待确认；41退款成功；42申请退款已拒绝
            0 -> {
                viewBinding.orderInfoStatusTv.text = "订单待付款"
            }
            10 -> {
                viewBinding.orderInfoStatusTv.text = "订单已完成"
            }
            30 -> {
                viewBinding.orderInfoStatusTv.text = "订单已取消"
            }
            40 -> {
                viewBinding.orderInfoStatusTv.text = "申请退款中，待确认"
            }
            41 -> {
                viewBinding.orderInfoStatusTv.text = "退款成功"
            }
            42 -> {
                viewBinding.orderInfoStatusTv.text = "申请退款已拒绝"
            }
        }
        //退款原因、图片：有数据时展示，否则隐藏
        refreshRefundView(data)
        // Accept and reject show only while a refund awaits confirmation (40); after
        // onRefundHandled sets 41 or 42, the redraw hides them.
        if (data.status != 40) {
            viewBinding.returnLl.visibility = View.GONE
        } else {
            viewBinding.returnLl.visibility = View.VISIBLE
        }

        // Reject sends target status 42, but only from the dialog's confirm action.
        viewBinding.leftTv.singleClick {
            AlertShowDialog.showTextDialog(
                this@OrderInfoActivity,
                getString(R.string.prompt_text),
                "是否拒绝退款",
                getString(R.string.confirm_text),
                getString(R.string.cancel_text)
            ) {
                presenter?.operateOrder(orderNo, 42)
            }
        }
        // Accept sends target status 41 after the same kind of confirm dialog.
        viewBinding.rightTv.singleClick {
            AlertShowDialog.showTextDialog(
                this@OrderInfoActivity,
                getString(R.string.prompt_text),
                "是否确认退款",
                getString(R.string.confirm_text),
                getString(R.string.cancel_text)
            ) {
                presenter?.operateOrder(orderNo, 41)

            }
        }
        // The pay button shows only for orderType 2 that is still awaiting payment (status 0), and
        // routes to payment with this order's number and total.
        if (data?.orderType == 2 && data?.status == 0) {
            viewBinding.confirmPayTv.visibility = View.VISIBLE
            viewBinding.confirmPayTv.singleClick {
                RouteUtils.jumpWithData("/app/payConfirm") {
                    it.withString("status", "3")
                        .withString("orderNo", data?.orderNo)
                        .withString("money", data?.totalAmount)
                }
            }
        } else {
            viewBinding.confirmPayTv.visibility = View.GONE
        }

        viewBinding.orderIdValueTv.text = data.orderNo
        viewBinding.orderDateValueTv.text = data.createTimes
        viewBinding.orderPayValueTv.text = data.paymentName
        viewBinding.payAmountTv.text = data.totalAmount
        // The proportion gets a percent sign appended, so 5 is shown as "5%" in the formatted
        // title.
        viewBinding.platformRateTitleTv.text =
            String.format(getString(R.string.home_platform_rate_text), "${data.proportion}%")
        when (data.orderType) {
            1 -> {
                viewBinding.orderTypeValueTv.text = getString(R.string.res_line_order_type_text)
            }
            2 -> {
                viewBinding.orderTypeValueTv.text = getString(R.string.res_offline_order_type_text)
            }
        }
        viewBinding.platformRateValueTv.text =
            "￥${GlobalUtils.doubleToString(
                (data.totalAmount.toDouble()) - (data.actualAmount.toDouble())
            )}"
        viewBinding.actualIncomeValueTv.text = "￥${GlobalUtils.doubleToString(data.actualAmount.toDouble())}"
        //评价信息
        val evaluate = data.evaluate
        // Without an evaluation, the whole evaluation block is hidden.
        if (evaluate != null) {
            // Clears the old tags first, so a redraw doesn't add them twice.
            viewBinding.tagGroup.removeAllViews()
            viewBinding.evaluationInfoRl.visibility = View.VISIBLE
            viewBinding.evaluationScoreTv.text = evaluate.score.toString()
            viewBinding.evaluationStarSv.setStarMark(evaluate.score.toFloat())
            viewBinding.evaluationStarSv.isFullStar = true
            viewBinding.userNameTv.text = evaluate.nickName
            GlideUtils.loadImage(
                this,
                evaluate.headImg,
                viewBinding.userIconIv,
                R.mipmap.ic_stall_default_img,
                R.mipmap.ic_stall_default_img
            )
            viewBinding.evaluationTextTv.text = evaluate.content
            // Adds one styled tag per relation entry; a null list adds none.
            evaluate.relationList?.forEach {
                val tagView = TextView(this)
                tagView.text = it.comment
                tagView.setPadding(
                    dpToPx(8),
                    dpToPx(2),
                    dpToPx(8),
                    dpToPx(2)
                )
                tagView.gravity = Gravity.CENTER
                tagView.setTextColor(Color.parseColor("#48B46C"))
                tagView.textSize = 10.0f
                tagView.setBackgroundResource(R.drawable.evaluation_tag_bg_10dp)
                tagView.layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    // A 4dp right margin spaces the tags apart.
                    setMargins(0, 0, dpToPx(4), 0)
                }
                viewBinding.tagGroup.addView(tagView)
            }
        } else {
            viewBinding.evaluationInfoRl.visibility = View.GONE
        }
    }

    /**
     * 刷新退款原因与图片区域（只刷新一次）
     */
    private fun refreshRefundView(bean: OrderBean) {
        if (refundViewShown) return
        refundViewShown = true
        // The reason row and its divider hide when the reason is null or empty.
        if (bean.refundReason.isNullOrEmpty()) {
            viewBinding.refundLine.visibility = View.GONE
            viewBinding.refundResonLayout.visibility = View.GONE
        } else {
            viewBinding.refundLine.visibility = View.VISIBLE
            viewBinding.refundResonLayout.visibility = View.VISIBLE
            viewBinding.refundResonValueTv.text = bean.refundReason
        }

        // A null image list is treated as empty, which hides the image row.
        val images = bean.refundReasonImages ?: emptyList()
        if (images.isNullOrEmpty()) {
            viewBinding.refundLine2.visibility = View.GONE
            viewBinding.refundImageLayout.visibility = View.GONE
        } else {
            viewBinding.refundLine2.visibility = View.VISIBLE
            viewBinding.refundImageLayout.visibility = View.VISIBLE

            // 初始化 RecyclerView
            val recyclerView = viewBinding.refundImageRv
            // The refund images scroll in a single horizontal row.
            recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)

            // 添加间距
            recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    // Every item, the last one included, gets an 8dp gap on its right.
                    outRect.right = dpToPx(8)
                }
            })
            val adapter = OrderRefundImageAdapter(images.toMutableList())
            // The viewer opens at the tapped position over the full image list, using the tapped
            // ImageView as its source.
            adapter.onImageClick = { view, position ->
                // 查看大图
                XPopup.Builder(this).asImageViewer(view as ImageView, position, images.toMutableList<Any>(), null, ImageLoader()).show()
            }
            recyclerView.adapter = adapter
        }
    }

    /**
     * 手机号中间四位脱敏
     */
    private fun maskPhone(phone: String?): String? {
        // For 11 or more characters, positions 3 to 6 become asterisks, so "13812345678" gives
        // "138****5678", and characters after the eleventh are dropped; null or shorter input is
        // returned unchanged.
        var result = phone
        if (!phone.isNullOrEmpty() && phone.length >= 11) {
            result = phone.substring(0, 3) + "****" + phone.substring(7, 11)
        }
        return result
    }

    /**
     * Shows the returned message, then applies the new status locally and redraws from the stored
     * bean instead of fetching the order again.
     */
    override fun onOperateSuccess(data: String, status: Int) {
        showMessage(data)
        orderBean?.status = status
        orderBean?.let { showOrderInfo(it) }
        orderChanged = true
    }

    /**
     * Status 41 reports a successful refund; any other status reports a successful rejection.
     */
    override fun onRefundHandled(data: String, status: Int) {
        if (status == 41) {
            showMessage("退款成功")
        } else {
            showMessage("拒绝成功")
        }
        orderBean?.status = status
        orderBean?.let { showOrderInfo(it) }
        orderChanged = true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Posts only if the status changed during this visit, so listeners refresh their refund
        // orders once.
        if (orderChanged) {
            EventBus.getDefault().post(EventBusMessage("refreshRefundOrder", ""))
        }
    }

    /**
     * 添加EventBus支持
     */
    override fun usesEventBus(): Boolean = true
    
    /**
     * EventBus消息处理
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(bean: EventBusMessage) {
        // Reloads only when obj is the string "paySuccess" and the message is "refresh"; any other
        // message is ignored.
        if (bean.obj is String) {
            val message = bean.obj
            if (message == "paySuccess" && bean.message == "refresh"){
                presenter?.getOrderInfo(orderNo)
            }
        }
    }

}
