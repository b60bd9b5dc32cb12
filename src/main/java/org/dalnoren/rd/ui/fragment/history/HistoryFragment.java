/*
 * Builds a tabbed screen with one tab and one list page for each entry in a fixed title array.
 * initView first fills the tab strip and a list of ItemHistoryFragment pages, then gives the page
 * list and the titles to a pager adapter and links the tabs to the pager. The jTabLayout and
 * viewPager fields are set from outside by HistoryFragment_ViewBinding.
 */
package org.dalnoren.rd.ui.fragment.history;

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

public class HistoryFragment extends BaseFragment {
    JTabLayout jTabLayout;
    ViewPager viewPager;
    private CustomFragmentPagerAdapter adapter;
    /**
     * The order matters: index i gives both the tab title passed to the adapter and the page's
     * type i + 1, so reordering entries changes which category each tab requests.
     */
    private String[] title = new String[]{"野史秘闻", "名人故事", "帝王故事", "成语故事", "民间故事", "未解之谜", "战争故事", "历史真相", "外国历史", "革命故事"};
    private List<Fragment> listFragment;
    private JIndicator indicator;

    @Override
    protected void setListener() {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.fm_poetry;
    }

    @Override
    protected void initView() {
        initTab();
        initViewPager();
    }

    private void initTab() {
        listFragment = new ArrayList<>();
        for (int i = 0; i < title.length; i++) {
            String s = title[i];
            jTabLayout.addTab(jTabLayout.newTab().setTitle(s));
            ItemHistoryFragment fragment = new ItemHistoryFragment();
            // Types start at 1, e.g. the first title gets type 1 and the tenth gets type 10.
            fragment.setType(i + 1);
            listFragment.add(fragment);
        }

        indicator = new JIndicator();
        indicator.setColor(getResources().getColor(android.R.color.holo_orange_dark));
        indicator.setHeight(10);//指示器高度
        indicator.setRadius(5);//指示器圆角半径
        indicator.setTransitionScroll(true);//是否跟随滑动
        jTabLayout.setIndicator(indicator);
        jTabLayout.setTabPadding(50, 0, 50, 0);
    }

    private void initViewPager() {
        // listFragment is built in initTab, so initTab must run first or the adapter would receive
        // null.
        adapter = new CustomFragmentPagerAdapter(getChildFragmentManager(),
                listFragment, title);

        viewPager.setAdapter(adapter);
        // The pager keeps up to 10 pages on each side of the current one, so all ten pages stay
        // alive and their loaded lists are not rebuilt when the user swipes away and back.
        viewPager.setOffscreenPageLimit(10);
        jTabLayout.setupWithViewPager(viewPager);
    }

    protected void onClick(View view) {
        view.getId();
    }

}
