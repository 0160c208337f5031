package com.sylenex.nhstudent.adapter;

import androidx.fragment.app.FragmentManager;

import com.sylenex.nhstudent.fragment.HeadlineFragment;

import java.util.List;

/**
 * The homework home's subject tabs: one HeadlineFragment per subject, titled with the subject
 * (see {@link TabFragmentPagerBaseAdapter}).
 */
public class TabFragmentPagerAdapter extends TabFragmentPagerBaseAdapter {

    /**
     * Fragment i and subject title i must describe the same subject, so both lists keep the same
     * order.
     */
    public TabFragmentPagerAdapter(FragmentManager fm, List<HeadlineFragment> fragments, List<String> titles) {
        super(fm, fragments, titles);
    }
}
