/*
 * Lets the user apply for, or replace, access to passes. The presenter loads the passes, and
 * showProofPassList stores them and renders one checkbox per pass. Each checkbox writes its state
 * back into its bean, so the submitted list carries the user's choices. The commit button is
 * enabled only once canSubmit (at least one pass selected) holds and the reason field has text. A
 * successful submit posts an EventBus message and closes the screen.
 */
package com.dalrivia.user.mvp.ui.access

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.Checkable
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.mitetix.framework.base.mvp.MVPActivityImpl
import com.mitetix.framework.bean.ProofPassBean
import com.mitetix.framework.bean.eventbus.EventBusMessage
import com.mitetix.framework.extension.dpToPx
import com.mitetix.framework.extension.lastClickTime
import com.mitetix.framework.extension.setTitleBarText
import com.mitetix.framework.sp.MerchantSp
import com.mitetix.framework.weight.ToastUtils
import com.dalrivia.user.R
import com.dalrivia.user.databinding.ActivityAccessReplaceBinding
import com.dalrivia.user.mvp.contract.AccessReplaceContract
import com.dalrivia.user.mvp.presenter.AccessReplacePresenter
import kotlin.jvm.JvmField
import org.greenrobot.eventbus.EventBus
import java.util.Locale

@Route(path = "/user/accessReplace")
class AccessReplaceActivity : MVPActivityImpl<ActivityAccessReplaceBinding, AccessReplacePresenter>(),
        AccessReplaceContract.View , TextWatcher {
    /**
     * Stays null until the presenter delivers the list; until then the commit click does nothing.
     */
    private var proofPassList: MutableList<ProofPassBean>? = null
    /**
     * True when any pass has a nonzero checkStatus; on its own it never enables the commit button.
     */
    private var canSubmit = false

    /**
     * Filled from the "status" route extra by the ARouter inject call below; -1 means the extra
     * was absent and selects the apply title, and 0 makes the reason field and checkboxes
     * read-only.
     */
    @JvmField
    @Autowired(name = "status")
    var accessType: Int = -1

    override fun initData(intent: Intent?) {
        super.initData(intent)
        presenter?.queryProofInfoList(true)
    }

    override fun initView() {
        super.initView()
        // Must run before accessType is read below, otherwise the field is still -1.
        ARouter.getInstance().inject(this)
        if (accessType == -1){
            setTitleBarText(getString(R.string.user_access_permission_apply_text))
        }else{
            setTitleBarText(getString(R.string.user_access_replace_text))
        }
        // Starts disabled; onTextChanged or a checkbox listener enables it once a pass is selected
        // and a reason is typed.
        viewBinding.commitText.isEnabled = false
        val merchantBean = MerchantSp.getMerchantBean()
        val name = merchantBean?.name ?: ""
        viewBinding.merchantNameText.text = String.format(getString(R.string.user_request_merchant_name_text), name)
        // Formats the already formatted text a second time, filling any placeholder still left
        // with a fixed label.
        viewBinding.merchantNameText.text = String.format(viewBinding.merchantNameText.text.toString(), "商户名称")
        val commitView = viewBinding.commitText
        commitView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // 800 毫秒内的重复点击不处理
            if (currentTimeMillis - commitView.lastClickTime > 800L || commitView is Checkable) {
                commitView.lastClickTime = currentTimeMillis
                if (viewBinding.reasonEditText.text.isEmpty()){
                    ToastUtils.showToast("请填写申请原因")
                }else{
                    // Emptiness of the reason is checked again here because the button stays
                    // enabled after the text is cleared.
                    proofPassList?.let { list ->
                        if (list.any { it.checkStatus != 0 }){
                            //如果有至少一项被选中，才能提交
                            var stallCode = merchantBean?.msModel?.stallNumber ?: ""
                            // The list holds the checkStatus values written by the checkbox
                            // listeners.
                            presenter?.subProof(stallCode, viewBinding.reasonEditText.text.toString(), list)
                        }else{
                            ToastUtils.showToast("请勾选需要申请的通道")
                        }
                    }
                }
            }
        }
        viewBinding.reasonEditText.addTextChangedListener(this)
        if (accessType == 0){
            // 如果是查看申请详情，原因输入框不可编辑
            viewBinding.reasonEditText.isEnabled = false
        }
    }

    override fun hasBackButton(): Boolean {
        return true
    }

    override fun onRequestFinished() {

    }

    override fun showProofStatus(status: String) {
        // Success is reported as a string, and only "true" in any letter case counts.
        if ("true" == status.lowercase(Locale.CHINA)){
            ToastUtils.showToast("提交成功，等待审核")
            // Tells other subscribers that the request succeeded before the screen finishes.
            EventBus.getDefault().post(EventBusMessage("requestAccessSuccess"))
            finish()
        }else{
            ToastUtils.showToast("提交失败")
        }
    }

    /**
     * Items flow three per group. Indices 0, 3 and 6 get no left margin, while 1, 2, 4 and 5 get
     * 30dp.
     */
    private fun addCheckBoxes() {
        proofPassList?.forEachIndexed { index, item ->
            val view = LayoutInflater.from(this).inflate(R.layout.check_box_view, null)
            val layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            if (index % 3 != 0) {
                layoutParams.leftMargin = 30.dpToPx()
            }

            layoutParams.bottomMargin = 14.dpToPx()
            view.layoutParams = layoutParams
            var checkbox = view.findViewById<CheckBox>(R.id.checkbox)
            checkbox.text = item.passName
            // Recomputes canSubmit from the whole list on each change. It disables the button when
            // nothing is selected, but enables it only if the reason also has text.
            checkbox.setOnCheckedChangeListener { buttonView, isChecked ->
                item.checkStatus = if (isChecked) 1 else 0
                proofPassList?.filter { it.checkStatus != 0 }?.apply {
                        if (this.isNullOrEmpty()){
                            canSubmit = false
                            viewBinding.commitText.isEnabled = false
                        }else{
                            canSubmit = true
                        }
                        if (canSubmit && viewBinding.reasonEditText.text.isNotEmpty()){
                            viewBinding.commitText.isEnabled = true
                        }
                    }
            }
            // The listener is already attached, so checking a box here runs it, and statuses 1 and
            // 2 both end up stored as 1.
            when(item.checkStatus){
                0 -> {
                    checkbox.isChecked = false
                }
                1 -> {
                    checkbox.isChecked = true
                    // Only status 1 is shown in the theme color.
                    checkbox.setTextColor(resources.getColor(R.color.theme_color))
                }
                2 -> {
                    checkbox.isChecked = true
                }
            }
            // In detail mode (accessType 0) the selection cannot be changed.
            if (accessType == 0){
                checkbox.isEnabled = false
            }
            viewBinding.accessReplaceFlexbox.addView(view)
        }
    }

    override fun afterTextChanged(s: Editable?) {

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    /**
     * Only ever enables the button; clearing the text leaves it enabled.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (viewBinding.reasonEditText.text.isNotEmpty() && canSubmit){
            viewBinding.commitText.isEnabled = true
        }
    }

    override fun showProofPassList(list: MutableList<ProofPassBean>) {
        proofPassList = list
        // Passes that arrive already selected count, so the user can submit after typing a reason
        // without ticking anything.
        canSubmit = proofPassList?.any{ it.checkStatus != 0 } == true
        addCheckBoxes()
    }
}
