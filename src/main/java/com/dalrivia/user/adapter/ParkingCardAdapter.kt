/*
 * Multi-type recycler adapter with load-more support that draws parking card types as cards. Item
 * type 1 is the user's own card, and every other type is drawn as a priced card type. The init
 * block links type 1 to parking_card_item_layout_my and type 2 to parking_card_item_layout.
 * convert then binds the matching generated binding class, fills the labels through
 * FontSizeUtils.setStyledText and loads the rounded background through GlideUtils. The two private
 * constants give every styled label the same size and give the priced cards their gray colour.
 */
package com.dalrivia.user.adapter

import android.view.View
import com.mitetix.framework.base.adapter.BaseRvMultiAdapter
import com.mitetix.framework.bean.ParkingCardTypeBean
import com.mitetix.framework.extension.dpToPx
import com.mitetix.framework.utils.FontSizeUtils
import com.mitetix.framework.utils.GlideUtils
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrivia.user.R
import com.dalrivia.user.databinding.ParkingCardItemLayoutBinding
import com.dalrivia.user.databinding.ParkingCardItemLayoutMyBinding

/**
 * 停车卡adapter
 * @param data MutableList<ParkingCardTypeBean>
 * @property grayHex String
 * @property fontSize Int
 */
open class ParkingCardAdapter(data: MutableList<ParkingCardTypeBean>) :
    BaseRvMultiAdapter<ParkingCardTypeBean, BaseViewHolder>(data), LoadMoreModule {
    /**
     * These registrations must match convert, which binds ParkingCardItemLayoutMyBinding only for
     * type 1 and ParkingCardItemLayoutBinding for every other type.
     */
    init {
        addItemType(1, R.layout.parking_card_item_layout_my)
        addItemType(2, R.layout.parking_card_item_layout)
    }

    /**
     * Colour string for the priced-card labels. Own-card labels use their own fixed colour string
     * instead.
     */
    private val grayHex = "#808080"
    /**
     * Passed as largeSize to every setStyledText call in this adapter.
     */
    private val fontSize = 16

    override fun convert(holder: BaseViewHolder, item: ParkingCardTypeBean) {
        when (item.itemType) {
            1 -> {
                val binding = ParkingCardItemLayoutMyBinding.bind(holder.itemView)
                binding.run {
                    tvType.text = "我的停车卡"
                    // A null plate number is shown as empty text rather than the word null.
                    tvCarNo.text = item.plateNo ?: ""
                    // The 0 to 5 range covers exactly the five-character prefix 剩余天数：, and the
                    // market label below uses 0 to 3 for its three-character prefix 市场：. If a
                    // label's wording changes, its endIndex must change with it.
                    FontSizeUtils.setStyledText(
                        originalText = "剩余天数：${item.days}天",
                        startIndex = 0,
                        endIndex = 5,
                        textView = binding.tvDays,
                        largeSize = fontSize,
                        colorHex = "#CCFFFFFF"
                    )
                    FontSizeUtils.setStyledText(
                        originalText = "市场：${item.marketName}",
                        startIndex = 0,
                        endIndex = 3,
                        textView = binding.tvMarket,
                        largeSize = fontSize,
                        colorHex = "#CCFFFFFF"
                    )
                    // The own card always uses the bundled background image, rounded with a radius
                    // of 10 dp converted to pixels.
                    GlideUtils.loadRoundResourceImage(
                        context = context,
                        resourceId = R.mipmap.income_card_bg,
                        iv = binding.bgImg,
                        radius = 10.dpToPx()
                    )
                }
            }
            else -> {
                val binding = ParkingCardItemLayoutBinding.bind(holder.itemView)
                binding.run {
                    tvType.text = item.name
                    // As with the own card, endIndex 3 matches the three-character prefix 价格：, and
                    // the price follows the ￥ sign in its default string form.
                    FontSizeUtils.setStyledText(
                        originalText = "价格：￥${item.price}",
                        startIndex = 0,
                        endIndex = 3,
                        textView = binding.tvPrice,
                        largeSize = fontSize,
                        colorHex = grayHex
                    )
                    // This is an exact comparison, so only a discount of zero hides the saving
                    // row, and any other amount shows it. Visibility is set in both branches
                    // because recycled row views keep their previous state.
                    if (item.discountAmount == 0.00) {
                        tvDiscountAmount.visibility = View.GONE
                    } else {
                        tvDiscountAmount.visibility = View.VISIBLE
                        FontSizeUtils.setStyledText(
                            originalText = "立省：￥${item.discountAmount}",
                            startIndex = 0,
                            endIndex = 3,
                            textView = binding.tvDiscountAmount,
                            largeSize = fontSize,
                            colorHex = grayHex
                        )
                    }
                    FontSizeUtils.setStyledText(
                        originalText = "市场：${item.marketName}",
                        startIndex = 0,
                        endIndex = 3,
                        textView = binding.tvMarket,
                        largeSize = fontSize,
                        colorHex = grayHex
                    )
                    // The card image comes from item.img, and the bundled parking card background
                    // is passed as both the placeholder and the error image.
                    GlideUtils.loadRoundImage(
                        context = context,
                        url = item.img,
                        iv = binding.bgImg,
                        radius = 10.dpToPx(),
                        placeHolder = R.mipmap.bg_parking_card,
                        error = R.mipmap.bg_parking_card
                    )
                }
            }
        }
    }
}
