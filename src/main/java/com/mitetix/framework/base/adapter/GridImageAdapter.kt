/*
 * Backs an image-picking grid whose list holds the selected media followed by one empty LocalMedia
 * that acts as the add cell. convert shows a thumbnail with a delete button for picked items and
 * the add button otherwise. The picker result replaces the whole list through resetMediaList.
 * getDefItemCount and isAddPosition together cap the grid at maxCount cells.
 */
package com.mitetix.framework.base.adapter

import android.text.TextUtils
import android.view.View
import com.mitetix.framework.R
import com.mitetix.framework.databinding.SelectImageItemBinding
import com.mitetix.framework.extension.dpToPx
import com.mitetix.framework.utils.GlideUtils
import com.mitetix.framework.utils.PictureSelectorUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.entity.LocalMedia

/**
 * The default list starts with only the placeholder. mediaList is the same list handed to the base
 * adapter, so edits here change its data.
 */
class GridImageAdapter @JvmOverloads constructor(private val mediaList: MutableList<LocalMedia> = mutableListOf(
    LocalMedia()
)) :
    BaseRvAdapter<LocalMedia, BaseViewHolder>(R.layout.select_image_item, mediaList) {


    private val typeAdd = 1
    private val typeItem = 2
    private var maxCount = 9

    fun getMaxCount(): Int {
        return maxCount
    }

    /**
     * 是否为添加图标类型
     * @param position
     * @return
     */
    private fun isAddPosition(position: Int): Boolean {
        // At maxCount - 1 the last cell counts as an item: with maxCount 9 and nine images plus
        // the placeholder, the count is capped to 9 and no add cell appears.
        return if (position == maxCount - 1) {
            false
        } else {
            position == mediaList.size - 1
        }
    }

    /**
     * A fresh placeholder is appended after the result so the add cell comes back.
     */
    private fun resetMediaList(list: List<LocalMedia>?) {
        mediaList.clear()
        if (list != null) {
            mediaList.addAll(list)
        }
        mediaList.add(LocalMedia())
        notifyDataSetChanged()
    }

    /**
     * Only edits the list; callers must trigger a refresh themselves.
     */
    public override fun removeAt(position: Int) {
        if (position < mediaList.size) {
            mediaList.removeAt(position)
        }
    }

    override fun convert(holder: BaseViewHolder, item: LocalMedia) {

        // Listeners are cleared first because holders are recycled between item cells and add
        // cells.
        with(SelectImageItemBinding.bind(holder.itemView)) {
            addIv.setOnClickListener {
            }

            ivDel.setOnClickListener {
            }


            // With maxCount 9 and eight images, the placeholder at position 8 is typed typeItem,
            // but its empty path still sends it to the add branch.
            if (holder.itemViewType != typeAdd && !TextUtils.isEmpty(item.path)) {
                ivDel.visibility = View.VISIBLE
                ivDel.setOnClickListener {
                    val adapterPosition = holder.adapterPosition
                    // -1 means the holder is no longer bound to a position.
                    if (adapterPosition == -1) return@setOnClickListener
                    mediaList.removeAt(adapterPosition)
                    this@GridImageAdapter.notifyItemRemoved(adapterPosition)
                }

                if (TextUtils.isEmpty(item.path)) {
                    return
                }

                //loading图片加载
                GlideUtils.loadRoundImage(
                    holder.itemView.context,
                    PictureSelectorUtils.getMediaPath(item),
                    addIv,
                    6.dpToPx()
                )
            } else {
                addIv.setImageResource(R.mipmap.add_seletor_image_icon)
                addIv.setBackgroundResource(R.drawable.gray_corners_6_f6f6f8)
                addIv.setOnClickListener {

                    // The picker gets the current selection without the trailing placeholder.
                    PictureSelectorUtils.selectPicturesAdvanced(
                        maxCount,
                        data = mediaList.subList(
                            0,
                            mediaList.size - 1
                        ), isCompress = true,
                        onResultCallBack = {
                            resetMediaList(it)
                        }
                    )
                }
                // INVISIBLE keeps the delete button's space in the layout.
                ivDel.visibility = View.INVISIBLE
            }


        }

    }

    fun removeItemAt(position: Int) {
        try {
            if (position == -1 || mediaList.size <= position) {
                return
            }
            mediaList.removeAt(position)
            notifyItemRemoved(position)
            // Rebinds the following cells so their positions stay current.
            notifyItemRangeChanged(position, mediaList.size)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getPaths(): List<String> {
        val list = mutableListOf<String>()
        mediaList.forEach {
            val path = PictureSelectorUtils.getMediaPath(it)
            if (path.isNotEmpty()) {
                list.add(path)
            }

        }
        return list
    }

    override fun getDefItemCount() = if (super.getDefItemCount() <= maxCount) super.getDefItemCount() else maxCount

    override fun getDefItemViewType(position: Int): Int {
        return if (isAddPosition(position)) typeAdd else typeItem
    }


    /**
     * 设置最大选择张数
     * @param maxCount
     */
    fun setMaxCount(maxCount: Int) {
        this.maxCount = maxCount
    }
}
