/*
 * Shows a city picker as a multi-type list of CityBean rows. Type 1 rows are single cities grouped
 * under a first-letter header that appears only where the letter changes. Type 2 rows fill a
 * FlexboxLayout with one tag per entry of marketList, and a click on a tag passes its MarketBean
 * or OpenCityBean to listener, debounced to 800 ms. The SectionIndexer methods use the Unicode
 * code of each row's first letter as the section number.
 */
package com.mitetix.merchant.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout
import android.widget.SectionIndexer
import android.widget.TextView
import com.mitetix.framework.base.adapter.BaseRvMultiAdapter
import com.mitetix.framework.bean.CityBean
import com.mitetix.framework.bean.MarketBean
import com.mitetix.framework.bean.OpenCityBean
import com.mitetix.framework.extension.dpToPx
import com.mitetix.framework.extension.getLastClickTime
import com.mitetix.framework.extension.setLastClickTime
import com.mitetix.merchant.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexboxLayout

/**
 * 描述：市场定位适配器
 */
class MarketPositionAdapter(data: MutableList<CityBean>) : BaseRvMultiAdapter<CityBean, BaseViewHolder>(data),
    SectionIndexer {
    /**
     * Receives the clicked MarketBean or OpenCityBean; the default does nothing until a caller
     * assigns it.
     */
    var listener: (data: Any) -> Unit = {}


    /**
     * Registers the layout for each item type so that convert can switch on itemViewType 1 or 2.
     */
    init {
        addItemType(1, R.layout.city_letter_layout)
        addItemType(2, R.layout.city_other_layout)

    }

    /**
     * 市场列表数据
     */
    private fun addTagData(tagGroup: FlexboxLayout, item: CityBean) {
        val data = item.marketList
        // A recycled row still holds the tags of its previous item, so they are cleared before new
        // ones are added.
        if (tagGroup.childCount > 0) {
            tagGroup.removeAllViews()
        }
        // The cast requires the tag group's parent to be a LinearLayout, otherwise
        // ClassCastException.
        val layoutParams = tagGroup.layoutParams as LinearLayout.LayoutParams
        layoutParams.topMargin = 15.dpToPx()
        layoutParams.bottomMargin = 3.dpToPx()
        for (m in data) {
            val inflater = LayoutInflater.from(context)
            // Inflated with attachToRoot false so tagGroup's layout params apply, then added
            // explicitly at the end of the loop.
            val tagText = inflater.inflate(R.layout.city_other_layout_item, tagGroup, false)
            val tagTv: TextView = (tagText.findViewById(R.id.tv))
            if (item.textColor.isNullOrEmpty()) {
                //标签字体颜色
            } else {
                // parseColor throws IllegalArgumentException for strings it cannot read.
                tagTv.setTextColor(Color.parseColor(item.textColor))
            }
            // Entries that are neither type still get a tag added, but with no text or click
            // handler.
            when (m) {
                is MarketBean -> {
                    tagTv.text = m.name
                    tagTv.setOnClickListener {
                        val currentTimeMillis = System.currentTimeMillis()
                        // A click within 800 ms of the last recorded one is ignored, e.g. clicks
                        // at 1000 and 1500 ms drop the second, while 1900 ms is accepted;
                        // Checkable views bypass the check.
                        if ((currentTimeMillis - tagTv.getLastClickTime()) > 800 || tagTv is Checkable) {
                            tagTv.setLastClickTime(currentTimeMillis)
                            listener.invoke(m)
                        }
                    }
                }
            }
            when (m) {
                is OpenCityBean -> {
                    tagTv.text = m.cityName
                    tagTv.setOnClickListener {
                        val currentTimeMillis = System.currentTimeMillis()
                        if ((currentTimeMillis - tagTv.getLastClickTime()) > 800 || tagTv is Checkable) {
                            tagTv.setLastClickTime(currentTimeMillis)
                            listener.invoke(m)
                        }
                    }
                }
            }

            tagGroup.addView(tagText)
        }
    }

    override fun convert(helper: BaseViewHolder, item: CityBean) {
        when (helper.itemViewType) {
            1 -> {
                helper.setText(R.id.city_name_tv, item.cityName)
                val letterTitleTv =
                    helper.getView<TextView>(R.id.letter_title_tv)
                // Visibility is reset first because the row may be recycled from another position.
                letterTitleTv.visibility = View.GONE
                helper.getView<View>(R.id.letter_split_view).visibility = View.VISIBLE
                // Header shown at position 0 or when the letter changes, e.g. letters A, A, B show
                // headers at 0 and 2.
                if (helper.adapterPosition == 0 || item.firstLetter != data[helper.adapterPosition - 1].firstLetter) {
                    letterTitleTv.visibility = View.VISIBLE
                    letterTitleTv.text = item.firstLetter
                }
                // The split line hides on the last row of each letter group, e.g. A, A, B hides it
                // at 1 and 2.
                if (helper.adapterPosition == data.size - 1 || helper.adapterPosition < data.size - 1 && item.firstLetter != (data[helper.adapterPosition + 1].firstLetter)) {
                    helper.getView<View>(R.id.letter_split_view).visibility = View.GONE
                }
            }
            2 -> {
                helper.getView<TextView>(R.id.letter_title_tv).text = item.firstLetter
                val tagGroup = helper.getView<FlexboxLayout>(R.id.tag_group)
                addTagData(tagGroup, item)
            }
        }
    }

    override fun getSections(): Array<Any>? {
        return null
    }

    /**
     * Linear scan returning the first row whose first letter has that code, e.g. 66 for 'B', or -1
     * when none; every firstLetter must be non-empty.
     */
    override fun getPositionForSection(sectionIndex: Int): Int {
        val n = itemCount
        for (i in 0 until n) {
            val temp = data[i].firstLetter.toCharArray()
            if (temp[0].code == sectionIndex) {
                return i
            }
        }
        return -1
    }

    override fun getSectionForPosition(position: Int): Int {
        return data[position].firstLetter[0].code
    }
}
