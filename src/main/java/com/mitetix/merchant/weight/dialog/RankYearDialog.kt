/*
 * Offers a wheel of the current year and the five years before it, and reports the chosen year
 * string to an OnDialogListener. init builds dateList and the starting index, and initView loads
 * them into the wheel. Confirm sends the centred entry, while cancel dismisses and then calls
 * onDialogShow.
 */
package com.mitetix.merchant.weight.dialog

import android.content.Context
import android.graphics.Color
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.mitetix.framework.extension.dpToPx
import com.mitetix.framework.weight.dialog.BaseDialog
import com.mitetix.merchant.databinding.RankMonthDialogBinding
import com.dalrivia.weight.OnDialogListener
import java.util.Calendar

class RankYearDialog(context: Context, selectDate: String) : BaseDialog<RankMonthDialogBinding>(context) {

    var binding: RankMonthDialogBinding? = null
    var listener: OnDialogListener<String>? = null
    var dateList = arrayListOf<String>()
    var selectedIndex = 0

    init {
        val calendar = Calendar.getInstance()
        dateList.add(calendar.get(Calendar.YEAR).toString())
        // This gives six entries, newest first. Index 0 is the current year and index 5 is five
        // years back, each written as the plain number from Calendar.YEAR.
        for (i in 0 until 5) {
            calendar.add(Calendar.YEAR, -1)
            dateList.add(calendar.get(Calendar.YEAR).toString())
        }

        // selectDate must exactly equal one of these digit strings. Otherwise selectedIndex stays
        // 0, the current year.
        dateList.forEachIndexed { index, s ->
            if (selectDate == s) {
                selectedIndex = index
            }
        }
    }

    override fun initView(binding: RankMonthDialogBinding) {
        this.binding = binding
        binding.dialogTitle.dialogTitleTv.text = "选择年份"

        binding.options.apply {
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
            // Uses the wheel's currentItem rather than selectedIndex, so scrolling changes the
            // result. selectedIndex only sets the starting row.
            listener?.onDialogData(this, dateList[binding.options.currentItem])
            dismiss()
        }

        applyWindowStyle()
    }
}
