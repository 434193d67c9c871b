/*
 * Binds promotion reward rows, with the reward amount, title, rule and date range always filled.
 * The item's status code then picks which extra widgets show. Status 0 shows only the reward
 * amount, while -1 and 10 add a corner badge that depends on isOver. Status 10 also shows the
 * progress bar and a count. LoadMoreModule lets the list page in more items.
 */
package com.dalrivia.home.adapter

import android.view.View
import com.mitetix.framework.base.adapter.BaseRvAdapter
import com.mitetix.framework.bean.PromotionListBean
import com.mitetix.framework.utils.AppUtils
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrivia.home.R
import com.dalrivia.home.databinding.FinishPromotionItemLayoutBinding

open class PromotionListAdapter(data: MutableList<PromotionListBean>) :
    BaseRvAdapter<PromotionListBean, BaseViewHolder>(
        R.layout.finish_promotion_item_layout,
        data
    ), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: PromotionListBean) {
        val binding = FinishPromotionItemLayoutBinding.bind(holder.itemView)

        // The reward amount is rounded by AppUtils and shown twice, once here with a ¥ sign and
        // again inside the description text.
        binding.rewardIconTv.text = "¥" + AppUtils.formatDoubleRounded(item.rewardAmount)
        binding.titleTv.text = AppUtils.getGiftTitle(item.type)
        binding.desTv.text = "奖励金额${AppUtils.formatDoubleRounded(item.rewardAmount)}元"
        binding.ruleTv.text = item.ruleRemark
        binding.timeTv.text = "${item.startTimes}至${item.endTimes}"

        // Status codes other than 0, -1 and 10 change no visibility. The row then keeps whatever a
        // recycled view last showed.
        when (item.status) {
            0 -> {
                binding.rightStatusTv.visibility = View.GONE
                binding.rewardIconTv.visibility = View.VISIBLE
                binding.progressBar.visibility = View.GONE
                binding.statusTv.visibility = View.GONE
                binding.numTv.visibility = View.GONE
            }

            -1 -> {
                binding.rightStatusTv.visibility = View.VISIBLE
                // Only isOver equal to 1 gets the finished label and the dark corner background.
                // Any other value, including 0, gets the unfinished label and the light gray
                // background.
                if (item.isOver == 1) {
                    binding.rightStatusTv.text = "已完成"
                    binding.rightStatusTv.setBackgroundResource(R.drawable.shape_corners_right_top_left_bottom_8px_solid_11594e)
                } else {
                    binding.rightStatusTv.text = "未完成"
                    binding.rightStatusTv.setBackgroundResource(R.drawable.shape_corners_right_top_left_bottom_8px_solid_e9e9e9)
                }
                binding.rewardIconTv.visibility = View.GONE
                binding.progressBar.visibility = View.GONE
                binding.statusTv.visibility = View.GONE
                binding.numTv.visibility = View.GONE
            }

            10 -> {
                binding.rightStatusTv.visibility = View.VISIBLE
                if (item.isOver == 1) {
                    binding.rightStatusTv.text = "已完成"
                    binding.rightStatusTv.setBackgroundResource(R.drawable.shape_corners_right_top_left_bottom_8px_solid_11594e)
                } else {
                    binding.rightStatusTv.text = "未完成"
                    binding.rightStatusTv.setBackgroundResource(R.drawable.shape_corners_right_top_left_bottom_8px_solid_e9e9e9)
                }
                binding.rewardIconTv.visibility = View.VISIBLE
                binding.progressBar.visibility = View.VISIBLE
                binding.statusTv.visibility = View.VISIBLE
                binding.numTv.visibility = View.VISIBLE
                binding.statusTv.text = "已完成"
                // rechType 2 shows overAmount as the count. Every other rechType shows overNum and
                // sets the bar from rate, cut to an Int by toInt().
                if (item.rechType == 2){
                    binding.numTv.text = AppUtils.formatDoubleRounded(item.overAmount)
                    binding.progressBar.setProgress(30)
                }else{
                    binding.numTv.text = AppUtils.formatDoubleRounded(item.overNum)
                    binding.progressBar.setProgress(item.rate.toInt())
                }
            }
        }


    }


}
