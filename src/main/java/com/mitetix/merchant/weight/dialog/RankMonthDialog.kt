/*
 * Offers a wheel of the current month and the eleven months before it, formatted by
 * DateUtils.sdfYM, and reports the chosen string to an OnDialogListener. init builds the list and
 * the starting index, and initView feeds them to the wheel. Confirm sends the entry at the wheel's
 * current position, while cancel dismisses and then calls onDialogShow.
 */
package com.mitetix.merchant.weight.dialog

import android.content.Context
import android.graphics.Color
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.mitetix.framework.extension.dpToPx
import com.mitetix.framework.utils.DateUtils
import com.mitetix.framework.weight.dialog.BaseDialog
import com.mitetix.merchant.databinding.RankMonthDialogBinding
import com.dalrivia.weight.OnDialogListener
import java.util.Calendar

class RankMonthDialog(context: Context, selectDate: String) : BaseDialog<RankMonthDialogBinding>(context) {

    var binding: RankMonthDialogBinding? = null
    var listener: OnDialogListener<String>? = null
    var dateList = arrayListOf<String>()
    /**
     * Index of the entry equal to selectDate. It stays 0, the current month, when selectDate
     * matches none of the twelve strings.
     */
    var selectedIndex = 0

    init {
        val calendar = Calendar.getInstance()
        dateList.add(DateUtils.sdfYM.format(calendar.time))
        // Each pass steps the same calendar back one month, so index 0 is this month and index 11
        // is eleven months earlier. Calendar rolls the year back when stepping past January.
        for (i in 0 until 11) {
            calendar.add(Calendar.MONTH, -1)
            dateList.add(DateUtils.sdfYM.format(calendar.time))
        }

        dateList.forEachIndexed { index, s ->
            if (selectDate == s) {
                selectedIndex = index
            }
        }
    }

    override fun initView(binding: RankMonthDialogBinding) {
        this.binding = binding
        binding.dialogTitle.dialogTitleTv.text = "选择月份"

        binding.options.apply {
            // The wheel is non-cyclic and shows three rows, so scrolling stops at the first and
            // last entries.
            adapter = ArrayWheelAdapter(dateList)
            currentItem = selectedIndex

            setTextColorCenter(Color.parseColor("#1D2129"))
            setTextColorOut(Color.parseColor("#999999"))
            setDividerColor(Color.parseColor("#ECECEC"))
            setDividerWidth(1.dpToPx())
            setItemsVisibleCount(3)
            setTextSize(16f)
            setCyclic(false)
            setAlphaGradient(true)
        }

        binding.dialogTitle.cancelIv.setOnClickListener {
            dismiss()
            listener?.onDialogShow(this)
        }
        binding.dialogTitle.confirmTv.setOnClickListener {
            // The value is read before dismissing, so the listener gets the string at the wheel's
            // centre.
            listener?.onDialogData(this, dateList[binding.options.currentItem])
            dismiss()
        }

        applyWindowStyle()
    }
}
