/*
 * Hosts three order-list pages in a ViewPager with a tab indicator: all orders (status -1),
 * completed (10) and pending payment (0). Only the first page's fragment is kept in a field.
 * toItemAllAndRefresh uses it to prepare a refresh, switch back to the first tab if needed, start
 * refreshing and finally post a "refresh"/"paySuccess" EventBus message. The field stays null
 * until initView runs, so calling toItemAllAndRefresh earlier only posts the message.
 */
package com.dalrivia.user.mvp.ui.hydropower

import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.mitetix.framework.base.BaseActivity
import com.mitetix.framework.base.adapter.ViewPagerFragmentAdapter
import com.mitetix.framework.bean.eventbus.EventBusMessage
import com.mitetix.framework.extension.setTitleBarText
import com.mitetix.framework.weight.MagicIndicatorUtils
import com.dalrivia.user.R
import com.dalrivia.user.databinding.ActivityHydropowerBinding
import com.dalrivia.user.mvp.ui.hydropower.fragment.HydroPowerFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

@Route(path = "/user/hydroPower")
class HydroPowerActivity : BaseActivity<ActivityHydropowerBinding>() {
    private var fragment: HydroPowerFragment? = null
    /**
     * Runs in lifecycleScope, so the sequence is cancelled if the activity is destroyed. For
     * example, from tab 2 the message is posted about 850 ms after the call; from tab 0 it is
     * posted after 500 ms.
     */
    fun toItemAllAndRefresh() {
        lifecycleScope.launch {
            fragment?.prepareRefresh()
            if (viewBinding.viewPager.currentItem != 0) {
                delay(100)
                // 1) 切到“全部”
                viewBinding.viewPager.setCurrentItem(0, true)
                // 2) 等动画结束
                delay(250)
            }
            // 3) 进入刷新
            fragment?.startRefreshing()
            // 4) 稍候
            delay(500)
            //5）刷新订单状态
            EventBus.getDefault().post(EventBusMessage("refresh", "paySuccess"))
        }
    }

    override fun hasBackButton(): Boolean = true

    override fun initView() {
        super.initView()
        setTitleBarText(getString(R.string.user_hydropower_text))
        // Titles and fragments are matched by index, so their order must stay aligned.
        val titles = arrayListOf("全部订单", "已完成", "待支付")
        val fragments = ArrayList<HydroPowerFragment>()
        fragment = HydroPowerFragment().setOrderStatus(-1)
        fragments.add(fragment!!)
        fragments.add(HydroPowerFragment().setOrderStatus(10))
        fragments.add(HydroPowerFragment().setOrderStatus(0))
        viewBinding.viewPager.adapter = ViewPagerFragmentAdapter(supportFragmentManager, fragments, titles)
        // Setting the limit to the page count (3) keeps every page's fragment alive instead of
        // letting it be recreated while swiping.
        viewBinding.viewPager.offscreenPageLimit = fragments.size
        MagicIndicatorUtils.init(titles, viewBinding.magicIndicator, viewBinding.viewPager, "#26B373")
    }
}
