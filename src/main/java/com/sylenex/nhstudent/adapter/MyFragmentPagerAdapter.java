package com.sylenex.nhstudent.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

/**
 * Pages a fixed list of fragments (the tabs of the report and list screens); page i is fragment i
 * of the caller's list.
 */
public class MyFragmentPagerAdapter extends FragmentPagerAdapter {
    private final FragmentManager fragmentManager;
    private final List<? extends Fragment> fragments;

    @SuppressWarnings("deprecation")
    public MyFragmentPagerAdapter(FragmentManager fm, List<? extends Fragment> fragments) {
        // The one-argument constructor keeps the older behaviour: off-screen pages are resumed too
        // and learn their visibility through setUserVisibleHint.
        super(fm);
        this.fragmentManager = fm;
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Returns the same instance each time. A position outside the list throws.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list means no pages.
        return fragments == null ? 0 : fragments.size();
    }

    /**
     * Removes this adapter's fragments from the FragmentManager at once, before the screen builds a
     * new adapter with new fragments for the same pager (otherwise the manager would hand back the
     * old pages).
     */
    public void clearFragmentsCache() {
        if (fragments == null || fragments.isEmpty()) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (Fragment fragment : fragments) {
            transaction.remove(fragment);
        }
        // Committed synchronously, so the removal is done before the new adapter is set.
        // AllowingStateLoss avoids an exception after the state was saved.
        transaction.commitNowAllowingStateLoss();
    }
}
