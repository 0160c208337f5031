/*
 * Pages through a caller-supplied list of fragments, and each page takes 60% of the pager's width
 * so neighbouring cards stay partly visible. The list is shared: addFragment and addallFragment
 * change it and notify the pager, and getListfragment hands back the same list. saveState and
 * restoreState are overridden so that nothing is kept or restored.
 */
package com.sylenex.nhstudent.adapter;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

public class CollegeCardFragmentAdapter extends FragmentPagerAdapter {
    private List<Fragment> listfragment;
    /**
     * Kept so that clearFragmentsCache can open its own transaction on the same manager the pager
     * uses.
     */
    private FragmentManager fragmetnmanager;

    public CollegeCardFragmentAdapter(FragmentManager fm, List<Fragment> list) {
        super(fm);
        this.fragmetnmanager = fm;
        this.listfragment = list;
    }

    @Override
    public float getPageWidth(int position) {
        // A width of 0.6 for every page means about one and two-thirds pages fit across the pager
        // at once.
        return 0.6f;
    }

    public void addFragment(Fragment fragment) {
        listfragment.add(fragment);
        notifyDataSetChanged();
    }

    public void addallFragment(List<Fragment> l_all) {
        listfragment.addAll(l_all);
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return listfragment.get(position);
    }

    @Override
    public int getCount() {
        return listfragment.size() == 0 ? 0 : listfragment.size();
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {

    }

    @Override
    public Parcelable saveState() {
        return null;
    }

    public void remove(int position) {
        clearFragmentsCache();
        listfragment.remove(position);
        listfragment.clear();
        notifyDataSetChanged();
    }

    /**
     * Removes every fragment in the list from the manager and runs the transaction at once with
     * executePendingTransactions, so any change that follows sees the manager already emptied.
     */
    public void clearFragmentsCache() {
        FragmentTransaction trans = fragmetnmanager.beginTransaction();
        for (Fragment fragment : listfragment) {
            trans.remove(fragment);
        }
        trans.commit();
        fragmetnmanager.executePendingTransactions();
    }

    public List<Fragment> getListfragment() {
        return listfragment;
    }
}
