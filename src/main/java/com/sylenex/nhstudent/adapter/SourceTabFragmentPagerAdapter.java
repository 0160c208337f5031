/*
 * Passes the fragments and titles unchanged to TabFragmentPagerBaseAdapter, which pairs page i
 * with title i.
 */
package com.sylenex.nhstudent.adapter;

import androidx.fragment.app.FragmentManager;

import com.sylenex.nhstudent.base.BaseFragment;

import java.util.List;

/**
 * The resource screen's tabs (see {@link TabFragmentPagerBaseAdapter}).
 */
public class SourceTabFragmentPagerAdapter extends TabFragmentPagerBaseAdapter {

    public SourceTabFragmentPagerAdapter(FragmentManager fm, List<BaseFragment> fragments, List<String> titles) {
        super(fm, fragments, titles);
    }
}
