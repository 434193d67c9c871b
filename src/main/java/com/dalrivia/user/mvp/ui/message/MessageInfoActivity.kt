/*
 * Detail screen for one system message: it reads the SystemMessage extra and shows its title,
 * creation time and HTML content.
 */
package com.dalrivia.user.mvp.ui.message

import android.content.Intent
import com.alibaba.android.arouter.facade.annotation.Route
import com.mitetix.framework.base.BaseActivity
import com.mitetix.framework.db.table.SystemMessage
import com.mitetix.framework.extension.setTitleBar
import com.dalrivia.user.databinding.ActivityMessageInfoBinding

/**
 * 系统消息详情：标题、时间与富文本内容
 */
@Route(path = "/user/messageInfo")
class MessageInfoActivity : BaseActivity<ActivityMessageInfoBinding>() {

    override fun hasBackButton(): Boolean = true

    override fun initView() {
        super.initView()
        setTitleBar("消息详情")
    }

    override fun initData(intent: Intent?) {
        // Without the message extra, all three views stay as laid out; an extra of another
        // Serializable class throws ClassCastException.
        super.initData(intent)
        (intent?.getSerializableExtra("message") as SystemMessage?)?.let {
            viewBinding.messageTitleTv.text = it.title
            viewBinding.messageDateTv.text = it.createTime
            // Null content loads an empty page. The base URL is null, so relative links in the
            // HTML have nothing to resolve against.
            viewBinding.webView.loadDataWithBaseURL(null, it.content ?: "", "text/html", "utf-8", null)
        }
    }
}
