package com.sylenex.nhstudent.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * Pages the home screen's pages of subject icons. Pages out of reach are destroyed with their
 * state saved (a state pager), so a long list of pages keeps memory low.
 */
public class MyFragmentPagerNewAdapter extends FragmentStatePagerAdapter {
    private final List<Fragment> fragments;

    @SuppressWarnings("deprecation")
    public MyFragmentPagerNewAdapter(FragmentManager fm, List<Fragment> fragments) {
        // The one-argument constructor keeps the setUserVisibleHint behaviour for pages.
        super(fm);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Rebuilding a destroyed page returns the same instance. The list holds every fragment for
        // the adapter's lifetime.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }
}
