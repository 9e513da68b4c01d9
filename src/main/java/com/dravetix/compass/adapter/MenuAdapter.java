package com.dravetix.compass.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * The main screen's pages: one fragment for each tab, in the order it is given.
 */
public class MenuAdapter extends FragmentPagerAdapter {

    /**
     * Held by reference, so the caller's list sets both the page count and the page order.
     */
    private final List<Fragment> fragments;

    /**
     * Keeps the default behaviour that tells each page through setUserVisibleHint when it shows.
     */
    @SuppressWarnings("deprecation")
    public MenuAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Position runs from 0 to getCount() - 1, so the list must not shrink while pages are
        // shown.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
