package com.sylenex.nhstudent.adapter;

import androidx.fragment.app.FragmentManager;

import com.sylenex.nhstudent.base.BaseFragment;

import java.util.List;

/**
 * The Chinese essay report's pager (original text / good words): pages the list of BaseFragments as
 * {@link MyFragmentPagerAdapter} does.
 */
public class MyBaseChineseFragmentPagerAdapter extends MyFragmentPagerAdapter {

    /**
     * This adds nothing to MyFragmentPagerAdapter; the type only narrows the list to BaseFragment.
     */
    public MyBaseChineseFragmentPagerAdapter(FragmentManager fm, List<BaseFragment> fragments) {
        super(fm, fragments);
    }
}
