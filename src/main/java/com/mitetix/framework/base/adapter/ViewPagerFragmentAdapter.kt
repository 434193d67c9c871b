/*
 * Pages over a fixed fragment list with matching tab titles. Only the current fragment is resumed,
 * and tabTitles needs an entry for every fragment index.
 */
package com.mitetix.framework.base.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

open class ViewPagerFragmentAdapter(fm: FragmentManager,private val fragments: List<Fragment>,private val tabTitles: List<String>) : FragmentPagerAdapter(
    fm,
    FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
) {
    override fun getCount() = fragments.size
    override fun getItem(position: Int) = fragments[position]
    override fun getPageTitle(position: Int) = tabTitles[position]// 页面标题
}
