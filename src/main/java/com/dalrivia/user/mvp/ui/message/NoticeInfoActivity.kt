/*
 * Shows one notice's title, creation time and HTML body on a routed screen with a back button.
 * ARouter fills `notice` from the launching route's extras when `inject` runs in `initView`.
 * `initData` then copies the fields into the bound views. If no notice was injected by the time
 * `initData` runs, the views are left unchanged.
 */
package com.dalrivia.user.mvp.ui.message

import android.content.Intent
import android.text.Html
import android.text.method.ScrollingMovementMethod
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.mitetix.framework.base.BaseActivity
import com.mitetix.framework.bean.MerchantMessageBean
import com.mitetix.framework.extension.setTitle
import com.dalrivia.user.R
import com.dalrivia.user.databinding.ActivityNoticeInfoBinding

@Route(path = "/user/noticeInfo")
class NoticeInfoActivity : BaseActivity<ActivityNoticeInfoBinding>() {

    @Autowired
    @JvmField
    var notice: MerchantMessageBean? = null

    override fun initData(intent: Intent?) {
        super.initData(intent)
        notice?.let {
            viewBinding.messageTitleTv.text = it.title
            viewBinding.messageDateTv.text = it.createTime
            // The body is stored as HTML, so it is parsed into styled text instead of showing raw
            // tags.
            viewBinding.messageInfoTv.text = Html.fromHtml(it.content)
        }
    }

    override fun initView() {
        super.initView()
        ARouter.getInstance().inject(this)
        setTitle(this, getString(R.string.setting_notice_info_text))
        // Lets the TextView scroll long notice bodies by itself.
        viewBinding.messageInfoTv.movementMethod = ScrollingMovementMethod.getInstance()
    }

    override fun hasBackButton(): Boolean {
        return true
    }
}
