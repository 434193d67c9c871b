/*
 * Shows a dialog that renders the given content string as HTML in its text view, with a confirm
 * button that closes it after an 800 ms single-click guard.
 */
package com.dalrivia.user.weight.dialog

import android.text.Html
import androidx.fragment.app.FragmentActivity
import com.mitetix.framework.extension.singleClick
import com.mitetix.framework.weight.dialog.BaseDialog
import com.dalrivia.user.databinding.DialogAssessmentRuleBinding

/**
 * 评估规则弹窗
 */

class AssessmentRuleDialog(val activity:FragmentActivity,val content:String): BaseDialog<DialogAssessmentRuleBinding>(activity) {

    override fun initView(binding: DialogAssessmentRuleBinding) {
        binding.confirmTv.singleClick(800) { dismiss() }
        binding.contentTv.text = Html.fromHtml(content)
    }

}
