/*
 * Shows a rule dialog whose only action is a confirm button that dismisses it, and calls the base
 * dialog's applyWindowStyle once the view is set up.
 */
package com.dalrivia.user.weight.dialog

import android.app.Activity
import com.mitetix.framework.extension.singleClick
import com.mitetix.framework.weight.dialog.BaseDialog
import com.dalrivia.user.databinding.DialogSelfProduceSoldRuleBinding

class SelfProductSoldRuleDialog(val activity: Activity): BaseDialog<DialogSelfProduceSoldRuleBinding>(activity) {

    override fun initView(binding: DialogSelfProduceSoldRuleBinding) {
        binding.sureBtn.singleClick(800) {
            dismiss()
        }
        applyWindowStyle()
    }

}
