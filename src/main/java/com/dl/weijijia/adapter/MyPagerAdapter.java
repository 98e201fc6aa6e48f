/*
 * Serves Fragments from a list supplied by the caller: getItem returns the list entry at that
 * position, and getCount returns the list's size.
 */
package com.dl.weijijia.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * 订单页的Fragment分页适配器
 */
public class MyPagerAdapter extends FragmentPagerAdapter {

    /**
     * Kept by reference, not copied, so positions map straight onto the caller's list.
     */
    private final ArrayList<Fragment> fragments;

    public MyPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches RESUMED; pages
        // off screen stop at STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
