/*
 * Lists merchant bank cards in a dialog, and each setData call adds one blank card entry after
 * them. Callers fill it with setData, register setOnSelectListener (both return the dialog for
 * chaining), then call show. BaseDialog's reflective inflation passes the binding to initView, and
 * show caps the list height once that binding exists.
 */
package com.mitetix.framework.weight.dialog

import android.widget.Checkable
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.mitetix.framework.bean.MerchantBankCardBean
import com.mitetix.framework.databinding.BankListDialogBinding
import com.mitetix.framework.extension.dpToPx
import com.mitetix.framework.extension.getLastClickTime
import com.mitetix.framework.extension.setLastClickTime
import com.mitetix.framework.weight.adapter.BankListAdapter

class BankListDialog(val activity: FragmentActivity) :
    BaseDialog<BankListDialogBinding>(activity) {
    lateinit var binding: BankListDialogBinding
    val banks: MutableList<MerchantBankCardBean> = mutableListOf()
    val adapter = BankListAdapter(banks)

    override fun initView(binding: BankListDialogBinding) {
        this.binding = binding
        val backIv = binding.backIv
        backIv.setOnClickListener {
            //800毫秒内的重复点击忽略
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - backIv.getLastClickTime() > 800L || backIv is Checkable) {
                backIv.setLastClickTime(currentTimeMillis)
                dismiss()
            }
        }
        binding.bankCardRv.apply {
            adapter = this@BankListDialog.adapter
            layoutManager = LinearLayoutManager(context)
        }
    }

    fun setData(bankList: List<MerchantBankCardBean>): BankListDialog {
        banks.clear()
        banks.addAll(bankList)
        // Added after the real cards so it is always last; setOnSelectListener relies on that to
        // map the final position to null.
        banks.add(MerchantBankCardBean())
        adapter.notifyDataSetChanged()
        return this
    }

    fun setOnSelectListener(response: (MerchantBankCardBean?) -> Unit): BankListDialog {
        adapter.setOnItemClickListener { _, _, position ->
            dismiss()
            // The last position is the blank card added by setData, so it maps to null. The
            // dialog is dismissed before the callback runs.
            if (position != banks.size - 1) {
                response(banks[position])
            } else {
                response(null)
            }
        }
        return this
    }

    override fun show() {
        super.show()
        // The count includes the blank card, so 6 real cards make 7 entries and the list is fixed
        // at 300 dp. super.show() runs first because binding is only assigned once onCreate has
        // called initView.
        if (banks.size > 6) {
            binding.bankCardRv.layoutParams.height = 300.dpToPx()
        }
    }

}
