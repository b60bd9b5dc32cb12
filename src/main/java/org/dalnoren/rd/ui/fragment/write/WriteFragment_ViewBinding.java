/*
 * Finds the tab layout and view pager in WriteFragment's view and assigns them to its fields;
 * unbind sets them back to null.
 */
package org.dalnoren.rd.ui.fragment.write;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liang.widget.JTabLayout;

import org.dalnoren.rd.R;

public class WriteFragment_ViewBinding implements Unbinder {
  private WriteFragment target;

  public WriteFragment_ViewBinding(WriteFragment target, View source) {
    this.target = target;

    // Throws if the view is missing or is not a JTabLayout, which names the field in the error
    // message.
    target.jTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'jTabLayout'", JTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    WriteFragment target = this.target;
    // A second unbind fails instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jTabLayout = null;
    target.viewPager = null;
  }
}
