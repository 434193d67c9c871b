/*
 * Binding adapter for imgRes, which sets an ImageView from a drawable resource id; a null id
 * leaves the image unchanged.
 */
package com.dalrivia.home.adapter

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.mitetix.framework.bean.UnProguard

object  ImageRes: UnProguard {
    @BindingAdapter("imgRes")
    @JvmStatic
    fun imgRes(iv: ImageView, resId: Int?) {
        resId?.let { iv.setImageResource(it) }
    }
}
