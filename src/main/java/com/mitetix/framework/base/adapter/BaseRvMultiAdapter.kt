/*
 * Abstract base for MultiItemEntity lists that adds nothing to BaseMultiItemQuickAdapter, which
 * chooses a layout per item type.
 */
package com.mitetix.framework.base.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class BaseRvMultiAdapter<D : MultiItemEntity, VH : BaseViewHolder>(data: MutableList<D>?) : BaseMultiItemQuickAdapter<D, VH>(data) {


}
