/*
 * Pages a fixed list of fragments in a ViewPager and pairs each position with the title at the
 * same index.
 */
package org.dalnoren.rd.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPager的Fragment适配器: page i shows fragments.get(i) under titles[i].
 *
 */
public class CustomFragmentPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;
    private String[] titles;

    /**
     * The list and the array are kept by reference, not copied. titles needs at least as many
     * entries as fragments, or getPageTitle throws for the extra pages.
     */
    public CustomFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // The page count follows the fragment list alone, never titles.
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
