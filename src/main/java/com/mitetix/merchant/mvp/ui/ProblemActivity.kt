/*
 * Shows one common-problem category passed in through ARouter. The category name becomes the
 * heading. Each entry in its list is inflated into a title-and-content row and appended to
 * contentLayout in list order.
 */
package com.mitetix.merchant.mvp.ui

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.mitetix.framework.base.BaseActivity
import com.mitetix.framework.bean.ProblemBean
import com.mitetix.framework.extension.setTitleBar
import com.mitetix.merchant.R
import com.mitetix.merchant.databinding.ActivityProblemBinding
import me.codeboy.android.aligntextview.AlignTextView

@Route(path = "/app/commonProblem")
class ProblemActivity : BaseActivity<ActivityProblemBinding>() {

    /**
     * Set only by the ARouter inject call; reading it before injection throws because it is
     * lateinit.
     */
    @Autowired
    lateinit var problemBean: ProblemBean

    override fun initView() {
        super.initView()
        // initData reads problemBean, so this injection must already have happened when initData
        // runs.
        ARouter.getInstance().inject(this)
        setTitleBar(R.string.problem_text)
    }

    override fun initData(intent: Intent?) {
        super.initData(intent)
        binding.problemTitleTv.text = problemBean.typeName
        val problems = problemBean.list
        // A null list leaves the content area empty. Each entry adds one new row, so calling this
        // again would append duplicates.
        problems?.forEach {
            // Inflated with no parent, so each row is attached only by the addView call below.
            val item = View.inflate(this, R.layout.problem_content_item_layout, null)
            item.findViewById<TextView>(R.id.item_title).text = it.title
            item.findViewById<AlignTextView>(R.id.item_content).text = it.content
            binding.contentLayout.addView(item)
        }
    }

    override fun hasBackButton(): Boolean = true
}
