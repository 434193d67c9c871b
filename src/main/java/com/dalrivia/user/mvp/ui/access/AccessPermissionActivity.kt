/*
 * Shows the merchant's access-pass proof and routes to the request or detail pages depending on
 * its status. A query starts in initData, and the presenter answers through showProofInfo. That
 * call stores the bean and status, fills in the pass names, and toggles between the pending group
 * and the add-access group. The two card clicks then read the stored bean and status. A
 * requestAccessSuccess event on the main thread reruns the query, so the page refreshes after a
 * request.
 */
package com.dalrivia.user.mvp.ui.access

import android.content.Intent
import android.graphics.Color
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.mitetix.framework.base.mvp.MVPActivityImpl
import com.mitetix.framework.bean.MerchantProofBean
import com.mitetix.framework.bean.eventbus.EventBusMessage
import com.mitetix.framework.extension.setTitle
import com.mitetix.framework.extension.singleClick
import com.mitetix.framework.utils.RouteUtils
import com.dalrivia.user.R
import com.dalrivia.user.databinding.ActivityAccessPermissionBinding
import com.dalrivia.user.mvp.contract.AccessPermissionContract
import com.dalrivia.user.mvp.presenter.AccessPermissionPresenter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @Description:准入许可
 */
@Route(path = "/user/accessPermission")
class AccessPermissionActivity : MVPActivityImpl<ActivityAccessPermissionBinding, AccessPermissionPresenter>(), AccessPermissionContract.View {
    private var proofBean: MerchantProofBean? = null
    /**
     * Stays -1 until the first showProofInfo call and is forwarded as the status extra to the
     * replace-request page.
     */
    var status = -1
    override fun initData(intent: Intent?) {
        super.initData(intent)
        presenter?.queryProofInfo(true)

    }

    override fun initView() {
        super.initView()
        ARouter.getInstance().inject(this)
        setTitle(this, getString(R.string.user_access_permission_text))

        binding.requestBgCard.singleClick {
            RouteUtils.jumpWithData("/user/accessReplace") {
                it.withInt("status", status)
            }

        }
        binding.accessBgCard.singleClick {
            val bean = proofBean
            // With no result yet, or with status 0 (pending), the click does nothing.
            if (bean != null && bean.status != 0) {
                RouteUtils.jumpWithData("/user/accessPermissionDetail") {
                    it.withSerializable("bean", proofBean)
                }

            }
        }
    }

    override fun hasBackButton() = true

    override fun usesEventBus() = true

    override fun showProofInfo(bean: MerchantProofBean) {
        // Cleared first, so a null or empty pass list leaves the field blank instead of showing
        // stale names.
        binding.accessPermissionValueText.setText("")
        var passName = ""
        proofBean = bean
        status = bean.status
        bean.passList?.takeIf { it.size > 0 }?.let {
            // Joins the names with the 、 separator and adds none after the last one. For example,
            // [A, B, C] gives A、B、C.
            it.forEachIndexed { index, proofPassBean ->
                passName += proofPassBean.passName
                if (index != it.size - 1)
                    passName += "、"
            }
            binding.accessPermissionValueText.text = passName
        }
        when (bean.status) {
            0 -> {
                binding.accessStatusText.setTextColor(Color.WHITE)
                binding.accessStatusText.setText("待审核")
                binding.accessPassGroup.visibility = View.VISIBLE
                binding.bindAddAccessGroup.visibility = View.GONE
            }
            // These statuses hand the bean to the detail page and close this one, so neither group
            // is toggled.
            10, 11 -> {
                RouteUtils.jumpWithData("/user/accessPermissionDetail") {
                    it.withSerializable("bean", bean)
                }
                finish()
            }
            else -> {
                binding.accessPassGroup.visibility = View.GONE
                binding.bindAddAccessGroup.visibility = View.VISIBLE
            }
        }
    }

    /**
     * After a request finishes, the pending group is hidden and the add-access group is shown, the
     * same as the else branch above.
     */
    override fun onRequestFinished() {
        binding.accessPassGroup.visibility = View.GONE
        binding.bindAddAccessGroup.visibility = View.VISIBLE
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(bean: EventBusMessage) {
        if (bean.message == "requestAccessSuccess") {
            presenter?.queryProofInfo(true)
        }
    }
}
