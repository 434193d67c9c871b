/*
 * Lets the user pick one of the given stalls from a wheel of their stall numbers and returns the
 * matching MerchantStallSimpleBean to an OnDialogListener. init copies the stall numbers in list
 * order and finds the starting position of powerStall, and initView loads them into the wheel. On
 * confirm, the shown number is mapped back to a bean by searching stalls. Cancel dismisses and
 * then calls onDialogShow.
 */
package com.mitetix.merchant.weight.dialog

import android.content.Context
import android.graphics.Color
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.mitetix.framework.bean.MerchantStallSimpleBean
import com.mitetix.framework.extension.dpToPx
import com.mitetix.framework.weight.dialog.BaseDialog
import com.mitetix.merchant.databinding.RankMonthDialogBinding
import com.dalrivia.weight.OnDialogListener
import java.util.ArrayList

class RankStallDialog(context: Context, powerStall: MerchantStallSimpleBean, list: List<MerchantStallSimpleBean>) : BaseDialog<RankMonthDialogBinding>(context) {

    var binding: RankMonthDialogBinding? = null
    var listener: OnDialogListener<MerchantStallSimpleBean>? = null
    private val stalls: List<MerchantStallSimpleBean>
    var dateList: ArrayList<String>
    var selectedIndex = 0

    init {
        this.stalls = list

        dateList = arrayListOf()
        dateList.clear()

        stalls.forEach {
            dateList.add(it.stallNumber)
        }

        // If several stalls share powerStall's number, the last one wins. If none match, the wheel
        // starts at index 0.
        dateList.forEachIndexed { index, s ->
            if (powerStall.stallNumber == s) {
                selectedIndex = index
            }
        }
    }

    override fun initView(binding: RankMonthDialogBinding) {
        this.binding = binding
        binding.dialogTitle.dialogTitleTv.text = "选择摊位"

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
            // The number is mapped back to a bean by value, not by position. With duplicate stall
            // numbers, the last stall carrying that number is returned, even if an earlier one was
            // centred.
            val number = dateList[binding.options.currentItem]
            var index = 0
            stalls.forEachIndexed { i, bean ->
                if (number == bean.stallNumber) {
                    index = i
                }
            }
            listener?.onDialogData(this, stalls[index])
            dismiss()
        }

        applyWindowStyle()
    }
}
