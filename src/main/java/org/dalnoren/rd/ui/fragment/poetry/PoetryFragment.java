/*
 * Builds a four-tab screen. Each title in title is paired, by index, with one list fragment in
 * listFragment. initView must run initTab before initViewPager, because the pager adapter is built
 * from the list and titles that initTab creates. A search button opens SearchActivity.
 */
package org.dalnoren.rd.ui.fragment.poetry;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.liang.jtab.indicator.JIndicator;
import com.liang.widget.JTabLayout;

import java.util.ArrayList;
import java.util.List;

import org.dalnoren.rd.R;
import org.dalnoren.rd.adapter.CustomFragmentPagerAdapter;
import org.dalnoren.rd.base.BaseFragment;
import org.dalnoren.rd.ui.activity.SearchActivity;
import org.dalnoren.rd.utils.IntentUtil;

public class PoetryFragment extends BaseFragment {
    @Override
    protected int setLayoutId() {
        return R.layout.fm_poetry_1;
    }

    /**
     * Order matters: index 0 is ItemPoetryFragment, then mingju, author and guji, matching the
     * fragments added in initTab.
     */
    private String title[] = {"诗文", "名句", "作者", "古籍"};
    private CustomFragmentPagerAdapter adapter;
    private List<Fragment> listFragment;

    JTabLayout jTabLayout;
    ViewPager viewPager;

    private JIndicator indicator;

    @Override
    protected void initView() {
        initTab();
        initViewPager();
    }

    @Override
    protected void setListener() {

    }

    private void initTab() {

        // Created here rather than at the field, so initViewPager would get null if it ran before
        // initTab.
        listFragment = new ArrayList<>();
        for (int i = 0; i < title.length; i++) {
            jTabLayout.addTab(jTabLayout.newTab().setTitle(title[i]));
        }
        ItemPoetryFragment poetryFragment = new ItemPoetryFragment();
        listFragment.add(poetryFragment);
        ItemMingjuFragment mingjuFragment = new ItemMingjuFragment();
        listFragment.add(mingjuFragment);
        ItemAuthorFragment authorFragment = new ItemAuthorFragment();
        listFragment.add(authorFragment);
        ItemGujiFragment gujiFragment = new ItemGujiFragment();
        listFragment.add(gujiFragment);

        // Orange indicator, 10 high with radius 5, moving along with the pager scroll.
        indicator = new JIndicator();
        indicator.setColor(getResources().getColor(android.R.color.holo_orange_dark));
        indicator.setHeight(10);
        indicator.setRadius(5);
        indicator.setTransitionScroll(true);
        jTabLayout.setIndicator(indicator);
        jTabLayout.setTabPadding(50, 0, 50, 0);
    }

    private void initViewPager() {
        // Child fragment manager, so the four pages belong to this fragment rather than to the
        // activity.
        adapter = new CustomFragmentPagerAdapter(getChildFragmentManager(), listFragment, title);
        viewPager.setAdapter(adapter);
        // 10 is above the four pages, so every page stays alive and keeps its loaded list when the
        // user swipes between tabs.
        viewPager.setOffscreenPageLimit(10);
        jTabLayout.setupWithViewPager(viewPager);
    }

    protected void onClick(View v) {
        switch (v.getId()) {
            case R.id.search:
                IntentUtil.qStartActivity(getActivity(), SearchActivity.class);
                break;
        }
    }


}
