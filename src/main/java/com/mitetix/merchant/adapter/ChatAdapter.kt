/*
 * Renders a chat history as a RecyclerView list with six registered row layouts: one left-side
 * layout, four right-side layouts (text, image, order, question) and a fixed evaluation tag.
 * convert first works out the gap before each message, then dispatches on the holder's view type.
 * Right-side rows go through bindReadStatusAndAvatar, which ends in bindTimeTag, the same helper
 * the left row calls directly. Image taps are debounced and forwarded to onImageClick, which the
 * owner assigns.
 */
package com.mitetix.merchant.adapter

import android.graphics.Color
import android.view.View
import android.view.ViewGroup.MarginLayoutParams
import android.widget.Checkable
import android.widget.ImageView
import android.widget.TextView
import com.mitetix.framework.base.adapter.BaseRvMultiAdapter
import com.mitetix.framework.bean.ImInfoBean
import com.mitetix.framework.bean.OrderBean
import com.mitetix.framework.extension.dpToPx
import com.mitetix.framework.extension.getLastClickTime
import com.mitetix.framework.extension.setLastClickTime
import com.mitetix.framework.utils.DateUtils
import com.mitetix.framework.utils.FontSizeUtils
import com.mitetix.framework.utils.GlideUtils
import com.mitetix.framework.utils.GlobalUtils
import com.mitetix.framework.utils.GsonUtils
import com.mitetix.merchant.R
import com.mitetix.merchant.databinding.HousekeeperChatLeftBinding
import com.mitetix.merchant.databinding.HousekeeperChatRightImageBinding
import com.mitetix.merchant.databinding.HousekeeperChatRightOrderBinding
import com.mitetix.merchant.databinding.HousekeeperChatRightQuestionBinding
import com.mitetix.merchant.databinding.HousekeeperChatRightTextBinding
import com.mitetix.merchant.databinding.HousekeeperChatTagBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.util.Date

class ChatAdapter(data: MutableList<ImInfoBean>) :
    BaseRvMultiAdapter<ImInfoBean, BaseViewHolder>(data) {
    //两条消息的时间间隔达到该值（2分钟）时显示时间标签
    private val timeThreshold: Long = 2 * 60 * 1000
    /**
     * Receives the tapped image view and an adapter position; the default does nothing, so taps
     * have no effect until the owner replaces it.
     */
    var onImageClick: (View, Int) -> Unit = { _, _ ->
    }


    init {
        //1：左侧消息，21/22/24/25：右侧文本/图片/订单/问题，4：评价标签
        addItemType(1, R.layout.housekeeper_chat_left)
        addItemType(21, R.layout.housekeeper_chat_right_text)
        addItemType(22, R.layout.housekeeper_chat_right_image)
        addItemType(24, R.layout.housekeeper_chat_right_order)
        addItemType(25, R.layout.housekeeper_chat_right_question)
        addItemType(4, R.layout.housekeeper_chat_tag)

    }

    /**
     * temptTime is the gap in milliseconds that bindTimeTag compares with timeThreshold: 0 for an
     * empty createTime, timeThreshold for the first row, the message's age for the last row, and
     * otherwise the difference from the previous row.
     */
    override fun convert(holder: BaseViewHolder, item: ImInfoBean) {
        val position = getItemPosition(item)
        var temptTime: Long = 0
        if (item.createTime.isEmpty()) {
            temptTime = 0
        } else {
            // Setting exactly timeThreshold passes the >= test, so the first row always gets a
            // tag; a one-item list takes this branch, not the last-row one.
            if (position == 0) {//第一个消息记录要显示
                temptTime = timeThreshold
            } else {//当前消息的时间减去前一个消息的时间
                var date: Date
                // The last row is measured against the clock, e.g. a message created 60 seconds
                // ago gives 60000, below 120000, so no tag.
                if (position == getDefItemCount() - 1) {//最后一条消息与当前时间比较
                    date = DateUtils.sdfYMDHMS.parse(item.createTime)
                    temptTime = System.currentTimeMillis() - date.time
                } else {
                    date = DateUtils.sdfYMDHMS.parse(item.createTime)
                    val preCreateTime = data[position - 1].createTime
                    val preDate: Date? =
                        if (preCreateTime.isEmpty()) null else DateUtils.sdfYMDHMS.parse(preCreateTime)
                    // An empty previous createTime forces the tag; otherwise rows three minutes
                    // apart give 180000 and show it, rows one minute apart give 60000 and hide it.
                    temptTime = if (preDate == null) timeThreshold else date.time - preDate.time
                }
            }
        }

        when (holder.itemViewType) {
            1 -> {
                val bind = HousekeeperChatLeftBinding.bind(holder.itemView)
                GlideUtils.loadCircleImage(
                    context,
                    item.fromHeadImg,
                    bind.leftAvatar,
                    R.mipmap.manager_avatar,
                    R.mipmap.manager_avatar
                )
                bindTimeTag(
                    bind.leftAvatar.layoutParams as MarginLayoutParams,
                    bind.tagTv,
                    temptTime,
                    item.createTime
                )
                //2 为图片，1、4、5 以文本显示
                when (item.contentType) {
                    1 -> {
                        bind.textContent.text = item.content
                        bind.photoIv.visibility = View.GONE
                        bind.textContent.visibility = View.VISIBLE
                    }
                    // The listener is set again on every bind, and the position is read from the
                    // holder when the tap happens, not captured here.
                    2 -> {
                        bind.photoIv.run {
                            setOnClickListener(object : View.OnClickListener {
                                override fun onClick(p0: View?) {
                                    val currentTimeMillis = System.currentTimeMillis()
                                    // A tap is forwarded only if more than 800 ms passed since the
                                    // last recorded tap on this view, or the view is Checkable;
                                    // the new time is stored before the callback runs.
                                    if (currentTimeMillis - this@run.getLastClickTime() > 800 || this@run is Checkable) {
                                        this@run.setLastClickTime(currentTimeMillis)
                                        onImageClick(this@run, holder.adapterPosition)
                                    }
                                }
                            })
                        }
                        GlideUtils.loadZoomImage(context, item.content, bind.photoIv)
                        bind.photoIv.visibility = View.VISIBLE
                        bind.textContent.visibility = View.GONE
                    }
                    // Any contentType other than 1, 2, 4 or 5 matches no branch and leaves the
                    // text and image views as an earlier bind set them.
                    4, 5 -> {
                        bind.textContent.text = item.content
                        bind.photoIv.visibility = View.GONE
                        bind.textContent.visibility = View.VISIBLE
                    }
                }


            }
            21 -> {
                val bind = HousekeeperChatRightTextBinding.bind(holder.itemView)
                bindReadStatusAndAvatar(
                    item,
                    bind.readStatus,
                    bind.rightAvatar,
                    bind.tagTv,
                    temptTime
                )
                bind.text.text = item.content
            }
            22 -> {
                val bind = HousekeeperChatRightImageBinding.bind(holder.itemView)
                bindReadStatusAndAvatar(
                    item,
                    bind.readStatus,
                    bind.rightAvatar,
                    bind.tagTv,
                    temptTime
                )
                refreshRightImageItem(item, bind.photoIv)
            }
            24 -> {
                val bind = HousekeeperChatRightOrderBinding.bind(holder.itemView)
                bindReadStatusAndAvatar(
                    item,
                    bind.readStatus,
                    bind.rightAvatar,
                    bind.tagTv,
                    temptTime
                )

                bindOrderInfo(item, bind)
            }
            25 -> {
                val bind = HousekeeperChatRightQuestionBinding.bind(holder.itemView)
                bindReadStatusAndAvatar(
                    item,
                    bind.readStatus,
                    bind.rightAvatar,
                    bind.tagTv,
                    temptTime
                )
                bind.text.text = item.content
            }
            // Evaluation rows show fixed text and skip the time tag, so temptTime is unused here.
            4 -> {
                val bind = HousekeeperChatTagBinding.bind(holder.itemView)
                bind.tagTv.text = "感谢您的评价"
            }


        }
    }

    /**
     * Parses content as an OrderBean and fills five lines, each formatted from a string resource
     * with one or two order fields and passed on for styling.
     */
    private fun bindOrderInfo(
        item: ImInfoBean,
        bind: HousekeeperChatRightOrderBinding
    ) {
        val fromJsonString = GsonUtils.fromJsonString(item.content, OrderBean::class.java)
        // If parsing yields null nothing is written, so the views keep what they held before.
        fromJsonString?.apply {
            var fullText = context.getString(R.string.res_order_num)
            fullText = String.format(
                fullText,
                fromJsonString.orderNo
            )
            // The styled range ends one past the first full-width colon; if the text has none,
            // indexOf gives -1 and the range ends at 0.
            FontSizeUtils.setStyledText(
                fullText,
                0,
                fullText.indexOf("：") + 1,
                bind.orderNoTv,
                11,
                "#999999"
            )
            fullText = context.getString(R.string.res_order_price)
            fullText = String.format(
                fullText,
                GlobalUtils.doubleToString(fromJsonString.totalAmount.toDouble())
            )
            FontSizeUtils.setStyledText(
                fullText,
                0,
                fullText.indexOf("：") + 1,
                bind.orderTotalAmountTv,
                11,
                "#999999"
            )
            fullText = context.getString(R.string.res_order_price_real)
            fullText = String.format(
                fullText,
                GlobalUtils.doubleToString(fromJsonString.actualAmount.toDouble())
            )
            FontSizeUtils.setStyledText(
                fullText,
                0,
                fullText.indexOf("：") + 1,
                bind.orderActualAmountTv,
                11,
                "#999999"
            )
            fullText = context.getString(R.string.res_order_price_service)
            val total = fromJsonString.totalAmount.toDouble()
            val amount = fromJsonString.actualAmount.toDouble()
            // The service line takes proportion and total minus actual amount, e.g. total 100.0
            // and actual 90.0 give 10.0 before GlobalUtils.doubleToString formats it.
            fullText = String.format(
                fullText,
                GlobalUtils.doubleToString(fromJsonString.proportion),
                GlobalUtils.doubleToString(total - amount)
            )
            FontSizeUtils.setStyledText(
                fullText,
                0,
                fullText.indexOf("：") + 1,
                bind.orderProportionTv,
                11,
                "#999999"
            )

            fullText = context.getString(R.string.res_order_time)
            fullText = String.format(
                fullText,
                fromJsonString.createTimes.subSequence(0, fromJsonString.createTimes.length - 3)
            )
            FontSizeUtils.setStyledText(
                fullText,
                0,
                fullText.indexOf("：") + 1,
                bind.orderTimeTv,
                11,
                "#999999"
            )
        }
    }

    /**
     * Loads the right-side image with detail_empty for both drawable arguments and installs the
     * same 800 ms debounced tap handling as left-side images.
     */
    private fun refreshRightImageItem(item: ImInfoBean, photoIv: ImageView) {
        GlideUtils.loadZoomImage(
            context,
            item.content,
            photoIv,
            R.mipmap.detail_empty,
            R.mipmap.detail_empty
        )
        photoIv.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - photoIv.getLastClickTime() > 800 || photoIv is Checkable) {
                    photoIv.setLastClickTime(currentTimeMillis)
                    // The position is looked up from the item at tap time rather than captured
                    // during bind.
                    onImageClick(photoIv, getItemPosition(item))
                }
            }

        })
    }

    /**
     * Loads the sender avatar, sets the read label, then hands the avatar's layout params to
     * bindTimeTag as the margin to adjust.
     */
    private fun bindReadStatusAndAvatar(
        item: ImInfoBean,
        readStatus: TextView,
        avatar: ImageView,
        tagTv: TextView,
        temptTime: Long
    ) {
        GlideUtils.loadCircleImage(
            context,
            item.fromHeadImg,
            avatar,
            R.mipmap.head_logo,
            R.mipmap.head_logo
        )
        readStatus.apply {
            // Only isRead 1 counts as read; 0 or any other value shows the unread text and colour.
            when (item.isRead) {
                1 -> {
                    text = context.resources.getString(R.string.res_read_text)
                    setTextColor(Color.parseColor("#999999"))
                }
                else -> {
                    text = context.resources.getString(R.string.res_unread_text)
                    setTextColor(Color.parseColor("#F65833"))
                }
            }
        }

        bindTimeTag(
            avatar.layoutParams as MarginLayoutParams,
            tagTv,
            temptTime,
            item.createTime
        )
    }


    /**
     * Shows or hides one row's time label and pushes the avatar down by 15 dp when shown; both
     * callers pass the avatar's params cast to MarginLayoutParams.
     */
    private fun bindTimeTag(
        params: MarginLayoutParams,
        tagTv: TextView,
        temptTime: Long,
        createTime: String,
    ) {
        // Reset first because rows are recycled: otherwise a view that once showed a tag would
        // keep the label and the margin.
        params.topMargin = 0
        tagTv.visibility = View.GONE
        if (temptTime >= timeThreshold) {
            params.topMargin = 15.dpToPx()
            tagTv.apply {
                visibility = View.VISIBLE
                // Reached only with a non-empty createTime, since an empty one gives a gap of 0; a
                // null parse result leaves the text null.
                text = DateUtils.sdfYMDHMS.parse(
                    createTime
                )?.let { DateUtils.formatRelativeDateTime(it.time) }

            }

        }
    }
}
