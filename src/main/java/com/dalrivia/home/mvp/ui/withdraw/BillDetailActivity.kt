/*
 * Shows one bill record passed in through routing: initData injects the BillListBean, titles the
 * screen with its record type name, then showBillDetail fills the header, the signed amount and
 * four label-value rows. Injection has to finish before any field of the bean is read, because the
 * lateinit property stays unset until then. The status row is not taken from the bean.
 */
package com.dalrivia.home.mvp.ui.withdraw

import android.content.Intent
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.mitetix.framework.base.mvp.MVPActivityImpl
import com.mitetix.framework.bean.BillListBean
import com.mitetix.framework.extension.setTitle
import com.mitetix.framework.utils.AppUtils
import com.dalrivia.home.databinding.ActivityBillDetailBinding
import com.dalrivia.home.mvp.contract.BillDetailContract
import com.dalrivia.home.mvp.presenter.BillDetailPresenter

/**
 * @Description: 账单详情
 */
@Route(path = "/home/billDetail")
class BillDetailActivity : MVPActivityImpl<ActivityBillDetailBinding, BillDetailPresenter>(),
    BillDetailContract.View {

    // 自动注入了传递过来的数据
    @Autowired
    lateinit var billListBean: BillListBean

    /**
     * 创建UI
     */
    override fun initData(intent: Intent?) {
        super.initData(intent)
        // Fills billListBean from the launching intent's extras; reading the lateinit field before
        // this line runs would throw.
        ARouter.getInstance().inject(this)
        setTitle(this, billListBean.recordTypeName)
        showBillDetail()
    }

    private fun showBillDetail() {
        binding.billTitleTv.setText(billListBean.recordTypeName)
        // 1-收入 2-支出
        when (billListBean.operateType) {
            // The sign is prefixed to the raw amount text, so amount 50 with operateType 2 gives
            // "-50 元". Any other operateType leaves amountTv with whatever text it had before.
            1 -> {
                binding.amountTv.setText("+" + billListBean.amount + " 元")
            }
            2 -> {
                binding.amountTv.setText("-" + billListBean.amount + " 元")
            }
        }
        // 当前状态固定显示为已完成
        AppUtils.setHtmlText(binding.statusTv,"当前状态&#160&#160&#160&#160&#160&#160&#160&#160" + AppUtils.wrapWithColor("已完成", "#272727"))
        // The "&#160" entities are non-breaking spaces that HTML does not collapse, so the eight
        // of them keep a fixed gap between label and value.
        AppUtils.setHtmlText(binding.timeTv,"缴纳时间&#160&#160&#160&#160&#160&#160&#160&#160" + AppUtils.wrapWithColor(billListBean.operateTime, "#272727"))
        // The payment name and time are passed through as they are, with no formatting, inside the
        // same dark colour wrapper as the status.
        AppUtils.setHtmlText(binding.paywayTv,"支付方式&#160&#160&#160&#160&#160&#160&#160&#160" + AppUtils.wrapWithColor(billListBean.paymentName, "#272727"))
        // A null orderNo is replaced by an empty string, so wrapWithColor never receives null and
        // the row shows only its label.
        AppUtils.setHtmlText(binding.orderNoTv,"交易单号&#160&#160&#160&#160&#160&#160&#160&#160" + AppUtils.wrapWithColor(billListBean.orderNo ?: "", "#272727"))
    }

    override fun hasBackButton(): Boolean = true

}
