/*
 * Shows one merchant access proof passed in by routing: initData injects the bean and hands it to
 * showProofInfo, which fills in the merchant, pass-name and reason text and then picks a layout by
 * status. Statuses 0 and 10 arm the edit icon and hide the rejection views. Status 11 shows the
 * rejection reason and arms the reapply button. Both buttons route to the replace screen with the
 * current status and then close this screen.
 */
package com.dalrivia.user.mvp.ui.access

import android.content.Intent
import android.view.View
import android.widget.Checkable
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.mitetix.framework.base.mvp.MVPActivityImpl
import com.mitetix.framework.bean.MerchantProofBean
import com.mitetix.framework.extension.getLastClickTime
import com.mitetix.framework.extension.initTitleBar
import com.mitetix.framework.extension.setLastClickTime
import com.mitetix.framework.utils.FontSizeUtils
import com.mitetix.framework.utils.RouteUtils
import com.dalrivia.user.R
import com.dalrivia.user.databinding.ActivityAccessPermissionDetailBinding
import com.dalrivia.user.mvp.contract.AccessPermissionContract
import com.dalrivia.user.mvp.presenter.AccessPermissionPresenter

@Route(path = "/user/accessPermissionDetail")
class AccessPermissionDetailActivity :
    MVPActivityImpl<ActivityAccessPermissionDetailBinding, AccessPermissionPresenter>(),
    AccessPermissionContract.View {
    /**
     * ARouter's inject assigns this from the routed extra. It is unset until initData calls
     * inject, so reading it earlier throws.
     */
    @Autowired
    lateinit var bean: MerchantProofBean

    override fun hasBackButton(): Boolean = true

    override fun initData(intent: Intent?) {
        super.initData(intent)
        // Must run before the showProofInfo call below, because bean is lateinit and is only
        // assigned here.
        ARouter.getInstance().inject(this)
        initTitleBar(getString(R.string.user_access_permission_text))
        showProofInfo(bean)
    }

    override fun showProofInfo(bean: MerchantProofBean) {
        viewBinding.merchantNameText.text = "商户：${bean.merchantName}"
        val list = bean.passList
        // With a null or empty list, the road text keeps whatever the layout set.
        if (list != null && list.size > 0) {
            var passStr = ""
            // Joins the names with single spaces and no trailing space, so names A, B, C give "A B
            // C".
            for ((index, proof) in list.withIndex()) {
                passStr += proof.passName
                if (index != list.size - 1) {
                    passStr += " "
                }
            }
            viewBinding.accessRoadText.text = passStr
        }
        val applyReason = "申请理由：${bean.applyReason}"
        // The 0..5 range spans exactly the five-character label prefix of applyReason; the
        // rejection text below uses 0..6 for its six-character prefix.
        FontSizeUtils.setStyledText(applyReason, 0, 5, viewBinding.accessReasonText, 14, "#999999")
        // A status other than 0, 10 or 11 matches no branch, so all views keep their layout state.
        when (bean.status) {
            0, 10 -> { //待审核或审核通过
                val editIcon = viewBinding.editIcon
                editIcon.setOnClickListener {
                    // 800ms 内忽略重复点击
                    val currentTimeMillis = System.currentTimeMillis()
                    // A tap goes through only if more than 800 ms have passed since the last
                    // accepted tap on this view: taps at 1000 and 1500 ms let only the first
                    // through. A Checkable view skips the check.
                    if (currentTimeMillis - editIcon.getLastClickTime() > 800L || editIcon is Checkable) {
                        editIcon.setLastClickTime(currentTimeMillis)
                        RouteUtils.jumpWithData("/user/accessReplace") {
                            it.withInt("status", bean.status)
                        }
                        // Closes this screen after routing, so backing out of the replace screen
                        // does not land here.
                        finish()
                    }
                }
                viewBinding.lineView.visibility = View.GONE
                viewBinding.accessUnpassReasonText.visibility = View.GONE
                viewBinding.toApplyCard.visibility = View.GONE
            }
            11 -> { //未通过
                val unpassReason = "未通过原因：${bean.examineRemark}"
                FontSizeUtils.setStyledText(unpassReason, 0, 6, viewBinding.accessUnpassReasonText, 14, "#EE0A24")
                viewBinding.editIcon.visibility = View.GONE
                viewBinding.unpassIcon.visibility = View.VISIBLE
                viewBinding.lineView.visibility = View.VISIBLE
                viewBinding.accessUnpassReasonText.visibility = View.VISIBLE
                viewBinding.toApplyCard.visibility = View.VISIBLE
                val toApplyText = viewBinding.toApplyText
                toApplyText.setOnClickListener {
                    // 800ms 内忽略重复点击
                    val currentTimeMillis = System.currentTimeMillis()
                    if (currentTimeMillis - toApplyText.getLastClickTime() > 800L || toApplyText is Checkable) {
                        toApplyText.setLastClickTime(currentTimeMillis)
                        RouteUtils.jumpWithData("/user/accessReplace") {
                            it.withInt("status", bean.status)
                        }
                        finish()
                    }
                }
            }
        }
    }

    override fun onRequestFinished() {
    }
}
