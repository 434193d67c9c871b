/*
 * Dialog with a caller-chosen theme that only inflates its layout and keeps the binding for
 * callers to reach.
 */
package com.mitetix.framework.weight.dialog

import android.content.Context
import com.mitetix.framework.databinding.LoadingDialogBinding

class LoadingDialog(context: Context, themeResId: Int) : BaseDialog<LoadingDialogBinding>(context, themeResId) {
    lateinit var binding: LoadingDialogBinding
    override fun initView(binding: LoadingDialogBinding) {
        this.binding = binding
    }
}
