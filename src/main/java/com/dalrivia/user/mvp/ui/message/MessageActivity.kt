/*
 * Message centre with two tabs, notices and system messages, each a fragment in a ViewPager under
 * a tab indicator. The indicator hands back a red-dot icon for each tab, which is stored in
 * unreadIcons by index and hidden at first. Whenever a fragment posts SysMessageRead, or an
 * all-read call finishes, onMessageRead asks both fragments isAllRead and shows or hides each dot.
 * Index 0 is the notice tab and index 1 is system messages, in the adapter list, titles and
 * unreadIcons alike.
 */
package com.dalrivia.user.mvp.ui.message

import android.view.View
import android.widget.ImageView
import com.alibaba.android.arouter.facade.annotation.Route
import com.mitetix.framework.base.BaseActivity
import com.mitetix.framework.base.adapter.ViewPagerFragmentAdapter
import com.mitetix.framework.bean.eventbus.SysMessageRead
import com.mitetix.framework.extension.setTitleBar
import com.mitetix.framework.extension.singleClick
import com.mitetix.framework.weight.MagicIndicatorUtils
import com.dalrivia.user.databinding.ActivityMessagesBinding
import com.dalrivia.user.mvp.ui.message.fragment.MessageFragment
import com.dalrivia.user.mvp.ui.message.fragment.NoticeFragment
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 消息中心：通知与系统消息
 */
@Route(path = "/user/message")
class MessageActivity : BaseActivity<ActivityMessagesBinding>() {

    /**
     * Created once with the activity, so the pager, the all-read button and onMessageRead all act
     * on these same instances.
     */
    private val noticeFragment = NoticeFragment().newInstance()
    private val messageFragment = MessageFragment().newInstance()
    private val titles = arrayListOf("通知", "系统消息")

    /** The red dot of each tab, kept from the tab callback. */
    private val unreadIcons = arrayOfNulls<ImageView>(2)

    override fun hasBackButton(): Boolean = true

    override fun usesEventBus(): Boolean = true

    override fun initView() {
        super.initView()
        setTitleBar("消息中心")
        viewBinding.viewPager.adapter =
            ViewPagerFragmentAdapter(supportFragmentManager, listOf(noticeFragment, messageFragment), titles)
        // A limit equal to the tab count keeps both fragments alive, so isAllRead can be asked of
        // the hidden tab as well.
        viewBinding.viewPager.offscreenPageLimit = titles.size
        // Called once per tab with its index; each dot stays hidden until the first SysMessageRead
        // says otherwise.
        MagicIndicatorUtils.initForMessage(titles, viewBinding.magicIndicator, viewBinding.viewPager) { index, icon ->
            unreadIcons[index] = icon
            icon.visibility = View.GONE
        }
        // Marks every message of the tab shown read.
        viewBinding.allReadTv.singleClick {
            // Page 0 is the notice tab, and each fragment has its own all-read call. The callback
            // calls onMessageRead directly with a new event instead of posting one.
            if (viewBinding.viewPager.currentItem == 0) {
                noticeFragment.markAllRead { onMessageRead(SysMessageRead()) }
            } else {
                messageFragment.allRead { onMessageRead(SysMessageRead()) }
            }
        }
    }

    /**
     * The fragments post this after each load and each read: the dots follow their unread items.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageRead(event: SysMessageRead) {
        // A dot that the indicator has not created yet is null and is skipped.
        unreadIcons[0]?.visibility = if (noticeFragment.isAllRead()) View.GONE else View.VISIBLE
        unreadIcons[1]?.visibility = if (messageFragment.isAllRead()) View.GONE else View.VISIBLE
    }
}
