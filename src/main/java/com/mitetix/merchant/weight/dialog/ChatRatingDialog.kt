/*
 * Dialog for rating a chat. The user sets a star score, picks one of three outcome options and may
 * toggle quick-question chips, and submit passes the score, the chip texts and the option code to
 * onCommit. initView stores the lateinit binding, so it must run before setQuestionQuickData,
 * which fills the flex layout with one chip per model. ratingType and selectedQuestions hold the
 * current choice, and submit becomes enabled only after an option has been picked. Every star
 * change clears the chosen chips.
 */
package com.mitetix.merchant.weight.dialog

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.mitetix.framework.bean.ImEvaluateQuickModel
import com.mitetix.framework.extension.dpToPx
import com.mitetix.framework.extension.singleClick
import com.mitetix.framework.weight.dialog.BaseDialog
import com.mitetix.merchant.R
import com.mitetix.merchant.databinding.HousekeeperRatingDialogBinding
import com.dalrivia.weight.RadiusTextView

import kotlin.math.max

class ChatRatingDialog constructor(context: Context) :
    BaseDialog<HousekeeperRatingDialogBinding>(context, R.style.MerchantMaterialDialogTheme) {

    private lateinit var binding: HousekeeperRatingDialogBinding
    /**
     * Holds "1", "2" or "3" for the picked option and stays empty until one is picked; it is sent
     * to onCommit as quickId.
     */
    private var ratingType = ""
    /**
     * Texts of the chips currently selected; toggleQuestionSelection adds and removes entries.
     */
    private val selectedQuestions = mutableListOf<String>()

    var onCommit: (score: Int, questions: List<String>, quickId: String) -> Unit =
        { _, _, _ -> }
    var onStarChangeListener: (score: Float) -> Unit = {}

    override fun initView(binding: HousekeeperRatingDialogBinding) {
        this.binding = binding
        binding.ratingStars.setOnTouchEnable(true)
        binding.ratingStars.setOnStarChangeListener {
            binding.submitText.isEnabled = ratingType.isNotEmpty()
            if (binding.evaluationContentGroup.visibility == ViewGroup.GONE) {
                binding.evaluationContentGroup.visibility = ViewGroup.VISIBLE
                binding.satisfiedServiceText.visibility = ViewGroup.GONE
            }
            // A score of 3.0 gives index 2 and the app_general label; a score above five leaves
            // the label unchanged, because its index is not below the array size.
            val index = it.toInt() - 1
            if (max(index, 0) < satisfactionLabels.size) {
                binding.starTextStatus.text = context.getString(satisfactionLabels[index])
            }
            onStarChangeListener.invoke(it)
            // Changing the score drops every chosen quick question and deselects each chip in the
            // flex layout, so the chip choice starts over for each score.
            selectedQuestions.clear()
            binding.questionQuickFlex?.let { flex ->
                for (i in 0 until flex.childCount) {
                    flex.getChildAt(i).findViewById<View>(R.id.rtv)?.isSelected = false
                }
            }
        }
        binding.cancelIcon.singleClick {
            dismiss()
        }
        // 点击
        binding.resolvedText.setOnClickListener { selectRatingOption(it) }
        binding.unresolvedText.setOnClickListener { selectRatingOption(it) }
        binding.closerText.setOnClickListener { selectRatingOption(it) }
        // 最小
        binding.ratingStars.setMinStarCount(1)
        // 提交
        binding.submitText.singleClick { view ->
            onCommit.invoke(
                binding.ratingStars.getStarMark().toInt(),
                selectedQuestions,
                ratingType
            )
            dismiss()

        }

    }

    // 列表
    private val satisfactionLabels = intArrayOf(
        R.string.app_very_dissatisfied,
        R.string.app_dissatisfied,
        R.string.app_general,
        R.string.app_satisfaction,
        R.string.app_very_satisfied
    )

    /**
     * 选择
     */
    private fun selectRatingOption(view: View) {
        binding.resolvedText.isSelected = false
        binding.unresolvedText.isSelected = false
        binding.closerText.isSelected = false
        (view as TextView).isSelected = true
        // The option is identified by view id, and any other id resets ratingType to empty, which
        // disables submit.
        ratingType = when (view.id) {
            R.id.resolved_tv -> "1"
            R.id.unresolved_tv -> "2"
            R.id.closer_tv -> "3"
            else -> ""

        }
        binding.submitText.isEnabled =
            ratingType.isNotEmpty() && binding.ratingStars.getStarMark() > 0
    }

    fun setQuestionQuickData(data: List<ImEvaluateQuickModel>) {
        // Old chips are removed first, so a repeated call replaces the list instead of appending
        // to it.
        if ((binding.questionQuickFlex?.childCount ?: 0) > 0) {
            binding.questionQuickFlex?.removeAllViews()
        }
        data.map {
            // 渲染
            val itemView =
                View.inflate(context, R.layout.housekeeper_question_quick_item_layout, null)
            val tv: RadiusTextView = itemView.findViewById(R.id.rtv)
            tv.singleClick {
                toggleQuestionSelection(tv)
            }
            // The comment text is also the value toggleQuestionSelection stores, so chips with
            // equal text add and remove the same string.
            tv.setText(it.comment)
            // Each chip is 30dp tall with wrap width, a 12dp right margin and a 2dp bottom margin.
            itemView?.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                30.dpToPx()
            ).apply {
                setMargins(0, 0, 12.dpToPx(), 2.dpToPx())
            }
            // 添加
            binding.questionQuickFlex?.addView(itemView)
        }

    }


    private fun toggleQuestionSelection(view: View) {
        val clickedView = view as TextView
        // The new selection state decides the list change: selecting adds the text, and
        // deselecting removes its first match.
        clickedView.isSelected = !clickedView.isSelected
        if (clickedView.isSelected) selectedQuestions.add(clickedView.text.toString()) else selectedQuestions.remove(
            clickedView.text.toString()
        )
    }


}
