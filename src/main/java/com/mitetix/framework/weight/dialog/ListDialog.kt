/*
 * Shows a list of arbitrary items as a bottom sheet, with the adapter built from a mutable copy of
 * the given data.
 */
package com.mitetix.framework.weight.dialog

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mitetix.framework.databinding.ListDialogBinding
import com.mitetix.framework.extension.dpToPx
import com.mitetix.framework.weight.adapter.ListAdapter

class ListDialog(
    context: Context,
    data: List<Any>
) : BaseDialog<ListDialogBinding>(context) {
    lateinit var binding: ListDialogBinding
    val adapter = ListAdapter(data.toMutableList())
    override fun initView(binding: ListDialogBinding) {
        this.binding = binding
        binding.listRv.layoutManager = LinearLayoutManager(context)
        binding.listRv.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // Every item gets a 1 dp top gap, which acts as a divider between rows.
                outRect.top = 1.dpToPx()
            }
        })
        binding.listRv.adapter = adapter
        // Runs after BaseDialog has already set the content view, so the window style applies to
        // the inflated layout.
        applyWindowStyle()
    }
}
