/*
 * Serves a caller-supplied list of fragments to a pager, reading the page count and each page
 * straight from that list. Only the visible page's fragment is moved to the resumed state.
 */
package com.mitetix.merchant.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class MainFragmentPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Held by reference, so list order is page order: element 0 is the first page.
     */
    private final List<Fragment> fragments;

    public MainFragmentPagerAdapter(final FragmentManager fragmentManager, final List<Fragment> fragments) {
        super(fragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @NotNull
    @Override
    public Fragment getItem(final int position) {
        // A position outside 0 to size-1 makes List.get throw IndexOutOfBoundsException.
        return fragments.get(position);
    }
}
