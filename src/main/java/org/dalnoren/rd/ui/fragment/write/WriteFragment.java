/*
 * Hosts three essay tabs, each an ItemWriteFragment whose category comes from its tab title, and
 * links the tabs with a ViewPager. initTab must run before initViewPager because it builds
 * listFragment, which the pager adapter is given.
 */
package org.dalnoren.rd.ui.fragment.write;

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

/**
 * 作文
 */
public class WriteFragment extends BaseFragment {


    ViewPager viewPager;
    JTabLayout jTabLayout;

    private JIndicator indicator;
    private CustomFragmentPagerAdapter adapter;
    /**
     * Each title also sets the category: "推荐" matches neither check in setType, so it gets type 2.
     */
    private String[] title = {"推荐","满分作文", "零分作文"};
    private List<Fragment> listFragment;

    @Override
    protected int setLayoutId() {
        return R.layout.fm_poetry;
    }

    @Override
    protected void initView() {
        initTab();
        initViewPager();
    }

    @Override
    protected void setListener() {

    }

    private void initTab() {
        listFragment = new ArrayList<>();
        for (int i = 0; i < title.length; i++) {
            jTabLayout.addTab(jTabLayout.newTab().setTitle(title[i]));
            ItemWriteFragment poetryFragment=new ItemWriteFragment();
            poetryFragment.setType(title[i]);
            listFragment.add(poetryFragment);
        }
        indicator = new JIndicator();
        indicator.setColor(this.getResources().getColor(android.R.color.holo_orange_dark));
        // The indicator is 10 units high with a radius of 5, so its ends are fully rounded.
        indicator.setHeight(10);
        indicator.setRadius(5);
        indicator.setTransitionScroll(true);
        jTabLayout.setIndicator(indicator);
        jTabLayout.setTabPadding(50,0,50,0);
    }

    private void initViewPager() {
        // The child fragment manager is used because the pages are fragments nested inside this
        // fragment.
        adapter =new CustomFragmentPagerAdapter(getChildFragmentManager(),listFragment,title);
        viewPager.setAdapter(adapter);
        // A limit of 10 is more than the three pages, so every tab stays alive and keeps its list
        // and page when you switch tabs.
        viewPager.setOffscreenPageLimit(10);
        jTabLayout.setupWithViewPager(viewPager);
    }

    protected void onClick(View view) {
        switch (view.getId()){

        }

    }
}
