/*
 * Supplies banner pages to a RecyclerView and pads lists of two or more items with extra positions
 * so paging can wrap around. Each page is bound by passing the item's real index to the caller's
 * imageLoader.
 */
package com.dalrivia.banner.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.dalrivia.banner.R

open class BannerAdapter<T>(
    private val data: List<T>,
    private val layoutId: Int = R.layout.review_start_banner_item_layout
) :
    RecyclerView.Adapter<BannerAdapter.BannerViewHolder>() {

    /**
     * toRealPosition treats position 0 as a copy of the last item and the position after the last
     * item as a copy of the first.
     */
    var extraCount: Int = 2

    /**
     * Does nothing by default, so images appear only after the caller assigns a loader.
     */
    var imageLoader: (t: T, imageView: View, position: Int) -> Unit = { _, _, _->}

    override fun getItemCount(): Int {
        return if (data.size > 1) {
            data.size + extraCount
        } else {
            data.size
        }
    }

    fun toRealPosition(position: Int): Int {
        if (extraCount == 0) {
            return position
        }

        var newPosition = position
        // With 3 items there are 5 positions: 0 maps to 2, 4 maps to 0, and 1 to 3 map to 0 to 2.
        return when (newPosition) {
            0 -> {
                newPosition = data.size
                newPosition - 1
            }

            data.size + 1 -> {
                0
            }

            else -> {
                newPosition - 1
            }
        }
    }

    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        val newPosition = toRealPosition(position)
        imageLoader.invoke(data[newPosition], holder.imageView, newPosition)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val context = parent.context
        val itemView = LayoutInflater.from(context)
            .inflate(
                layoutId,
                parent,
                false
            )
        return BannerViewHolder(itemView)
    }

    class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The inflated layout must contain an ImageView with the id banner_iv.
         */
        var imageView: ImageView = view.findViewById(R.id.banner_iv)
    }
}
