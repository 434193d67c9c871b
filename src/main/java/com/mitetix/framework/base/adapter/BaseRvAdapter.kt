/*
 * Abstract base over BaseQuickAdapter that binds one layout to a backing list. Both convert
 * overloads are empty, so subclasses override only the one they need.
 */
package com.mitetix.framework.base.adapter

import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class BaseRvAdapter<D, VH : BaseViewHolder>(
    @LayoutRes
    layoutResId: Int,
    data: MutableList<D>) : BaseQuickAdapter<D, VH>(layoutResId, data) {

    override fun convert(holder: VH, item: D) {

    }

    override fun convert(holder: VH, item: D, payloads: List<Any>) {

    }
}
