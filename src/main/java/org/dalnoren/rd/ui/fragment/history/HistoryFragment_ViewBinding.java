/*
 * Finds the tab layout and the pager in a root view and stores them in a HistoryFragment, and
 * unbind clears them again. findRequiredViewAsType throws if an id is missing or has the wrong
 * type, so the layout must hold R.id.tabLayout as a JTabLayout and R.id.viewPager as a ViewPager.
 */
package org.dalnoren.rd.ui.fragment.history;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liang.widget.JTabLayout;

import org.dalnoren.rd.R;

public class HistoryFragment_ViewBinding implements Unbinder {
  private HistoryFragment target;

  public HistoryFragment_ViewBinding(HistoryFragment target, View source) {
    this.target = target;

    target.jTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'jTabLayout'", JTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    HistoryFragment target = this.target;
    // unbind can run only once, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jTabLayout = null;
    target.viewPager = null;
  }
}
