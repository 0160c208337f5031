/*
 * Pages through a caller-owned list of fragments, adding fragments by appending to that list and
 * redrawing. Pager state is not kept across recreation: saveState returns null and restoreState
 * ignores its input. Removal first drops every listed fragment from the FragmentManager in one
 * committed transaction, then empties the list.
 */
package com.sylenex.nhstudent.adapter;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

public class HualangFragmentAdapter extends FragmentPagerAdapter {
    private List<Fragment> listfragment;
    private FragmentManager fragmetnmanager;

    public HualangFragmentAdapter(FragmentManager fm, List<Fragment> list) {
        super(fm);
        fragmetnmanager = fm;
        this.listfragment = list;
    }

    public void addFragment(Fragment fragment) {
        listfragment.add(fragment);
        notifyDataSetChanged();
    }
    public void addallFragment(List<Fragment> l_all) {
        listfragment.addAll(l_all);
        notifyDataSetChanged();
    }

    public Fragment getItem(int position) {
        return listfragment.get(position);
    }
    public int getCount() {
        // Both branches yield the list size, so an empty list gives 0 pages.
        return listfragment.size() ==0 ? 0 : listfragment.size();
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {

    }
    @Override
    public Parcelable saveState() {
        return null;
    }

    /**
     * After the entry at position is removed, the whole list is cleared, so the pager ends with no
     * pages. clearFragmentsCache runs first because it walks the list it removes from.
     */
    public void remove(int position) {
        clearFragmentsCache();
        listfragment.remove(position);
        listfragment.clear();
        notifyDataSetChanged();
    }

    // 将当前所有fragment从FragmentManager中移除
    public void clearFragmentsCache() {
        FragmentTransaction ft = fragmetnmanager
                .beginTransaction();
        for (Fragment f : listfragment) {
            ft.remove(f);
        }
        ft.commit();
        // Runs the committed removal at once instead of leaving it queued.
        fragmetnmanager.executePendingTransactions();
    }

    public List<Fragment> getListfragment() {
        return listfragment;
    }
}
