/*
 * Shows each item's titleName as a single line of text in the list_item layout.
 */
package com.mitetix.framework.weight.adapter

import com.mitetix.framework.R
import com.mitetix.framework.base.adapter.BaseRvAdapter
import com.mitetix.framework.bean.BaseBean
import com.mitetix.framework.databinding.ListItemBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ListAdapter : BaseRvAdapter<Any,BaseViewHolder> {
    constructor(mutableList: MutableList<Any>) : super(R.layout.list_item,mutableList)

    override fun convert(holder: BaseViewHolder, item: Any) {
        var binding = ListItemBinding.bind(holder.itemView)
        // Items are typed as Any, but each one must be a BaseBean; any other type makes this cast
        // throw.
        binding.namTv.text = (item as BaseBean).titleName

    }
}
