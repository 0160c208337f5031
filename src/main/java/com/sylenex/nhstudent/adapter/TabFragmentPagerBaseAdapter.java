package com.sylenex.nhstudent.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * Pages a list of fragments under a TabLayout: page i is fragment i (as in
 * {@link MyFragmentPagerAdapter}), its tab title is title i (TabLayout.setupWithViewPager reads the
 * titles from here).
 */
public class TabFragmentPagerBaseAdapter extends MyFragmentPagerAdapter {
    private final List<String> titles;

    /**
     * The wildcard lets subclasses pass typed lists such as List<HeadlineFragment>.
     */
    public TabFragmentPagerBaseAdapter(FragmentManager fm, List<? extends Fragment> fragments, List<String> titles) {
        super(fm, fragments);
        this.titles = titles;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A null list or a position past the end gives a null title instead of throwing, so there
        // can be fewer titles than fragments.
        return titles != null && position < titles.size() ? titles.get(position) : null;
    }
}
