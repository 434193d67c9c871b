/*
 * Hosts two tabs, borrow/return history and borrow/return applications, each its own fragment in a
 * ViewPager. A MagicIndicator tab bar is bound to the same pager. The title list and the fragments
 * list are matched by index, so both must be filled in the same order.
 */
package com.dalrivia.user.mvp.ui.assets

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.mitetix.framework.base.BaseActivity
import com.mitetix.framework.base.adapter.ViewPagerFragmentAdapter
import com.mitetix.framework.extension.setTitle
import com.mitetix.framework.weight.MagicIndicatorUtils
import com.dalrivia.user.R
import com.dalrivia.user.databinding.ActivityUserAssetsHistoryBinding
import com.dalrivia.user.mvp.ui.assets.fragment.AssetsAccessFragment
import com.dalrivia.user.mvp.ui.assets.fragment.AssetsHistoryFragment

@Route(path = "/user/userAssetsHistory/")
class UserAssetsHistoryActivity : BaseActivity<ActivityUserAssetsHistoryBinding>() {


    /**
     * The order must match the titles list built in initView.
     */
    private val fragments = ArrayList<Fragment>()
    private var  historyFragment : AssetsHistoryFragment?= null//借还历史记录
    private var  accessFragment : AssetsAccessFragment?= null//借还申请列表

    override fun hasBackButton(): Boolean = true

    override fun initView() {
        super.initView()

        setTitle(this,getString(R.string.user_assets_history_text))


        val list = ArrayList<String>()

        list.add("借还历史记录")
        list.add("借还申请列表")

        // newInstance is called on a throwaway instance and returns a separate new fragment.
        historyFragment = AssetsHistoryFragment().newInstance()
        fragments.add(historyFragment!!)

        accessFragment = AssetsAccessFragment().newInstance()
        fragments.add(accessFragment!!)

        binding.viewPager.adapter = ViewPagerFragmentAdapter(supportFragmentManager, fragments, list)
        // With the limit equal to the page count, both pages stay attached. Switching tabs
        // therefore does not rebuild either fragment's list.
        binding.viewPager.offscreenPageLimit = fragments.size
        // The indicator reads the same titles list and follows the pager's page changes.
        MagicIndicatorUtils.initExactly(list, binding.magicIndicator, binding.viewPager, lineWidth = 84)
        // The indicator and the pager are both set to page 0 so they start on the same tab.
        binding.magicIndicator.onPageSelected(0)

        binding.viewPager.currentItem = 0

    }
}
