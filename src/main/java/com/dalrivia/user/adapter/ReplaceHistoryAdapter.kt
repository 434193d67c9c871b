/*
 * Binds one licence-plate change application to a list row, showing a title built from the old and
 * new plates, a shortened creation time and a review-status line. LoadMoreModule allows paged
 * appending.
 */
package com.dalrivia.user.adapter

import com.mitetix.framework.base.adapter.BaseRvAdapter
import com.mitetix.framework.bean.EditLicenseApplyBean
import com.mitetix.framework.utils.GlobalUtils
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrivia.user.R
import com.dalrivia.user.databinding.ReplaceHistoryItemLayoutBinding

class ReplaceHistoryAdapter(data: MutableList<EditLicenseApplyBean>) :
    BaseRvAdapter<EditLicenseApplyBean, BaseViewHolder>(R.layout.replace_history_item_layout, data),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: EditLicenseApplyBean) {
        val binding = ReplaceHistoryItemLayoutBinding.bind(holder.itemView)
        // A null or blank old plate means a first binding, so the title reads 绑定车牌 plus the new
        // plate; otherwise it reads old plate, 变更车牌, new plate.
        if (item.oldLicensePlate.isNullOrBlank()){
            binding.replaceTitleTv.text = "绑定车牌"+item.newLicensePlate
        }else{
            binding.replaceTitleTv.text = "${item.oldLicensePlate}变更车牌${item.newLicensePlate}"
        }
        // The creation time is cut with GlobalUtils.subTime using the range 0 to 10.
        binding.replaceDateTv.text = GlobalUtils.subTime(item.createTime,0,10)
        //审核状态 0:待审核 10:审核通过 20:审核不通过
        when(item.status){
            // Any status other than 10 or 20, including unknown codes, shows the pending text, the
            // same as 0.
            0-> binding.replaceStatusTv.text ="审核状态：待审核"
            10->binding.replaceStatusTv.text ="审核状态：审核通过 "
            20->binding.replaceStatusTv.text ="审核状态：审核不通过 "
            else->binding.replaceStatusTv.text ="审核状态：待审核"
        }
    }
}
