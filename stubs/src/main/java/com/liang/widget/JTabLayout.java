// Stand-in for com.liang.widget.JTabLayout, which no registry serves: only the members this app
// calls, own code written from those callers. A horizontally scrolling strip of clickable text
// tabs with an underline indicator; setupWithViewPager links tab clicks and page changes.
package com.liang.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.liang.jtab.indicator.JIndicator;

/**
 * Tabs are TextViews in a horizontal LinearLayout whose dispatchDraw paints the indicator after
 * the tabs. select colours the chosen tab black and the rest gray, then smooth-scrolls in a posted
 * runnable to centre it. Once linked to a pager, a tab click only moves the pager, and its
 * onPageSelected calls select, so the selection follows the page. The first tab added is selected
 * at once.
 */
public class JTabLayout extends HorizontalScrollView {

    /** One tab: a TextView in the strip. */
    public static class Tab {
        final TextView view;

        Tab(TextView view) {
            this.view = view;
        }

        public Tab setTitle(CharSequence title) {
            view.setText(title);
            return this;
        }
    }

    private final LinearLayout strip;
    private JIndicator indicator;
    private ViewPager viewPager;
    private int selected = -1;
    private int scrollPosition;
    private float scrollOffset;
    private int[] tabPadding = {30, 0, 30, 0};

    public JTabLayout(Context context) {
        this(context, null);
    }

    public JTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        strip = new LinearLayout(context) {
            @Override
            protected void dispatchDraw(Canvas canvas) {
                super.dispatchDraw(canvas);
                drawIndicator(canvas);
            }
        };
        strip.setOrientation(LinearLayout.HORIZONTAL);
        addView(strip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public Tab newTab() {
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        view.setTextColor(Color.GRAY);
        view.setPadding(tabPadding[0], tabPadding[1], tabPadding[2], tabPadding[3]);
        return new Tab(view);
    }

    public void addTab(Tab tab) {
        final int index = strip.getChildCount();
        strip.addView(tab.view, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT, 1f));
        tab.view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewPager != null) {
                    viewPager.setCurrentItem(index);
                } else {
                    select(index);
                }
            }
        });
        if (selected < 0) select(index);
    }

    public void setIndicator(JIndicator indicator) {
        this.indicator = indicator;
        strip.invalidate();
    }

    public void setTabPadding(int left, int top, int right, int bottom) {
        tabPadding = new int[]{left, top, right, bottom};
        for (int i = 0; i < strip.getChildCount(); i++) {
            strip.getChildAt(i).setPadding(left, top, right, bottom);
        }
    }

    /** Links to the pager; takes the tabs from its page titles when none were added. */
    public void setupWithViewPager(ViewPager pager) {
        viewPager = pager;
        PagerAdapter adapter = pager.getAdapter();
        if (strip.getChildCount() == 0 && adapter != null) {
            for (int i = 0; i < adapter.getCount(); i++) {
                addTab(newTab().setTitle(adapter.getPageTitle(i)));
            }
        }
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float offset, int offsetPixels) {
                scrollPosition = position;
                scrollOffset = offset;
                if (indicator != null && indicator.isTransitionScroll()) strip.invalidate();
            }

            @Override
            public void onPageSelected(int position) {
                select(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        select(pager.getCurrentItem());
    }

    private void select(int index) {
        if (index < 0 || index >= strip.getChildCount()) return;
        selected = index;
        scrollPosition = index;
        scrollOffset = 0;
        for (int i = 0; i < strip.getChildCount(); i++) {
            TextView tab = (TextView) strip.getChildAt(i);
            tab.setTextColor(i == index ? Color.BLACK : Color.GRAY);
            tab.setSelected(i == index);
        }
        final View tab = strip.getChildAt(index);
        post(new Runnable() {
            @Override
            public void run() {
                smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
            }
        });
        strip.invalidate();
    }

    private void drawIndicator(Canvas canvas) {
        if (indicator == null || selected < 0) return;
        boolean follow = indicator.isTransitionScroll() && viewPager != null;
        int position = follow ? scrollPosition : selected;
        View tab = strip.getChildAt(position);
        if (tab == null) return;
        float left = tab.getLeft() + tab.getPaddingLeft();
        float right = tab.getRight() - tab.getPaddingRight();
        View next = strip.getChildAt(position + 1);
        if (follow && next != null && scrollOffset > 0) {
            // The underline slides linearly between neighbours: if tab 0 spans 30 to 130 after
            // padding, tab 1 spans 160 to 260 and the offset is 0.5, left becomes 30 + (160 - 30)
            // * 0.5 = 95 and right becomes 195.
            left += (next.getLeft() + next.getPaddingLeft() - left) * scrollOffset;
            right += (next.getRight() - next.getPaddingRight() - right) * scrollOffset;
        }
        indicator.draw(canvas, left, right, strip.getHeight());
    }
}
