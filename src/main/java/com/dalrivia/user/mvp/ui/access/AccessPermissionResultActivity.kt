/*
 * Shows the review status of a routed merchant access proof. initData injects the bean, hides the
 * pass group and clears the status drawables. showProofInfo then shows the group again and sets
 * the status label and colour by status, adding a red reason line only for rejected proofs.
 */
package com.dalrivia.user.mvp.ui.access

import android.graphics.Color
import android.content.Intent
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.mitetix.framework.base.mvp.MVPActivityImpl
import com.mitetix.framework.bean.MerchantProofBean
import com.mitetix.framework.extension.initTitleBar
import com.dalrivia.user.R
import com.dalrivia.user.databinding.ActivityAccessPermissionResultBinding
import com.dalrivia.user.mvp.contract.AccessPermissionContract
import com.dalrivia.user.mvp.presenter.AccessPermissionPresenter

@Route(path = "/user/accessPermissionResult")
class AccessPermissionResultActivity :
    MVPActivityImpl<ActivityAccessPermissionResultBinding, AccessPermissionPresenter>(),
    AccessPermissionContract.View {

    /**
     * Assigned only by the inject call in initData, so reading it before that throws.
     */
    @Autowired
    lateinit var bean: MerchantProofBean

    override fun hasBackButton(): Boolean = true

    override fun initData(intent: Intent?) {
        super.initData(intent)
        ARouter.getInstance().inject(this)
        initTitleBar(getString(R.string.user_access_permission_text))
        viewBinding.accessPassGroup.visibility = View.GONE
        viewBinding.accessStatusText.setCompoundDrawables(null, null, null, null)
        showProofInfo(bean)
    }

    override fun showProofInfo(bean: MerchantProofBean) {
        // Cleared first so that a reason from an earlier call does not stay visible when the new
        // status is not 11.
        viewBinding.accessPermissionValueText.text = ""
        viewBinding.accessPassGroup.visibility = View.VISIBLE
        // Statuses 0 and 10 get a white label, and 11 gets a red label plus the reason. Other
        // values leave the label as it was.
        when (bean.status) {
            0 -> {
                viewBinding.accessStatusText.setTextColor(Color.WHITE)
                viewBinding.accessStatusText.text = "待审核"
            }
            10 -> {
                viewBinding.accessStatusText.setTextColor(Color.WHITE)
                viewBinding.accessStatusText.text = "审核通过"
            }
            11 -> {
                viewBinding.accessStatusText.setTextColor(Color.RED)
                viewBinding.accessStatusText.text = "未通过"
                viewBinding.accessPermissionValueText.text = "原因：${bean.examineRemark}"
                viewBinding.accessPermissionValueText.setTextColor(Color.RED)
            }
        }
    }

    override fun onRequestFinished() {
    }
}
