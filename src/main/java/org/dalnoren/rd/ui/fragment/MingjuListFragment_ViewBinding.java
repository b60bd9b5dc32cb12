/*
 * Wires a MingjuListFragment to its layout: text_page is stored in txtPage, and text_page, top and
 * next each forward clicks to the fragment's onClick, which dispatches on the view id. Each
 * clickable view is kept in a field so unbind can detach its listener. unbind also nulls txtPage
 * and works only once.
 */
package org.dalnoren.rd.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.dalnoren.rd.R;

public class MingjuListFragment_ViewBinding implements Unbinder {
  private MingjuListFragment target;

  private View textPageView;

  private View topView;

  private View nextView;

  public MingjuListFragment_ViewBinding(final MingjuListFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup: if text_page is absent from source, it throws an exception quoting this
    // description.
    view = Utils.findRequiredView(source, R.id.text_page, "field 'txtPage' and method 'onClick'");
    target.txtPage = Utils.castView(view, R.id.text_page, "field 'txtPage'", TextView.class);
    textPageView = view;
    // The debouncing listener drops clicks that follow one another too quickly.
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
    MingjuListFragment target = this.target;
    // A second call throws, because the first call nulled target.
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
