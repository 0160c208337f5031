package com.sylenex.nhstudent.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages a list of fragments under a TabLayout: page i is fragment i, its tab title is title i
 * (TabLayout.setupWithViewPager reads the titles from here).
 */
public class TabFragmentPagerBaseAdapter extends FragmentPagerAdapter {
    private final List<? extends Fragment> fragments;
    private final List<String> titles;

    @SuppressWarnings("deprecation")
    public TabFragmentPagerBaseAdapter(FragmentManager fm, List<? extends Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles != null && position < titles.size() ? titles.get(position) : null;
    }
}
