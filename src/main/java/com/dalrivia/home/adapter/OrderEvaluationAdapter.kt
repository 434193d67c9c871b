package com.dalrivia.home.adapter

import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.mitetix.framework.base.adapter.BaseRvAdapter
import com.mitetix.framework.bean.EvaluateBean
import com.mitetix.framework.extension.dpToPx
import com.mitetix.framework.utils.GlideUtils
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrivia.home.R
import com.dalrivia.home.databinding.OrderEvaluationItemLayoutBinding

/**
 * Binds order reviews into list rows with load-more support. Each row gets a star score, a
 * reviewer avatar and one styled tag TextView per relation entry. The binding is reused through
 * holder.getBinding(), or created and cached in the row view's tag. The tag views are not part of
 * the binding and are rebuilt by hand on every bind.
 */
open class OrderEvaluationAdapter(data: MutableList<EvaluateBean>) :
    BaseRvAdapter<EvaluateBean, BaseViewHolder>(R.layout.order_evaluation_item_layout, data), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: EvaluateBean) {
        var binding: ViewDataBinding? = holder.getBinding()

        if (binding == null) {
            binding = OrderEvaluationItemLayoutBinding.bind(holder.itemView)
            holder.itemView.tag = binding
        }
        // Whether it came from the holder or was just created, the binding is cast to this
        // layout's binding type for the view access below.
        val viewBinding = binding as OrderEvaluationItemLayoutBinding
        viewBinding?.item = item
        // The score is converted to a float for the star view. For example, score 4 becomes 4.0f.
        viewBinding.evaluationStar.setStarMark(item.score.toFloat())
        // Loads the reviewer's avatar, with head_logo passed for both drawable arguments.
        GlideUtils.loadThumbnailImage(
            context, item.headImg,  viewBinding.userIconIv,
            R.mipmap.head_logo,
            R.mipmap.head_logo
        )
        // Tag views are rebuilt on every bind. The old ones are removed first, also for a review
        // without a tag list, because a recycled row still holds the previous review's tags.
        (item.relationList ?: emptyList()).run {
            if(viewBinding.evaluationTagLayout.childCount>0){
                viewBinding.evaluationTagLayout.removeAllViews()
            }
            // map is used only to add views, and its result is discarded. For each relation entry,
            // a centred TextView is added that shows the comment in 10sp theme-colour text. It has
            // dpToPx(7) horizontal padding, a fixed dpToPx(19) height and a dpToPx(6) end margin
            // that spaces the tags apart.
            this.map {
                val text = TextView(context).apply {
                    text = it.comment
                    setPadding(dpToPx(7),0,dpToPx(7),0)
                    gravity = Gravity.CENTER
                    setTextColor(context.getColor(R.color.theme_color))
                    setTextSize(10f)
                    setBackgroundResource(R.drawable.evaluation_tag_bg)
                    layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,dpToPx(19)).apply {
                        setMargins(0, 0, dpToPx(6), 0)
                    }
                }
                viewBinding.evaluationTagLayout.addView(text)
            }
        }
        viewBinding?.executePendingBindings()
    }
}
