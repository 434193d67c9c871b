/*
 * Binds participation detail rows in one of four layouts, picked for the whole list by viewType
 * rather than per item. Every row inflates the same layout, and each mode shows one of three
 * sections and hides the others: the invitation row (modes 1 and 3), the evaluation card (mode 2)
 * or the order card (mode 4). A screen sets the mode through changeViewType before data is bound.
 * LoadMoreModule lets the list page in more items.
 */
package com.dalrivia.home.adapter

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.mitetix.framework.base.adapter.BaseRvAdapter
import com.mitetix.framework.bean.ParticipateDetailBean
import com.mitetix.framework.extension.dpToPx
import com.mitetix.framework.utils.DateUtils
import com.mitetix.framework.utils.GlideUtils
import com.mitetix.framework.utils.GlobalUtils
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrivia.home.R
import com.dalrivia.home.databinding.ParticipateItemLayoutBinding

open class ParticipateDetailListAdapter(data: MutableList<ParticipateDetailBean.DataDTO>) :
    BaseRvAdapter<ParticipateDetailBean.DataDTO, BaseViewHolder>(
        R.layout.participate_item_layout,
        data
    ), LoadMoreModule {

    /**
     * Applies to every row at once. 0 or any value other than 1 to 4 matches no branch, so convert
     * changes nothing in the recycled view.
     */
    open var viewType = 0
    override fun convert(holder: BaseViewHolder, item: ParticipateDetailBean.DataDTO) {
        val binding = ParticipateItemLayoutBinding.bind(holder.itemView)
        when (viewType) {
            1 -> {
                binding.evaluationRl.visibility = View.GONE
                binding.orderCl.visibility = View.GONE
                binding.invitationMemberRl.visibility = View.VISIBLE
                // The divider above the row is hidden only for the first row, so a divider appears
                // only between entries.
                if (holder.adapterPosition == 0) {
                    binding.lineView.visibility = View.GONE
                } else {
                    binding.lineView.visibility = View.VISIBLE
                }
                GlideUtils.loadCircleImage(
                    context,
                    item.headImg,
                    binding.userIconIv,
                    R.mipmap.head_logo,
                    R.mipmap.head_logo
                )
                binding.userTitleTv.text = item.nickName
                // createTimes is parsed with the loose pattern and turned into epoch milliseconds
                // via .time, then reformatted as year-month-day. The evaluation and order modes
                // instead use createTime or show createTimes raw.
                binding.timeTv.text =
                    DateUtils.formatYMD(DateUtils.sdfYMDLoose.parse(item.createTimes).time)
            }

            2 -> {
                binding.evaluationRl.visibility = View.VISIBLE
                binding.orderCl.visibility = View.GONE
                binding.invitationMemberRl.visibility = View.GONE
                // The same score fills both the numeric label and the star bar, which takes a
                // Float.
                binding.evaluationScoreTv.text = "${item.score}"
                binding.evaluationStar.setStarMark(item.score.toFloat())
                binding.userNameTv.text = item.nickName
                binding.evaluationTextTv.text = item.content
                // A null or blank createTime gives an empty date instead of calling subTime.
                if (item.createTime.isNullOrBlank()) {
                    binding.dateTimeTv.text = ""
                } else {
                    val subTime = GlobalUtils.subTime(item.createTime, 0, 10)
                    binding.dateTimeTv.text = subTime
                }
                GlideUtils.loadRoundImage(
                    context,
                    item.headImg,
                    binding.evaluationUserIconIv,
                    dpToPx(6)
                )
                // When relationList is null the tag layout is not touched at all.
                item.relationList?.let { relationList ->
                    if (binding.evaluationTagLayout.childCount > 0) {
                        // Recycled rows still hold tags from an earlier item, so the old views are
                        // cleared before the new ones are added.
                        binding.evaluationTagLayout.removeAllViews()
                    }
                    // One tag view is built per relation entry in list order. Each is 19dp tall
                    // and as wide as its text, with 7dp side padding, an 8dp top margin and a 6dp
                    // right margin between tags.
                    for (dto in relationList) {
                        val textView = TextView(context)
                        textView.text = dto.comment
                        textView.setPadding(dpToPx(7), 0, dpToPx(7), 0)
                        textView.gravity = Gravity.CENTER
                        textView.setTextColor(Color.parseColor("#48B46C"))
                        textView.textSize = 10f
                        textView.setBackgroundResource(R.drawable.evaluation_tag_bg)
                        val layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            dpToPx(19)
                        )
                        layoutParams.setMargins(0, dpToPx(8), dpToPx(6), 0)
                        textView.layoutParams = layoutParams
                        binding.evaluationTagLayout.addView(textView)
                    }
                }
            }

            3 -> {
                binding.evaluationRl.visibility = View.GONE
                binding.orderCl.visibility = View.GONE
                binding.invitationMemberRl.visibility = View.VISIBLE
                if (holder.adapterPosition == 0) {
                    binding.lineView.visibility = View.GONE
                } else {
                    binding.lineView.visibility = View.VISIBLE
                }
                // Unlike mode 1, the avatar and title are fixed here and only the date comes from
                // the item.
                binding.userIconIv.setImageResource(R.mipmap.wx_icon)
                binding.userTitleTv.text = "微信朋友圈、好友分享成功"
                binding.timeTv.text =
                    DateUtils.formatYMD(DateUtils.sdfYMDLoose.parse(item.createTimes).time)
            }

            4 -> {
                binding.evaluationRl.visibility = View.GONE
                binding.orderCl.visibility = View.VISIBLE
                binding.invitationMemberRl.visibility = View.GONE
                binding.orderNumTv.text = String.format(
                    context.getString(R.string.home_order_num_text), item.orderNo
                )
                // Each known status code sets both the label and its color together. A code
                // outside 0, 10, 30, 40, 41 and 42 changes neither.
                when (item.status) {
                    0 -> {
                        binding.orderStatusTv.text = "待付款"
                        binding.orderStatusTv.setTextColor(Color.parseColor("#48B46C"))
                    }

                    10 -> {
                        binding.orderStatusTv.text = "已完成"
                        binding.orderStatusTv.setTextColor(Color.parseColor("#333333"))
                    }

                    30 -> {
                        binding.orderStatusTv.text = "已取消"
                        binding.orderStatusTv.setTextColor(Color.parseColor("#999999"))
                    }

                    40 -> {
                        binding.orderStatusTv.text = "待退款"
                        binding.orderStatusTv.setTextColor(Color.parseColor("#48B46C"))
                    }

                    41 -> {
                        binding.orderStatusTv.text = "退款成功"
                        binding.orderStatusTv.setTextColor(Color.parseColor("#333333"))
                    }

                    42 -> {
                        binding.orderStatusTv.text = "申请退款已拒绝"
                        binding.orderStatusTv.setTextColor(Color.parseColor("#999999"))
                    }
                }
                // Only orderType 1 and 2 set a text. For any other value, the label keeps what the
                // view last showed.
                when (item.orderType) {
                    1 -> {
                        binding.orderTypeValueTv.text =
                            context.resources.getString(R.string.res_line_order_type_text)
                    }

                    2 -> {
                        binding.orderTypeValueTv.text =
                            context.resources.getString(R.string.res_offline_order_type_text)
                    }
                }
                binding.orderPriceValueTv.text = "￥${item.totalAmount}"
                // The proportion is shown with a percent sign appended, for example 15 becomes
                // "15%".
                binding.orderStallCostTitleTv.text = String.format(
                    context.getString(R.string.home_stall_cost_text),
                    "${item.proportion}%"
                )
                // The stall cost is the difference between the total and the actual amount. For
                // example, a total of 100.0 and an actual amount of 85.0 show as ￥ followed by
                // doubleToString(15.0).
                binding.orderStallCostValueTv.text =
                    "￥${GlobalUtils.doubleToString(item.totalAmount - item.actualAmount)}"
                binding.orderRealChargeValueTv.text =
                    "￥${GlobalUtils.doubleToString(item.actualAmount)}"
                binding.orderDateTv.text = item.createTimes
            }
        }
    }

    /**
     * Only stores the mode. Rows already on screen keep their old layout until the caller has them
     * rebound, for example by refreshing the adapter's data.
     */
    fun changeViewType(viewType: Int) {
        this.viewType = viewType
    }
}
