/*
 * Fills PoetryFragment's jTabLayout and viewPager from the layout and routes search clicks to its
 * onClick. unbind clears both fields and the listener.
 */
package org.dalnoren.rd.ui.fragment.poetry;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.liang.widget.JTabLayout;

import org.dalnoren.rd.R;

public class PoetryFragment_ViewBinding implements Unbinder {
  private PoetryFragment target;

  private View searchView;

  public PoetryFragment_ViewBinding(final PoetryFragment target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the layout lacks the id, so initView can use both fields without
    // null checks.
    target.jTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'jTabLayout'", JTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.search, "method 'onClick'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PoetryFragment target = this.target;
    // Calling unbind twice throws, because the target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jTabLayout = null;
    target.viewPager = null;

    searchView.setOnClickListener(null);
    searchView = null;
  }
}
