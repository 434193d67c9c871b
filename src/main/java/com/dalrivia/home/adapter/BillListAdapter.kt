/*
 * Binds bill records into list rows with load-more support. Each row gets its sign, colour and
 * icon from the operation and record types. convert reuses the binding from holder.getBinding(),
 * or creates one and stores it in the row view's tag.
 */
package com.dalrivia.home.adapter

import com.mitetix.framework.base.adapter.BaseRvAdapter
import com.mitetix.framework.bean.BillListBean
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrivia.home.R
import com.dalrivia.home.databinding.BillItemLayoutBinding

/**账单列表适配器*/
open class BillListAdapter(data: MutableList<BillListBean>) :
    BaseRvAdapter<BillListBean, BaseViewHolder>(R.layout.bill_item_layout, data), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: BillListBean) {
        var binding: BillItemLayoutBinding? = holder.getBinding() as BillItemLayoutBinding?

        if (binding == null) {
            binding = BillItemLayoutBinding.bind(holder.itemView)
            holder.itemView.tag = binding
        }
        binding?.item = item
        // The divider shows on every row except adapter position 0.
        binding!!.setShowLineView(holder.adapterPosition > 0)

        // operateType 1 shows a plus amount in color_333333. For example, amount "12.50" becomes
        // "+￥12.50". Every other value shows a minus amount in color_ff5733.
        if (item.operateType == 1) {//收入
            binding?.iconIV?.setImageResource(com.dalrivia.resoures.R.mipmap.ic_bill_income)
            binding?.amountTv?.text = "+￥" + item.amount
            binding?.amountTv?.setTextColor(context.getColor(R.color.color_333333))
        } else {//支出
            binding?.amountTv?.text = "-￥" + item.amount
            binding?.amountTv?.setTextColor(context.getColor(R.color.color_ff5733))
            // Within the minus branch, recordType 2 gets the withdraw icon and all other record
            // types get the pay icon.
            if(item.recordType == 2){
                binding?.iconIV?.setImageResource(com.dalrivia.resoures.R.mipmap.ic_bill_withdraw)
            }else{
                binding?.iconIV?.setImageResource(com.dalrivia.resoures.R.mipmap.ic_bill_pay)
            }
        }
        binding?.executePendingBindings()
    }
}
