/*
 * Connects a PoetryListFragment to its layout by storing the text_page view in txtPage and sending
 * clicks on text_page, top and next to the fragment's onClick, which tells them apart by id. The
 * three views are held in fields so unbind can remove their listeners. unbind also nulls txtPage
 * and may run only once.
 */
package org.dalnoren.rd.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.dalnoren.rd.R;

public class PoetryListFragment_ViewBinding implements Unbinder {
  private PoetryListFragment target;

  private View textPageView;

  private View topView;

  private View nextView;

  public PoetryListFragment_ViewBinding(final PoetryListFragment target, View source) {
    this.target = target;

    View view;
    // Throws with this description if source has no text_page view.
    view = Utils.findRequiredView(source, R.id.text_page, "field 'txtPage' and method 'onClick'");
    target.txtPage = Utils.castView(view, R.id.text_page, "field 'txtPage'", TextView.class);
    textPageView = view;
    // Debounced, so a click arriving right after another is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.top, "method 'onClick'");
    topView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.next, "method 'onClick'");
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PoetryListFragment target = this.target;
    // Repeating unbind throws, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtPage = null;

    textPageView.setOnClickListener(null);
    textPageView = null;
    topView.setOnClickListener(null);
    topView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
